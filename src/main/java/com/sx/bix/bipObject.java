/*
 * Converts one person record between two forms: flat string arrays (a base row, a type row, and
 * one row per certificate and per skill) and the typed objects bipBase, bipType, bipCertificate
 * and bipSkill. strToObj builds the objects from the str_ arrays, and objToStr builds the str_
 * arrays from the objects. Each section is converted only when its source is non-null, so the
 * target from an earlier call is left as it was. Both methods use the same fixed position for
 * every column. Integer columns are parsed on the way in and written back as decimal text on the
 * way out.
 */
package com.sx.bix;

/**
 * Each str_ field pairs with the o_ field of the same suffix, and a row's array position is the
 * column index used by both conversion methods.
 */
public class bipObject {
  //数组
  protected String[]    str_base          = null;
  /**
   * Holds the type row; strToObj reads positions 0..12, so the array needs at least 13 elements.
   */
  protected String[]    str_type          = null;
  /**
   * One inner row per certificate, with at least 15 columns each; rows map one-to-one, in order,
   * onto o_certificate.
   */
  protected String[][]  str_certificate   = null;
  /**
   * One inner row per skill, with at least 14 columns each; rows map one-to-one, in order, onto
   * o_skill.
   */
  protected String[][]  str_skill         = null;
  
  //对象
  public  bipBase         o_base          = null;
  /**
   * Public so callers can read or replace the typed objects directly before calling objToStr.
   */
  public  bipType         o_type          = null;
  /**
   * Parallel to str_certificate: element i is built from, or written to, row i.
   */
  public  bipCertificate  o_certificate[] = null;
  public  bipSkill        o_skill[]       = null;
  
