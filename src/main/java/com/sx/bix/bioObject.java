/*
 * Holds one bio record in two forms, a positional string array and a typed bioBase, and converts
 * between them by fixed index. strToObj fills o_base from str_base and parses the numeric slots;
 * objToStr rebuilds str_base from o_base. Both methods use the same index-to-field mapping, and
 * bioOperation builds SQL from str_base by that same position, so a change to one slot has to be
 * made in both methods. A caller sets one form and then calls the matching conversion before
 * reading the other.
 */
package com.sx.bix;

/**
 * bio数据体生成器对象
 */
public class bioObject {

	/**
	 * Row in column order, read at indices 0 to 90; bioOperation fills it from query result rows
	 * and reads it by position when building insert and update SQL.
	 */
	protected String[]	str_base;
	/**
	 * Typed view of the same record; bioOperation.delete reads bio_id from here rather than from
	 * str_base.
	 */
	public bioBase 		o_base;
	
	/**
	 * Parses str_base into a new bioBase. When str_base is null it returns at once and leaves
	 * o_base as it was; an array shorter than 91 entries throws ArrayIndexOutOfBoundsException.
	 */
	protected void strToObj() {
			
		if ( str_base == null ) {
			return;
		}
		
		// A fresh bioBase is made on every call, so values held by an earlier o_base are dropped
		// rather than merged.
		o_base = new bioBase();

		// Slots 0 to 43 are plain strings and are copied as they are, nulls included.
		o_base.bio_id					= str_base[0];
		o_base.bio_name					= str_base[1];
		o_base.bio_shortname			= str_base[2];
		o_base.bio_englishname			= str_base[3];
		o_base.bio_chinesespelling		= str_base[4];
		o_base.bio_lrid					= str_base[5];
		o_base.bio_orgtype				= str_base[6];
		o_base.bio_legalrepresentative	= str_base[7];
		o_base.bio_lpcitizenid			= str_base[8];
		o_base.bio_lptel				= str_base[9];
		o_base.bio_contact				= str_base[10];
		o_base.bio_contacttel			= str_base[11];
		o_base.bio_blid					= str_base[12];
		o_base.bio_constitutedate		= str_base[13];
		o_base.bio_rga_country			= str_base[14];
		o_base.bio_rga_regioncode		= str_base[15];
		o_base.bio_rga_postcode			= str_base[16];
		o_base.bio_rga_address			= str_base[17];
		o_base.bio_bua_country			= str_base[18];
		o_base.bio_bua_regioncode		= str_base[19];
		o_base.bio_bua_postcode			= str_base[20];
		o_base.bio_bua_address			= str_base[21];
		o_base.bio_con_telephone		= str_base[22];
		o_base.bio_con_extension		= str_base[23];
		o_base.bio_con_fax				= str_base[24];
		o_base.bio_con_mail				= str_base[25];
		o_base.bio_con_web				= str_base[26];
		o_base.bio_sta_industry			= str_base[27];
		o_base.bio_sta_mainbusiness1	= str_base[28];
		o_base.bio_sta_mainbusiness2	= str_base[29];
		o_base.bio_sta_mainbusiness3	= str_base[30];
		o_base.bio_sta_regdept			= str_base[31];
		o_base.bio_sta_regno			= str_base[32];
		o_base.bio_sta_pne				= str_base[33];
		o_base.bio_sta_accountanttype	= str_base[34];
		o_base.bio_sta_regtype			= str_base[35];
		o_base.bio_sta_owner			= str_base[36];
		o_base.bio_sta_subjection		= str_base[37];
		o_base.bio_sta_businessstatus	= str_base[38];
		o_base.bio_sta_cstqualification	= str_base[39];
		o_base.bio_sta_husqualification	= str_base[40];
		o_base.bio_sta_cptqualification	= str_base[41];
		o_base.bio_sta_othqualification	= str_base[42];
		o_base.bio_sta_scale			= str_base[43];
		// A null numeric slot is skipped and the field keeps whatever a new bioBase holds. Text
		// that is not an integer, such as "1.5" in this slot, makes Integer.parseInt throw
		// NumberFormatException, which leaves this method with o_base only partly filled.
		if ( str_base[44] != null ) {
			o_base.bio_pdt_total			= Integer.parseInt(str_base[44]);
		}
		if ( str_base[45] != null ) {
			o_base.bio_pdt_arg				= Integer.parseInt(str_base[45]);	
		}
		if ( str_base[46] != null ) {			
			o_base.bio_pdt_industry			= Integer.parseInt(str_base[46]);	
		}
		if ( str_base[47] != null ) {			
			o_base.bio_pdt_architecture		= Integer.parseInt(str_base[47]);
		}
		if ( str_base[48] != null ) {			
			o_base.bio_pdt_communication	= Integer.parseInt(str_base[48]);	
		}
		if ( str_base[49] != null ) {			
			o_base.bio_pdt_wholesale		= Integer.parseInt(str_base[49]);
		}
		if ( str_base[50] != null ) {			
			o_base.bio_pdt_restaurant		= Integer.parseInt(str_base[50]);
		}
		if ( str_base[51] != null ) {			
			o_base.bio_pdt_realty			= Integer.parseInt(str_base[51]);
		}
		if ( str_base[52] != null ) {			
			o_base.bio_pdt_other			= Integer.parseInt(str_base[52]);
		}
		if ( str_base[53] != null ) {			
			o_base.bio_stf_total			= Integer.parseInt(str_base[53]);
		}
		if ( str_base[54] != null ) {			
			o_base.bio_stf_male				= Integer.parseInt(str_base[54]);
		}
		if ( str_base[55] != null ) {			
			o_base.bio_stf_female			= Integer.parseInt(str_base[55]);
		}
		// Slots 56 to 60 are doubles; "12" parses to 12.0, and objToStr later writes it back as
		// "12.0", so a round trip can change the text of a value.
		if ( str_base[56] != null ) {			
			o_base.bio_cap_national			= Double.parseDouble(str_base[56]);
		}
		if ( str_base[57] != null ) {			
			o_base.bio_cap_collective		= Double.parseDouble(str_base[57]);
		}
		if ( str_base[58] != null ) {			
			o_base.bio_cap_corporation		= Double.parseDouble(str_base[58]);
		}
		if ( str_base[59] != null ) {			
			o_base.bio_cap_single			= Double.parseDouble(str_base[59]);
		}
		if ( str_base[60] != null ) {			
			o_base.bio_cap_hmt				= Double.parseDouble(str_base[60]);
		}
		// Country slots 61, 63 and 65 are strings and alternate with the double amounts in 62, 64
		// and 66.
		o_base.bio_cap_country1			= str_base[61];
		if ( str_base[62] != null ) {			
			o_base.bio_cap_capital1			= Double.parseDouble(str_base[62]);
		}
		o_base.bio_cap_country2			= str_base[63];
		if ( str_base[64] != null ) {			
			o_base.bio_cap_capital2			= Double.parseDouble(str_base[64]);
		}
		o_base.bio_cap_country3			= str_base[65];
		if ( str_base[66] != null ) {			
			o_base.bio_cap_capital3			= Double.parseDouble(str_base[66]);
		}
		if ( str_base[67] != null ) {			
			o_base.bio_cap_total			= Double.parseDouble(str_base[67]);
		}
		if ( str_base[68] != null ) {				
			o_base.bio_icm_incomepy			= Double.parseDouble(str_base[68]);
		}
		if ( str_base[69] != null ) {									
			o_base.bio_icm_incomemain		= Double.parseDouble(str_base[69]);
		}
		// Each product group is a string product, a string scale and a double amount, at 70–72,
		// 73–75 and 76–78.
		o_base.bio_icm_product1			= str_base[70];
		o_base.bio_icm_scale1			= str_base[71];
		if ( str_base[72] != null ) {		
			o_base.bio_icm_amount1			= Double.parseDouble(str_base[72]);
		}
		o_base.bio_icm_product2			= str_base[73];
		o_base.bio_icm_scale2			= str_base[74];
		if ( str_base[75] != null ) {					
			o_base.bio_icm_amount2			= Double.parseDouble(str_base[75]);
		}
		o_base.bio_icm_product3			= str_base[76];
		o_base.bio_icm_scale3			= str_base[77];
		if ( str_base[78] != null ) {		
			o_base.bio_icm_amount3			= Double.parseDouble(str_base[78]);
		}
		if ( str_base[79] != null ) {			
			o_base.bio_icm_wholesalepy		= Double.parseDouble(str_base[79]);
		}
		o_base.bio_bus_businessmanner	= str_base[80];
		o_base.bio_bus_businesstype		= str_base[81];
		if ( str_base[82] != null ) {					
			// Slot 82 is the only integer after slot 55.
			o_base.bio_bus_businessarea		= Integer.parseInt(str_base[82]);
		}
		// Slots 83 to 90 are strings again.
		o_base.bio_lbr_regdate			= str_base[83];
		o_base.bio_lbr_processrole		= str_base[84];
		o_base.bio_lbr_processorg		= str_base[85];
		o_base.bio_lbr_processdate		= str_base[86];
		o_base.bio_admindept			= str_base[87];
		o_base.bio_ssid					= str_base[88];
		o_base.bio_ssiorg				= str_base[89];
		o_base.bio_ssidate				= str_base[90];
	}
	
