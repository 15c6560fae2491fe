/*
 * Holds one type row of 13 String columns. bipObject reads and writes the package-private fields
 * directly at positions 0..12, in the order they are declared. Public getters and setters give
 * other callers the same access.
 */
package com.sx.bix;

public class bipType {
  /**
   * Width of the type row built by objToStr, one slot per field below.
   */
  static final int FIELDS = 13;
  /**
   * Empty because every type column is a String, and none is converted to int.
   */
  static final int[] INT_INDEX = {};
  
  String  bip_id;
  String  bip_t_type;
  String  bip_t_4050;
  String  bip_t_lowersecurity;
	String  bip_t_criminal;
	String  bip_t_destitute;
	String  bip_t_peasant;
	String  bip_t_veteran;
	String  bip_t_othercities;
	String  bip_t_newgraduate;
	String  bip_t_processrole;
	String  bip_t_processorg;
	String  bip_t_processdate;
  
  /**
   * With INT_INDEX empty, the loop body never runs, so this returns false for every index.
   */
  protected static boolean isIntColumn(final int index) {
    for (int i=0; i<bipType.INT_INDEX.length; i++)
      if (index == bipType.INT_INDEX[i]) return true;
    return false;
  }
  
  /**
   * The accessors read and write the fields directly without checks, so null values pass through
   * as they are.
   */
  public String     getId()               {return bip_id;}
	public String     getType()             {return bip_t_type;}
	public String     get4050()             {return bip_t_4050;}
	public String     getLowerSecurity()    {return bip_t_lowersecurity;}
	public String     getCriminal()         {return bip_t_criminal;}
	public String     getDestitute()        {return bip_t_destitute;}
	public String     getPeasant()          {return bip_t_peasant;}
	public String     getVeteran()          {return bip_t_veteran;}
	public String     getOtherCities()      {return bip_t_othercities;}
	public String     getNewGraduate()      {return bip_t_newgraduate;}
	public String     getProcessRole()      {return bip_t_processrole;}
	public String     getProcessOrg()       {return bip_t_processorg;}
	public String     getProcessDate()      {return bip_t_processdate;}
	
	public void       setId(final String s)            {bip_id=s;}
	public void       setType(final String s)          {bip_t_type=s;}
	public void       set4050(final String s)          {bip_t_4050=s;}
	public void       setLowerSecurity(final String s) {bip_t_lowersecurity=s;}
	public void       setCriminal(final String s)      {bip_t_criminal=s;}
	public void       setDestitute(final String s)     {bip_t_destitute=s;}
	public void       setPeasant(final String s)       {bip_t_peasant=s;}
	public void       setVeteran(final String s)       {bip_t_veteran=s;}
	public void       setOtherCities(final String s)   {bip_t_othercities=s;}
	public void       setNewGraduate(final String s)   {bip_t_newgraduate=s;}
	public void       setProcessRole(final String s)   {bip_t_processrole=s;}
	public void       setProcessOrg(final String s)    {bip_t_processorg=s;}
	public void       setProcessDate(final String s)   {bip_t_processdate=s;}
}