  /**
   * Fills the o_ fields from whichever str_ arrays are set. The base array needs at least 78
   * elements, or an ArrayIndexOutOfBoundsException stops the conversion partway, with o_base
   * already replaced.
   */
  protected void strToObj() {
    // A null array skips the section and keeps o_base from any earlier call.
    if (str_base != null) {
      // A fresh object replaces the previous one, so fields not set below keep their defaults
      // (null, or 0 for ints).
      o_base = new bipBase();
      o_base.bip_id            = str_base[0];
      o_base.bip_citizenid     = str_base[1];
      o_base.bip_name          = str_base[2];
      o_base.bip_sex           = str_base[3];
      o_base.bip_nation        = str_base[4];
      o_base.bip_birthday      = str_base[5];
      o_base.bip_birthplace    = str_base[6];
      o_base.bip_nationality   = str_base[7];
      o_base.bip_nativeplace           = str_base[8];
      o_base.bip_chinesespelling       = str_base[9];
      o_base.bip_nameeverused          = str_base[10];
      o_base.bip_englishname           = str_base[11];
      // A null cell leaves the int at 0. Text such as "170" becomes 170, while "" or " 170" makes
      // Integer.parseInt throw NumberFormatException.
      if (str_base[12] != null) o_base.bip_long  = Integer.parseInt(str_base[12]);
      if (str_base[13] != null) o_base.bip_weight= Integer.parseInt(str_base[13]);
      o_base.bip_bloodtype             = str_base[14];
      o_base.bip_eyesightleft          = str_base[15];
      o_base.bip_eyesightright         = str_base[16];
      o_base.bip_healthstate           = str_base[17];
      o_base.bip_deformity             = str_base[18];
      o_base.bip_character             = str_base[19];
      o_base.bip_photo                 = str_base[20];
      o_base.bip_parentage             = str_base[21];
      o_base.bip_identity              = str_base[22];
      o_base.bip_religion              = str_base[23];
      o_base.bip_educationallevel      = str_base[24];
      o_base.bip_graduateschool        = str_base[25];
      o_base.bip_subject               = str_base[26];
      o_base.bip_graduatetime          = str_base[27];
      o_base.bip_educationallevel2     = str_base[28];
      o_base.bip_politicsaspect        = str_base[29];
      o_base.bip_marriage              = str_base[30];
      o_base.bip_technicalposition     = str_base[31];
      o_base.bip_dutygrade             = str_base[32];
      o_base.bip_duty                  = str_base[33];
      o_base.bip_rpr_type              = str_base[34];
      o_base.bip_rpr_policestation     = str_base[35];
      o_base.bip_rpr_regioncode        = str_base[36];
      o_base.bip_rpr_postcode          = str_base[37];
      o_base.bip_rpr_address           = str_base[38];
      o_base.bip_res_policestation     = str_base[39];
      o_base.bip_res_regioncode        = str_base[40];
      o_base.bip_res_postcode          = str_base[41];
      o_base.bip_res_address           = str_base[42];
      o_base.bip_con_country           = str_base[43];
      o_base.bip_con_regioncode        = str_base[44];
      o_base.bip_con_postcode          = str_base[45];
      o_base.bip_con_address           = str_base[46];
      o_base.bip_con_telephone         = str_base[47];
      o_base.bip_con_mobile            = str_base[48];
      o_base.bip_con_bp                = str_base[49];
      o_base.bip_con_email             = str_base[50];
      o_base.bip_con_homepage          = str_base[51];
      o_base.bip_con_contact           = str_base[52];
      o_base.bip_con_contacttel        = str_base[53];
      o_base.bip_speciality            = str_base[54];
      o_base.bip_fancy                 = str_base[55];
      o_base.bip_resume                = str_base[56];
      o_base.bip_comment               = str_base[57];
      o_base.bip_lbr_sscenter          = str_base[58];
      o_base.bip_lbr_ptype             = str_base[59];
      o_base.bip_lbr_ssstatus          = str_base[60];
      o_base.bip_lbr_farmer            = str_base[61];
      o_base.bip_lbr_employtype        = str_base[62];
      o_base.bip_lbr_specialwork       = str_base[63];
      o_base.bip_lbr_typeofwork        = str_base[64];
      o_base.bip_lbr_qualification     = str_base[65];
      o_base.bip_lbr_certificate       = str_base[66];
      o_base.bip_lbr_wdate             = str_base[67];
      o_base.bip_lbr_empuempnumber     = str_base[68];
      o_base.bip_lbr_favournumber      = str_base[69];
      o_base.bip_lbr_empstatus         = str_base[70];
      // Same rule as the other int columns: null leaves 0, and non-numeric text throws.
      if (str_base[71] != null) o_base.bip_lbr_uempinsurance=Integer.parseInt(str_base[71]);   
      o_base.bip_lbr_emphardness       = str_base[72];
      o_base.bip_lbr_otherskill        = str_base[73];
      o_base.bip_lbr_regdate           = str_base[74];
      o_base.bip_lbr_processrole       = str_base[75];
      o_base.bip_lbr_processorg        = str_base[76];
      o_base.bip_lbr_processdate       = str_base[77];
    }
    
    // Every position 0..12 must exist, because each one is read without a length check.
    if (str_type != null) {
      o_type = new bipType();
      o_type.bip_id               = str_type[0];
      o_type.bip_t_type           = str_type[1];
      o_type.bip_t_4050           = str_type[2];
      o_type.bip_t_lowersecurity  = str_type[3];
      o_type.bip_t_criminal       = str_type[4];
      o_type.bip_t_destitute      = str_type[5];
      o_type.bip_t_peasant        = str_type[6];
      o_type.bip_t_veteran        = str_type[7];
      o_type.bip_t_othercities    = str_type[8];
      o_type.bip_t_newgraduate    = str_type[9];
      o_type.bip_t_processrole    = str_type[10];
      o_type.bip_t_processorg     = str_type[11];
      o_type.bip_t_processdate    = str_type[12];
    }
    
    if (str_certificate != null) {
      //职业证书对象数据
      o_certificate = new bipCertificate[str_certificate.length];
      for (int i=0; i<str_certificate.length; i++) {
        o_certificate[i] = new bipCertificate();
        o_certificate[i].bip_id             = str_certificate[i][0];
        // Column 1 is parsed to an int only when non-null; otherwise bip_index stays 0.
        if (str_certificate[i][1] != null) o_certificate[i].bip_index = Integer.parseInt(str_certificate[i][1]);
        o_certificate[i].bip_c_type         = str_certificate[i][2];
        o_certificate[i].bip_c_number       = str_certificate[i][3];
        o_certificate[i].bip_c_org          = str_certificate[i][4];
        o_certificate[i].bip_c_date         = str_certificate[i][5];
        // Column 6 follows the same rule: null gives 0, and text that is not a number throws.
        if (str_certificate[i][6] != null) o_certificate[i].bip_c_validatetime = Integer.parseInt(str_certificate[i][6]);
        o_certificate[i].bip_c_info1        = str_certificate[i][7];
        o_certificate[i].bip_c_info2        = str_certificate[i][8];
        o_certificate[i].bip_c_info3        = str_certificate[i][9];
        o_certificate[i].bip_c_info4        = str_certificate[i][10];
        o_certificate[i].bip_c_comment      = str_certificate[i][11];
        o_certificate[i].bip_c_processrole  = str_certificate[i][12];
        o_certificate[i].bip_c_processorg   = str_certificate[i][13];
        o_certificate[i].bip_c_processdate  = str_certificate[i][14];
      }
    }
    
    if (str_skill != null) {
      //职业技能对象数据
      o_skill = new bipSkill[str_skill.length];
      for (int i=0; i<str_skill.length; i++) {
        o_skill[i] = new bipSkill();
        o_skill[i].bip_id              = str_skill[i][0];
        // bipSkill.INT_INDEX lists this column (1) and column 5 as the integer ones.
        if (str_skill[i][1] != null) o_skill[i].bip_index = Integer.parseInt(str_skill[i][1]);
        o_skill[i].bip_s_type          = str_skill[i][2];
        o_skill[i].bip_s_subtype       = str_skill[i][3];
        o_skill[i].bip_s_grade         = str_skill[i][4];
        // A null years cell leaves bip_s_years at 0.
        if (str_skill[i][5] != null) o_skill[i].bip_s_years = Integer.parseInt(str_skill[i][5]);
        o_skill[i].bip_s_info1          = str_skill[i][6];
        o_skill[i].bip_s_info2          = str_skill[i][7];
        o_skill[i].bip_s_info3          = str_skill[i][8];
        o_skill[i].bip_s_info4          = str_skill[i][9];
        o_skill[i].bip_s_comment       = str_skill[i][10];
        o_skill[i].bip_s_processrole   = str_skill[i][11];
        o_skill[i].bip_s_processorg    = str_skill[i][12];
        o_skill[i].bip_s_processdate   = str_skill[i][13];
      }
    }
  
  }
  
