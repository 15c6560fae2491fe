/*
 * Holds one skill row of 14 columns. bipObject fills it and reads it back through the
 * package-private fields, using column positions 0..13 in the order the fields are declared.
 * Public getters and setters expose the same fields to other callers, and the static table marks
 * which columns hold integers.
 */
package com.sx.bix;

public class bipSkill {
  /**
   * Width of each skill row built by objToStr; it must equal the number of instance fields below.
   */
  static final int FIELDS = 14;
  /**
   * Positions 1 (index) and 5 (years) are the columns that bipObject converts with
   * Integer.parseInt and Integer.toString.
   */
  static final int[] INT_INDEX = {1, 5};
  
  String    bip_id;
  int       bip_index;
  String    bip_s_type;
  String    bip_s_subtype;
  String    bip_s_grade;
  int       bip_s_years;
  String    bip_s_info1;
  String    bip_s_info2;
  String    bip_s_info3;
  String    bip_s_info4;
  String    bip_s_comment;
  String    bip_s_processrole;
  String    bip_s_processorg;
  String    bip_s_processdate;
	
  /**
   * Scans INT_INDEX linearly. For example, index 5 returns true, while 2 or any out-of-range value
   * returns false.
   */
  protected static boolean isIntColumn(final int index) {
    for (int i=0; i<bipSkill.INT_INDEX.length; i++)
      if (index == bipSkill.INT_INDEX[i]) return true;
    return false;
  }
  
  /**
   * The getters and setters read and write the fields directly, with no checks, so a null String
   * passes through unchanged.
   */
  public String   getId()                   {return bip_id;}
  public int      getIndex()                {return bip_index;}
	public String   getType()                 {return bip_s_type;}
	public String   getSubType()              {return bip_s_subtype;}
	public String   getGrade()                {return bip_s_grade;}
	public int      getYears()                {return bip_s_years;}
	public String   getInfo1()                {return bip_s_info1;}
	public String   getInfo2()                {return bip_s_info2;}
	public String   getInfo3()                {return bip_s_info3;}
	public String   getInfo4()                {return bip_s_info4;}
	public String   getComment()              {return bip_s_comment;}
	public String   getProcessRole()          {return bip_s_processrole;}
	public String   getProcessOrg()           {return bip_s_processorg;}
	public String   getProcessDate()          {return bip_s_processdate;}
	
	public void     setId(final String s)         {bip_id=s;}
	public void     setIndex(final int i)         {bip_index=i;}
	public void     setType(final String s)       {bip_s_type=s;}
	public void     setSubType(final String s)    {bip_s_subtype=s;}
	public void     setGrade(final String s)      {bip_s_grade=s;}
	public void     setYears(final int i)         {bip_s_years=i;}
	public void     setInfo1(final String s)      {bip_s_info1=s;}
	public void     setInfo2(final String s)      {bip_s_info2=s;}
	public void     setInfo3(final String s)      {bip_s_info3=s;}
	public void     setInfo4(final String s)      {bip_s_info4=s;}
	public void     setComment(final String s)    {bip_s_comment=s;}
	public void     setProcessRole(final String s){bip_s_processrole=s;}
	public void     setProcessOrg(final String s) {bip_s_processorg=s;}
	public void     setProcessDate(final String s){bip_s_processdate=s;}
}