	/**
	 * Writes o_base back into a new positional array. When o_base is null it returns at once and
	 * leaves str_base unchanged. bioBase.FIELDS must be at least 91, or the write to slot 90
	 * throws ArrayIndexOutOfBoundsException.
	 */
	protected void objToStr() {
		
		if ( o_base == null ) {
			return;
		}
		
		// Assigning a new array means the array str_base held before, such as one taken from a
		// query result, is not written to.
		str_base = new String[bioBase.FIELDS];
		
		str_base[0]		= o_base.bio_id;
		str_base[1]		= o_base.bio_name;	
		str_base[2]		= o_base.bio_shortname;		
		str_base[3]		= o_base.bio_englishname;		
		str_base[4]		= o_base.bio_chinesespelling;		
		str_base[5]		= o_base.bio_lrid;		
		str_base[6]		= o_base.bio_orgtype;		
		str_base[7]		= o_base.bio_legalrepresentative;		
		str_base[8]		= o_base.bio_lpcitizenid;		
		str_base[9]		= o_base.bio_lptel;		
		str_base[10]	= o_base.bio_contact;		
		str_base[11]	= o_base.bio_contacttel;	
		str_base[12]	= o_base.bio_blid;
		str_base[13]	= o_base.bio_constitutedate;
		str_base[14]	= o_base.bio_rga_country;	
		str_base[15]	= o_base.bio_rga_regioncode;		
		str_base[16]	= o_base.bio_rga_postcode;		
		str_base[17]	= o_base.bio_rga_address;		
		str_base[18]	= o_base.bio_bua_country;		
		str_base[19]	= o_base.bio_bua_regioncode;		
		str_base[20]	= o_base.bio_bua_postcode;		
		str_base[21]	= o_base.bio_bua_address;		
		str_base[22]	= o_base.bio_con_telephone;		
		str_base[23]	= o_base.bio_con_extension;		
		str_base[24]	= o_base.bio_con_fax;		
		str_base[25]	= o_base.bio_con_mail;		
		str_base[26]	= o_base.bio_con_web;		
		str_base[27]	= o_base.bio_sta_industry;		
		str_base[28]	= o_base.bio_sta_mainbusiness1;		
		str_base[29]	= o_base.bio_sta_mainbusiness2;		
		str_base[30]	= o_base.bio_sta_mainbusiness3;		
		str_base[31]	= o_base.bio_sta_regdept;		
		str_base[32]	= o_base.bio_sta_regno;		
		str_base[33]	= o_base.bio_sta_pne;		
		str_base[34]	= o_base.bio_sta_accountanttype;		
		str_base[35]	= o_base.bio_sta_regtype;		
		str_base[36]	= o_base.bio_sta_owner;		
		str_base[37]	= o_base.bio_sta_subjection;		
		str_base[38]	= o_base.bio_sta_businessstatus;		
		str_base[39]	= o_base.bio_sta_cstqualification;		
		str_base[40]	= o_base.bio_sta_husqualification;		
		str_base[41]	= o_base.bio_sta_cptqualification;		
		str_base[42]	= o_base.bio_sta_othqualification;		
		str_base[43]	= o_base.bio_sta_scale;
		// Numeric fields always become non-null text. A slot that was null before strToObj
		// therefore comes back as the text of whatever value bioBase held. bioOperation.update
		// compares these strings, so such a slot counts as set.
		str_base[44]	= Integer.toString(o_base.bio_pdt_total);		
		str_base[45]	= Integer.toString(o_base.bio_pdt_arg);		
		str_base[46]	= Integer.toString(o_base.bio_pdt_industry);		
		str_base[47]	= Integer.toString(o_base.bio_pdt_architecture);		
		str_base[48]	= Integer.toString(o_base.bio_pdt_communication);		
		str_base[49]	= Integer.toString(o_base.bio_pdt_wholesale);		
		str_base[50]	= Integer.toString(o_base.bio_pdt_restaurant);		
		str_base[51]	= Integer.toString(o_base.bio_pdt_realty);		
		str_base[52]	= Integer.toString(o_base.bio_pdt_other);		
		str_base[53]	= Integer.toString(o_base.bio_stf_total);		
		str_base[54]	= Integer.toString(o_base.bio_stf_male);		
		str_base[55]	= Integer.toString(o_base.bio_stf_female);		
		// Double.toString switches to exponent form for large values, so 10000000.0 becomes
		// "1.0E7". bioOperation puts this text into SQL without quotes.
		str_base[56]	= Double.toString(o_base.bio_cap_national);		
		str_base[57]	= Double.toString(o_base.bio_cap_collective);		
		str_base[58]	= Double.toString(o_base.bio_cap_corporation);		
		str_base[59]	= Double.toString(o_base.bio_cap_single);		
		str_base[60]	= Double.toString(o_base.bio_cap_hmt);		
		// String slots among the numeric ones are copied by reference and can stay null, which
		// bioOperation turns into SQL null.
		str_base[61]	= o_base.bio_cap_country1;		
		str_base[62]	= Double.toString(o_base.bio_cap_capital1);		
		str_base[63]	= o_base.bio_cap_country2;		
		str_base[64]	= Double.toString(o_base.bio_cap_capital2);		
		str_base[65]	= o_base.bio_cap_country3;		
		str_base[66]	= Double.toString(o_base.bio_cap_capital3);		
		str_base[67]	= Double.toString(o_base.bio_cap_total);		
		str_base[68]	= Double.toString(o_base.bio_icm_incomepy);		
		str_base[69]	= Double.toString(o_base.bio_icm_incomemain);
		str_base[70]	= o_base.bio_icm_product1;		
		str_base[71]	= o_base.bio_icm_scale1;
		str_base[72]	= Double.toString(o_base.bio_icm_amount1);		
		str_base[73]	= o_base.bio_icm_product2;
		str_base[74]	= o_base.bio_icm_scale2;
		str_base[75]	= Double.toString(o_base.bio_icm_amount2);		
		str_base[76]	= o_base.bio_icm_product3;
		str_base[77]	= o_base.bio_icm_scale3;
		str_base[78]	= Double.toString(o_base.bio_icm_amount3);		
		str_base[79]	= Double.toString(o_base.bio_icm_wholesalepy);		
		str_base[80]	= o_base.bio_bus_businessmanner;		
		str_base[81]	= o_base.bio_bus_businesstype;		
		// Integer.toString for slot 82, matching the parseInt in strToObj.
		str_base[82]	= Integer.toString(o_base.bio_bus_businessarea);		
		str_base[83]	= o_base.bio_lbr_regdate;		
		str_base[84]	= o_base.bio_lbr_processrole;		
		str_base[85]	= o_base.bio_lbr_processorg;		
		str_base[86]	= o_base.bio_lbr_processdate;		
		str_base[87]	= o_base.bio_admindept;		
		str_base[88]	= o_base.bio_ssid;		
		str_base[89]	= o_base.bio_ssiorg;		
		str_base[90]	= o_base.bio_ssidate;
	}
	
	protected void debugPrint() {
		
	}
}