  /**
   * Inverse of strToObj. It rebuilds each str_ array from its o_ object when that object is set,
   * and uses the same column positions so that the two methods stay in step.
   */
  protected void objToStr() {
    if (o_base != null) {
      // bipBase.FIELDS (78) must stay one more than the highest index written below (77)
      // and read in strToObj.
      str_base = new String[bipBase.FIELDS];
      str_base[0]   = o_base.bip_id; 
      str_base[1]   = o_base.bip_citizenid;
      str_base[2]   = o_base.bip_name;
      str_base[3]   = o_base.bip_sex;
      str_base[4]   = o_base.bip_nation;
      str_base[5]   = o_base.bip_birthday;
      str_base[6]   = o_base.bip_birthplace;
      str_base[7]   = o_base.bip_nationality;
      str_base[8]   = o_base.bip_nativeplace;
      str_base[9]   = o_base.bip_chinesespelling;
      str_base[10]  = o_base.bip_nameeverused;
      str_base[11]  = o_base.bip_englishname;
      // The int is always written as text, so a null cell read by strToObj comes back as "0"
      // rather than null.
      str_base[12]  = Integer.toString(o_base.bip_long);
      str_base[13]  = Integer.toString(o_base.bip_weight);
      str_base[14]  = o_base.bip_bloodtype;
      str_base[15]  = o_base.bip_eyesightleft;
      str_base[16]  = o_base.bip_eyesightright;
      str_base[17]  = o_base.bip_healthstate;
      str_base[18]  = o_base.bip_deformity;
      str_base[19]  = o_base.bip_character;
      str_base[20]  = o_base.bip_photo;
      str_base[21]  = o_base.bip_parentage;
      str_base[22]  = o_base.bip_identity;
      str_base[23]  = o_base.bip_religion;
      str_base[24]  = o_base.bip_educationallevel;
      str_base[25]  = o_base.bip_graduateschool;
      str_base[26]  = o_base.bip_subject;
      str_base[27]  = o_base.bip_graduatetime;
      str_base[28]  = o_base.bip_educationallevel2;
      str_base[29]  = o_base.bip_politicsaspect;
      str_base[30]  = o_base.bip_marriage;
      str_base[31]  = o_base.bip_technicalposition;
      str_base[32]  = o_base.bip_dutygrade;
      str_base[33]  = o_base.bip_duty;
      str_base[34]  = o_base.bip_rpr_type;
      str_base[35]  = o_base.bip_rpr_policestation;
      str_base[36]  = o_base.bip_rpr_regioncode;
      str_base[37]  = o_base.bip_rpr_postcode;
      str_base[38]  = o_base.bip_rpr_address;
      str_base[39]  = o_base.bip_res_policestation;
      str_base[40]  = o_base.bip_res_regioncode;
      str_base[41]  = o_base.bip_res_postcode;
      str_base[42]  = o_base.bip_res_address;
      str_base[43]  = o_base.bip_con_country;
      str_base[44]  = o_base.bip_con_regioncode;
      str_base[45]  = o_base.bip_con_postcode;
      str_base[46]  = o_base.bip_con_address;
      str_base[47]  = o_base.bip_con_telephone;
      str_base[48]  = o_base.bip_con_mobile;
      str_base[49]  = o_base.bip_con_bp;
      str_base[50]  = o_base.bip_con_email;
      str_base[51]  = o_base.bip_con_homepage;
      str_base[52]  = o_base.bip_con_contact;
      str_base[53]  = o_base.bip_con_contacttel;
      str_base[54]  = o_base.bip_speciality;
      str_base[55]  = o_base.bip_fancy;
      str_base[56]  = o_base.bip_resume;
      str_base[57]  = o_base.bip_comment;
      str_base[58]  = o_base.bip_lbr_sscenter;
      str_base[59]  = o_base.bip_lbr_ptype;
      str_base[60]  = o_base.bip_lbr_ssstatus;
      str_base[61]  = o_base.bip_lbr_farmer;
      str_base[62]  = o_base.bip_lbr_employtype;
      str_base[63]  = o_base.bip_lbr_specialwork;
      str_base[64]  = o_base.bip_lbr_typeofwork;
      str_base[65]  = o_base.bip_lbr_qualification;
      str_base[66]  = o_base.bip_lbr_certificate;
      str_base[67]  = o_base.bip_lbr_wdate;
      str_base[68]  = o_base.bip_lbr_empuempnumber;
      str_base[69]  = o_base.bip_lbr_favournumber;
      str_base[70]  = o_base.bip_lbr_empstatus;
      // Written as text like the other int columns; a default of 0 becomes "0".
      str_base[71]  = Integer.toString(o_base.bip_lbr_uempinsurance);
      str_base[72]  = o_base.bip_lbr_emphardness;
      str_base[73]  = o_base.bip_lbr_otherskill;
      str_base[74]  = o_base.bip_lbr_regdate;
      str_base[75]  = o_base.bip_lbr_processrole;
      str_base[76]  = o_base.bip_lbr_processorg;
      str_base[77]  = o_base.bip_lbr_processdate;
    }
    
    if (o_type != null) {
      // bipType.FIELDS is 13, one more than the highest type index written below.
      str_type = new String[bipType.FIELDS];
      str_type[0]   = o_type.bip_id;
      str_type[1]   = o_type.bip_t_type;
      str_type[2]   = o_type.bip_t_4050;
      str_type[3]   = o_type.bip_t_lowersecurity;
      str_type[4]   = o_type.bip_t_criminal;
      str_type[5]   = o_type.bip_t_destitute;
      str_type[6]   = o_type.bip_t_peasant;
      str_type[7]   = o_type.bip_t_veteran;
      str_type[8]   = o_type.bip_t_othercities;
      str_type[9]   = o_type.bip_t_newgraduate;
      str_type[10]  = o_type.bip_t_processrole;
      str_type[11]  = o_type.bip_t_processorg;
      str_type[12]  = o_type.bip_t_processdate;
    }
    
    if (o_certificate != null) {
      //证书字符串
      str_certificate = new String[o_certificate.length][];
      for (int i=0; i<o_certificate.length; i++) {
        // bipCertificate.FIELDS (15) must match the certificate indices 0..14 used here and
        // in strToObj.
        str_certificate[i] = new String[bipCertificate.FIELDS];
        str_certificate[i][0]   = o_certificate[i].bip_id;
        // The index never becomes null here, even when it was never set.
        str_certificate[i][1]   = Integer.toString(o_certificate[i].bip_index);
        str_certificate[i][2]   = o_certificate[i].bip_c_type;
        str_certificate[i][3]   = o_certificate[i].bip_c_number;
        str_certificate[i][4]   = o_certificate[i].bip_c_org;
        str_certificate[i][5]   = o_certificate[i].bip_c_date;
        // The validity value is written as decimal text, for example 12 becomes "12".
        str_certificate[i][6]   = Integer.toString(o_certificate[i].bip_c_validatetime);
        str_certificate[i][7]   = o_certificate[i].bip_c_info1;
        str_certificate[i][8]   = o_certificate[i].bip_c_info2;
        str_certificate[i][9]   = o_certificate[i].bip_c_info3;
        str_certificate[i][10]  = o_certificate[i].bip_c_info4;
        str_certificate[i][11]  = o_certificate[i].bip_c_comment;
        str_certificate[i][12]  = o_certificate[i].bip_c_processrole;
        str_certificate[i][13]  = o_certificate[i].bip_c_processorg;
        str_certificate[i][14]  = o_certificate[i].bip_c_processdate;
      }
    }
    
    if (o_skill != null) {
      //技能字符串
      str_skill = new String[o_skill.length][];
      for (int i=0; i<o_skill.length; i++) {
        // bipSkill.FIELDS is 14, matching skill columns 0..13 here and in strToObj.
        str_skill[i] = new String[bipSkill.FIELDS];
        str_skill[i][0]   = o_skill[i].bip_id;
        // Written as text; strToObj parses the same position back with Integer.parseInt.
        str_skill[i][1]   = Integer.toString(o_skill[i].bip_index);
        str_skill[i][2]   = o_skill[i].bip_s_type;
        str_skill[i][3]   = o_skill[i].bip_s_subtype;
        str_skill[i][4]   = o_skill[i].bip_s_grade;
        str_skill[i][5]   = Integer.toString(o_skill[i].bip_s_years);
        str_skill[i][6]   = o_skill[i].bip_s_info1;
        str_skill[i][7]   = o_skill[i].bip_s_info2;
        str_skill[i][8]   = o_skill[i].bip_s_info3;
        str_skill[i][9]   = o_skill[i].bip_s_info4;
        str_skill[i][10]  = o_skill[i].bip_s_comment;
        str_skill[i][11]  = o_skill[i].bip_s_processrole;
        str_skill[i][12]  = o_skill[i].bip_s_processorg;
        str_skill[i][13]  = o_skill[i].bip_s_processdate;
      }
    }
    
  }
  
  /**
   * Prints all four string arrays to standard output, each cell followed by "..". All four arrays
   * must be non-null, or a NullPointerException is thrown; null cells print as "null".
   */
  protected void debugPrint() {
    for (int i=0; i<str_base.length; i++) System.out.print(str_base[i]+"..");
    System.out.println("\n......................................................");
    for (int i=0; i<str_type.length; i++) System.out.print(str_type[i]+"..");
    System.out.println("\n......................................................");
    // Each certificate row goes on its own line, and the dotted line separates the sections.
    for (int i=0; i<str_certificate.length; i++) {
      for (int j=0; j<str_certificate[i].length; j++) System.out.print(str_certificate[i][j]+"..");
      System.out.println();
    }
    System.out.println("\n......................................................");
    // Skill rows are printed the same way, with no separator after the last section.
    for (int i=0; i<str_skill.length; i++) {
      for (int j=0; j<str_skill[i].length; j++) System.out.print(str_skill[i][j]+"..");
      System.out.println();
    }
  }
}
