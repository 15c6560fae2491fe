/*
 * Holds one enterprise's registration and statistics record as 91 package-private instance fields,
 * with public getters and setters that read and write them. The static tables INT_INDEX and
 * DOUBLE_INDEX name zero-based field positions that match the order in which the instance fields
 * are declared. Positions 44 to 55 and 82 are the int fields, the listed positions from 56 to 79
 * are the double fields, and every other position is a String. isIntColumn and isDoubleColumn let
 * code that handles fields by position decide how to convert a value, so FIELDS, both arrays and
 * the declaration order have to change together. The accessors do no checks or conversion and
 * share no state beyond the fields themselves.
 */
package com.sx.bix;

public class bioBase {

	/**  常量，总字段个数  */
	final static int FIELDS = 91;
	/**  int型字段的索引 */
	final static int[] INT_INDEX = { 44, 45, 46, 47, 48, 49, 50, 51, 52, 53,
			54, 55, 82 };
	/** double型字段的索引  */
	final static int[] DOUBLE_INDEX = { 56, 57, 58, 59, 60, 62, 64, 66, 67, 68,
			69, 72, 75, 78, 79 };

	/**
	 * Answers whether a zero-based field position holds an int by scanning the 13 entries of
	 * INT_INDEX in turn; for example 53, the position of bio_stf_total, returns true, while 56
	 * returns false because it is listed in DOUBLE_INDEX instead.
	 */
	protected static boolean isIntColumn(final int index) {
		// The scan returns at the first match, so the result does not depend on the order of
		// entries in the array.
		for (int i = 0; i < INT_INDEX.length; i++) {
			if (index == INT_INDEX[i])
				return true;
		}
		// Reached for any position not listed, including negative numbers or positions at or
		// beyond FIELDS, so an out-of-range index is reported as a non-int column rather than
		// raising an error.
		return false;
	}

	/**
	 * Same linear lookup as isIntColumn but over the 15 double positions; the list skips 61, 63
	 * and 65, the String country fields paired with the foreign investment amounts, and skips 70,
	 * 71, 73, 74, 76 and 77, the String product name and scale fields.
	 */
	protected static boolean isDoubleColumn(final int index) {
		for (int i = 0; i < DOUBLE_INDEX.length; i++) {
			if (index == DOUBLE_INDEX[i])
				return true;
		}
		// The two arrays share no position, so at most one of the two checks is true for any
		// index, and a position for which both are false is a String field.
		return false;
	}
	/**
	 * Position 0 in the field order used by the index tables; this and every other instance field
	 * has package access, so classes in com.sx.bix can read or write them directly without going
	 * through the accessors.
	 */
	String bio_id;
	/** 企业名称 */
	String bio_name;
	/** 企业简称 */
	String bio_shortname;
	/** 企业英文名称 */
	String bio_englishname;
	/** 企业拼音 */
	String bio_chinesespelling;
	/** 统一社会信用代码 */
	String bio_lrid;
	/** 企业类型 */
	String bio_orgtype;
	/** 企业法人 */
	String bio_legalrepresentative;
	/** 法人身份证号 */
	String bio_lpcitizenid;
	/** 法人电话 */
	String bio_lptel;
	/** 统计联系人 */
	String bio_contact;
	/** 统计联系人电话 */
	String bio_contacttel;
	/** 营业执照号 */
	String bio_blid;
	/** 成立日期 */
	String bio_constitutedate;
	/** 登记国别 */
	String bio_rga_country;
	/** 登记行政区划 */
	String bio_rga_regioncode;
	/** 登记邮编 */
	String bio_rga_postcode;
	/** 登记地址 */
	String bio_rga_address;
	/** 经营国别 */
	String bio_bua_country;
	/** 经营行政区划 */
	String bio_bua_regioncode;
	/** 经营邮编 */
	String bio_bua_postcode;
	/** 经营地址 */
	String bio_bua_address;
	/** 固定电话 */
	String bio_con_telephone;
	/** 分机号 */
	String bio_con_extension;
	/** 传真 */
	String bio_con_fax;
	/** 电子邮箱 */
	String bio_con_mail;
	/** 门户网址 */
	String bio_con_web;
	/** 行业代码 */
	String bio_sta_industry;
	/** 主营业务1 */
	String bio_sta_mainbusiness1;
	/** 主营业务2 */
	String bio_sta_mainbusiness2;
	/** 主营业务3 */
	String bio_sta_mainbusiness3;
	/** 登记注册机关 */
	String bio_sta_regdept;
	/** 登记注册号 */
	String bio_sta_regno;
	/** 是否进出口权 */
	String bio_sta_pne;
	/** 记账方式 */
	String bio_sta_accountanttype;
	/** 登记注册类型 */
	String bio_sta_regtype;
	/** 主要出资人 */
	String bio_sta_owner;
	/** 隶属关系 */
	String bio_sta_subjection;
	/** 企业经营状态 */
	String bio_sta_businessstatus;
	/** 建筑业资质 */
	String bio_sta_cstqualification;
	/** 房地产开发资质 */
	String bio_sta_husqualification;
	/** 造价咨询资质 */
	String bio_sta_cptqualification;
	/** 其他资质 */
	String bio_sta_othqualification;
	/** 企业规模 */
	String bio_sta_scale;
	/** 合计 */
	int bio_pdt_total;
	/** 农业 */
	int bio_pdt_arg;
	/** 工业 */
	int bio_pdt_industry;
	/** 建筑业 */
	int bio_pdt_architecture;
	/** 通信业 */
	int bio_pdt_communication;
	/** 批发零售业 */
	int bio_pdt_wholesale;
	/** 餐饮业 */
	int bio_pdt_restaurant;
	/** 房地产业 */
	int bio_pdt_realty;
	/** 其他 */
	int bio_pdt_other;
	/** 从业人员合计 */
	int bio_stf_total;
	/** 从业人员：男 */
	int bio_stf_male;
	/** 从业人员：女 */
	int bio_stf_female;
	/** 国有资本 */
	double bio_cap_national;
	/** 集体资本 */
	double bio_cap_collective;
	/** 法人资本 */
	double bio_cap_corporation;
	/** 个人资本 */
	double bio_cap_single;
	/** 港澳台商投资 */
	double bio_cap_hmt;
	/** 外商投资1国别 */
	String bio_cap_country1;
	/** 外商投资1金额 */
	double bio_cap_capital1;
	/** 外商投资2国别 */
	String bio_cap_country2;
	/** 外商投资2金额 */
	double bio_cap_capital2;
	/** 外商投资3国别 */
	String bio_cap_country3;
	/** 外商投资3金额 */
	double bio_cap_capital3;
	/** 累计实缴资本 */
	double bio_cap_total;
	/** 当年营业收入 */
	double bio_icm_incomepy;
	/** 主营业务收入 */
	double bio_icm_incomemain;
	/** 出口产品1名称 */
	String bio_icm_product1;
	/** 出口产品1规模 */
	String bio_icm_scale1;
	/** 出口产品1金额 */
	double bio_icm_amount1;
	/** 出口产品2名称 */
	String bio_icm_product2;
	/** 出口产品2规模 */
	String bio_icm_scale2;
	/** 出口产品2金额 */
	double bio_icm_amount2;
	/** 出口产品3名称 */
	String bio_icm_product3;
	/** 出口产品3规模 */
	String bio_icm_scale3;
	/** 出口产品3金额 */
	double bio_icm_amount3;
	/** 批发零售额 */
	double bio_icm_wholesalepy;
	/** 经营方式 */
	String bio_bus_businessmanner;
	/** 经营类别 */
	String bio_bus_businesstype;
	/** 经营面积 */
	int bio_bus_businessarea;
	/** 登记日期 */
	String bio_lbr_regdate;
	/** 经办人职务 */
	String bio_lbr_processrole;
	/** 经办单位 */
	String bio_lbr_processorg;
	/** 经办日期 */
	String bio_lbr_processdate;
	/** 主管部门 */
	String bio_admindept;
	/** 统计ID */
	String bio_ssid;
	/** 填报单位 */
	String bio_ssiorg;
	/** 填报日期 */
	String bio_ssidate;

	/**
	 * Each getter returns its field exactly as stored, with no conversion; a String field that was
	 * never assigned reads as null, because this class gives the fields no initial value.
	 */
	public String getBlid() {
		return bio_blid;
	}

	/**
	 * Positions 18 to 21 form the business address group, mirroring the registered address group
	 * at 14 to 17; all eight are Strings, so postcodes and region codes keep any leading zeros as
	 * entered.
	 */
	public String getBuaAddress() {
		return bio_bua_address;
	}

	public String getBuaCountry() {
		return bio_bua_country;
	}

	public String getBuaPostcode() {
		return bio_bua_postcode;
	}

	public String getBuaRegionCode() {
		return bio_bua_regioncode;
	}

	/**
	 * Position 82, the only int field outside the 44 to 55 block; like every int field it reads 0
	 * until a setter or a direct assignment changes it.
	 */
	public int getBusBusinessArea() {
		return bio_bus_businessarea;
	}

	public String getBusBusinessManner() {
		return bio_bus_businessmanner;
	}

	public String getBusBusinessType() {
		return bio_bus_businesstype;
	}

	/**
	 * Positions 62, 64 and 66 hold the three foreign investment amounts; each pairs with the
	 * String country at the position just before it, and the two are read through separate calls.
	 */
	public double getCapCapital1() {
		return bio_cap_capital1;
	}

	public double getCapCapital2() {
		return bio_cap_capital2;
	}

	public double getCapCapital3() {
		return bio_cap_capital3;
	}

	public double getCapCollective() {
		return bio_cap_collective;
	}

	public double getCapCorporation() {
		return bio_cap_corporation;
	}

	/**
	 * Position 61, paired with the amount from getCapCapital1; the class does not link the two, so
	 * a country can be present with a zero amount or an amount without a country.
	 */
	public String getCapCountry1() {
		return bio_cap_country1;
	}

	public String getCapCountry2() {
		return bio_cap_country2;
	}

	public String getCapCountry3() {
		return bio_cap_country3;
	}

	public double getCapHmt() {
		return bio_cap_hmt;
	}

	public double getCapNational() {
		return bio_cap_national;
	}

	public double getCapSingle() {
		return bio_cap_single;
	}

	/**
	 * Position 67; the value is whatever was stored, and nothing here adds up the individual
	 * capital fields to produce it.
	 */
	public double getCapTotal() {
		return bio_cap_total;
	}

	public String getChineseSpelling() {
		return bio_chinesespelling;
	}

	public String getConExtension() {
		return bio_con_extension;
	}

	public String getConFax() {
		return bio_con_fax;
	}

	public String getConMail() {
		return bio_con_mail;
	}

	public String getConTelephone() {
		return bio_con_telephone;
	}

	public String getConWeb() {
		return bio_con_web;
	}

	/**
	 * Dates are held as String in this class, so no date format is checked on the way in or out.
	 */
	public String getConstituteDate() {
		return bio_constitutedate;
	}

	public String getContact() {
		return bio_contact;
	}

	public String getContactTel() {
		return bio_contacttel;
	}

	public String getEnglishName() {
		return bio_englishname;
	}

	public double getIcmAmount1() {
		return bio_icm_amount1;
	}

	public double getIcmAmount2() {
		return bio_icm_amount2;
	}

	public double getIcmAmount3() {
		return bio_icm_amount3;
	}

	public double getIcmIncomeMain() {
		return bio_icm_incomemain;
	}

	/**
	 * Positions 68 and 69 hold the two income figures, both in DOUBLE_INDEX, so position-based
	 * handling converts them as double.
	 */
	public double getIcmIncomepy() {
		return bio_icm_incomepy;
	}

	public String getIcmProduct1() {
		return bio_icm_product1;
	}

	public String getIcmProduct2() {
		return bio_icm_product2;
	}

	public String getIcmProduct3() {
		return bio_icm_product3;
	}

	public String getIcmScale1() {
		return bio_icm_scale1;
	}

	public String getIcmScale2() {
		return bio_icm_scale2;
	}

	public String getIcmScale3() {
		return bio_icm_scale3;
	}

	public double getIcmWholeSalepy() {
		return bio_icm_wholesalepy;
	}

	public String getId() {
		return bio_id;
	}

	public String getLbrProcessDate() {
		return bio_lbr_processdate;
	}

	public String getLbrProcessOrg() {
		return bio_lbr_processorg;
	}

	public String getLbrProcessRole() {
		return bio_lbr_processrole;
	}

	public String getLbrRegDate() {
		return bio_lbr_regdate;
	}

	public String getLegalRepresentative() {
		return bio_legalrepresentative;
	}

	/**
	 * Position 8; held as text like every identifier in this record, so the value is not parsed or
	 * validated here.
	 */
	public String getLpCitizenId() {
		return bio_lpcitizenid;
	}

	public String getLpTel() {
		return bio_lptel;
	}

	public String getLrId() {
		return bio_lrid;
	}

	public String getName() {
		return bio_name;
	}

	public String getOrgType() {
		return bio_orgtype;
	}

	public int getPdtArchitecture() {
		return bio_pdt_architecture;
	}

	public int getPdtArg() {
		return bio_pdt_arg;
	}

	public int getPdtCommunication() {
		return bio_pdt_communication;
	}

	public int getPdtIndustry() {
		return bio_pdt_industry;
	}

	public int getPdtOther() {
		return bio_pdt_other;
	}

	public int getPdtRealty() {
		return bio_pdt_realty;
	}

	public int getPdtRestaurant() {
		return bio_pdt_restaurant;
	}

	/**
	 * Position 44, the first int position; the total is returned as stored and is not computed
	 * from the other pdt fields at positions 45 to 52.
	 */
	public int getPdtTotal() {
		return bio_pdt_total;
	}

	public int getPdtWholeSale() {
		return bio_pdt_wholesale;
	}

	public String getRgaAddress() {
		return bio_rga_address;
	}

	public String getRgaCountry() {
		return bio_rga_country;
	}

	public String getRgaPostcode() {
		return bio_rga_postcode;
	}

	public String getRgaRegionCode() {
		return bio_rga_regioncode;
	}

	public String getShortName() {
		return bio_shortname;
	}

	public String getStaAccountantType() {
		return bio_sta_accountanttype;
	}

	public String getStaBusinessStatus() {
		return bio_sta_businessstatus;
	}

	public String getStaCptQualification() {
		return bio_sta_cptqualification;
	}

	public String getStaCstQualification() {
		return bio_sta_cstqualification;
	}

	public String getStaHusQualification() {
		return bio_sta_husqualification;
	}

	public String getStaIndustry() {
		return bio_sta_industry;
	}

	public String getStaMainBusiness1() {
		return bio_sta_mainbusiness1;
	}

	public String getStaMainBusiness2() {
		return bio_sta_mainbusiness2;
	}

	public String getStaMainBusiness3() {
		return bio_sta_mainbusiness3;
	}

	public String getStaOthQualification() {
		return bio_sta_othqualification;
	}

	public String getStaOwner() {
		return bio_sta_owner;
	}

	public String getStaPne() {
		return bio_sta_pne;
	}

	public String getStaRegDept() {
		return bio_sta_regdept;
	}

	public String getStaRegNo() {
		return bio_sta_regno;
	}

	public String getStaRegType() {
		return bio_sta_regtype;
	}

	public String getStaScale() {
		return bio_sta_scale;
	}

	public String getStaSubjection() {
		return bio_sta_subjection;
	}

	public int getStfFemale() {
		return bio_stf_female;
	}

	public int getStfMale() {
		return bio_stf_male;
	}

	/**
	 * Position 53, with male at 54 and female at 55 closing the first int block; the total is read
	 * as stored, not derived from the other two.
	 */
	public int getStfTotal() {
		return bio_stf_total;
	}

	public String getAdminDept() {
		return bio_admindept;
	}

	/**
	 * Positions 88 to 90 come after the last listed int position 82, so isIntColumn and
	 * isDoubleColumn both report them as String fields.
	 */
	public String getSsid() {
		return bio_ssid;
	}

	public String getSsiOrg() {
		return bio_ssiorg;
	}

	/**
	 * Position 90, the last of the declared fields, which is why the count in FIELDS is 91.
	 */
	public String getSsiDate() {
		return bio_ssidate;
	}

	/**
	 * Every setter assigns its argument to the field of the same name without validation; numeric
	 * setters accept negative values, and String setters accept null or empty text.
	 */
	public void setStfTotal(final int bio_stf_total) {
		// The parameter shadows the field, so the this prefix is needed; without it the statement
		// would assign to the final parameter and fail to compile.
		this.bio_stf_total = bio_stf_total;
	}

	public void setStfMale(final int bio_stf_male) {
		this.bio_stf_male = bio_stf_male;
	}

	/**
	 * Setting male or female leaves the total at position 53 untouched; the three values are
	 * independent in this class.
	 */
	public void setStfFemale(final int bio_stf_female) {
		this.bio_stf_female = bio_stf_female;
	}

	public void setStaSubjection(final String bio_sta_subjection) {
		this.bio_sta_subjection = bio_sta_subjection;
	}

	public void setStaScale(final String bio_sta_scale) {
		this.bio_sta_scale = bio_sta_scale;
	}

	public void setStaRegType(final String bio_sta_regtype) {
		this.bio_sta_regtype = bio_sta_regtype;
	}

	public void setStaRegNo(final String bio_sta_regno) {
		this.bio_sta_regno = bio_sta_regno;
	}

	public void setStaRegDept(final String bio_sta_regdept) {
		this.bio_sta_regdept = bio_sta_regdept;
	}

	public void setStaPne(final String bio_sta_pne) {
		this.bio_sta_pne = bio_sta_pne;
	}

	public void setStaOwner(final String bio_sta_owner) {
		this.bio_sta_owner = bio_sta_owner;
	}

	public void setStaOthQualification(final String bio_sta_othqualification) {
		this.bio_sta_othqualification = bio_sta_othqualification;
	}

	public void setStaMainBusiness3(final String bio_sta_mainbusiness3) {
		this.bio_sta_mainbusiness3 = bio_sta_mainbusiness3;
	}

	public void setStaMainBusiness2(final String bio_sta_mainbusiness2) {
		this.bio_sta_mainbusiness2 = bio_sta_mainbusiness2;
	}

	public void setStaMainBusiness1(final String bio_sta_mainbusiness1) {
		this.bio_sta_mainbusiness1 = bio_sta_mainbusiness1;
	}

	public void setStaIndustry(final String bio_sta_industry) {
		this.bio_sta_industry = bio_sta_industry;
	}

	public void setStaHusQualification(final String bio_sta_husqualification) {
		this.bio_sta_husqualification = bio_sta_husqualification;
	}

	public void setStaCstQualification(final String bio_sta_cstqualification) {
		this.bio_sta_cstqualification = bio_sta_cstqualification;
	}

	public void setStaCptQualification(final String bio_sta_cptqualification) {
		this.bio_sta_cptqualification = bio_sta_cptqualification;
	}

	public void setStaBusinessStatus(final String bio_sta_businessstatus) {
		this.bio_sta_businessstatus = bio_sta_businessstatus;
	}

	public void setStaAccountantType(final String bio_sta_accountanttype) {
		this.bio_sta_accountanttype = bio_sta_accountanttype;
	}

	public void setShortName(final String bio_shortname) {
		this.bio_shortname = bio_shortname;
	}

	public void setRgaRegionCode(final String bio_rga_regioncode) {
		this.bio_rga_regioncode = bio_rga_regioncode;
	}

	public void setRgaPostcode(final String bio_rga_postcode) {
		this.bio_rga_postcode = bio_rga_postcode;
	}

	public void setRgaCountry(final String bio_rga_country) {
		this.bio_rga_country = bio_rga_country;
	}

	public void setRgaAddress(final String bio_rga_address) {
		this.bio_rga_address = bio_rga_address;
	}

	public void setPdtWholeSale(final int bio_pdt_wholesale) {
		this.bio_pdt_wholesale = bio_pdt_wholesale;
	}

	/**
	 * Position 44; storing a total does not touch positions 45 to 52, so the parts and the stored
	 * sum can differ.
	 */
	public void setPdtTotal(final int bio_pdt_total) {
		this.bio_pdt_total = bio_pdt_total;
	}

	public void setPdtRestaurant(final int bio_pdt_restaurant) {
		this.bio_pdt_restaurant = bio_pdt_restaurant;
	}

	public void setPdtRealty(final int bio_pdt_realty) {
		this.bio_pdt_realty = bio_pdt_realty;
	}

	public void setPdtOther(final int bio_pdt_other) {
		this.bio_pdt_other = bio_pdt_other;
	}

	public void setPdtIndustry(final int bio_pdt_industry) {
		this.bio_pdt_industry = bio_pdt_industry;
	}

	public void setPdtCommunication(final int bio_pdt_communication) {
		this.bio_pdt_communication = bio_pdt_communication;
	}

	public void setPdtArg(final int bio_pdt_arg) {
		this.bio_pdt_arg = bio_pdt_arg;
	}

	public void setPdtArchitecture(final int bio_pdt_architecture) {
		this.bio_pdt_architecture = bio_pdt_architecture;
	}

	public void setOrgType(final String bio_orgtype) {
		this.bio_orgtype = bio_orgtype;
	}

	public void setName(final String bio_name) {
		this.bio_name = bio_name;
	}

	public void setLrId(final String bio_lrid) {
		this.bio_lrid = bio_lrid;
	}

	public void setLpTel(final String bio_lptel) {
		this.bio_lptel = bio_lptel;
	}

	public void setLpCitizenId(final String bio_lpcitizenid) {
		this.bio_lpcitizenid = bio_lpcitizenid;
	}

	public void setLegalRepresentative(
			final String bio_legalrepresentative) {
		this.bio_legalrepresentative = bio_legalrepresentative;
	}

	public void setLbrRegDate(final String bio_lbr_regdate) {
		this.bio_lbr_regdate = bio_lbr_regdate;
	}

	public void setLbrProcessRole(final String bio_lbr_processrole) {
		this.bio_lbr_processrole = bio_lbr_processrole;
	}

	public void setLbrProcessOrg(final String bio_lbr_processorg) {
		this.bio_lbr_processorg = bio_lbr_processorg;
	}

	public void setLbrProcessDate(final String bio_lbr_processdate) {
		this.bio_lbr_processdate = bio_lbr_processdate;
	}

	/**
	 * Writes position 0; any String, including null, is accepted, and nothing here checks that ids
	 * are unique.
	 */
	public void setId(final String bio_id) {
		this.bio_id = bio_id;
	}

	/**
	 * Position 79, the highest position in DOUBLE_INDEX; every position after it except 82 is a
	 * String.
	 */
	public void setIcmWholeSalepy(final double bio_icm_wholesalepy) {
		this.bio_icm_wholesalepy = bio_icm_wholesalepy;
	}

	public void setIcmScale3(final String bio_icm_scale3) {
		this.bio_icm_scale3 = bio_icm_scale3;
	}

	public void setIcmScale2(final String bio_icm_scale2) {
		this.bio_icm_scale2 = bio_icm_scale2;
	}

	public void setIcmScale1(final String bio_icm_scale1) {
		this.bio_icm_scale1 = bio_icm_scale1;
	}

	public void setIcmProduct3(final String bio_icm_product3) {
		this.bio_icm_product3 = bio_icm_product3;
	}

	public void setIcmProduct2(final String bio_icm_product2) {
		this.bio_icm_product2 = bio_icm_product2;
	}

	public void setIcmProduct1(final String bio_icm_product1) {
		this.bio_icm_product1 = bio_icm_product1;
	}

	public void setIcmIncomepy(final double bio_icm_incomepy) {
		this.bio_icm_incomepy = bio_icm_incomepy;
	}

	public void setIcmIncomeMain(final double bio_icm_incomemain) {
		this.bio_icm_incomemain = bio_icm_incomemain;
	}

	public void setIcmAmount3(final double bio_icm_amount3) {
		this.bio_icm_amount3 = bio_icm_amount3;
	}

	public void setIcmAmount2(final double bio_icm_amount2) {
		this.bio_icm_amount2 = bio_icm_amount2;
	}

	public void setIcmAmount1(final double bio_icm_amount1) {
		this.bio_icm_amount1 = bio_icm_amount1;
	}

	public void setEnglishName(final String bio_englishname) {
		this.bio_englishname = bio_englishname;
	}

	public void setContactTel(final String bio_contacttel) {
		this.bio_contacttel = bio_contacttel;
	}

	public void setContact(final String bio_contact) {
		this.bio_contact = bio_contact;
	}

	public void setConstituteDate(final String bio_constitutedate) {
		this.bio_constitutedate = bio_constitutedate;
	}

	public void setConWeb(final String bio_con_web) {
		this.bio_con_web = bio_con_web;
	}

	public void setConTelephone(final String bio_con_telephone) {
		this.bio_con_telephone = bio_con_telephone;
	}

	public void setConMail(final String bio_con_mail) {
		this.bio_con_mail = bio_con_mail;
	}

	public void setConFax(final String bio_con_fax) {
		this.bio_con_fax = bio_con_fax;
	}

	public void setConExtension(final String bio_con_extension) {
		this.bio_con_extension = bio_con_extension;
	}

	public void setChineseSpelling(final String bio_chinesespelling) {
		this.bio_chinesespelling = bio_chinesespelling;
	}

	/**
	 * Position 67; the argument is stored as given and is not checked against the capital fields
	 * at 56 to 60 or the foreign amounts.
	 */
	public void setCapTotal(final double bio_cap_total) {
		this.bio_cap_total = bio_cap_total;
	}

	public void setCapSingle(final double bio_cap_single) {
		this.bio_cap_single = bio_cap_single;
	}

	public void setCapNational(final double bio_cap_national) {
		this.bio_cap_national = bio_cap_national;
	}

	public void setCapHmt(final double bio_cap_hmt) {
		this.bio_cap_hmt = bio_cap_hmt;
	}

	public void setCapCountry3(final String bio_cap_country3) {
		this.bio_cap_country3 = bio_cap_country3;
	}

	public void setCapCountry2(final String bio_cap_country2) {
		this.bio_cap_country2 = bio_cap_country2;
	}

	/**
	 * Position 61 is a String slot between two double positions, so code converting by position
	 * has to rely on isDoubleColumn rather than treating the whole run from 56 to 79 as double.
	 */
	public void setCapCountry1(final String bio_cap_country1) {
		this.bio_cap_country1 = bio_cap_country1;
	}

	public void setCapCorporation(final double bio_cap_corporation) {
		this.bio_cap_corporation = bio_cap_corporation;
	}

	public void setCapCollective(final double bio_cap_collective) {
		this.bio_cap_collective = bio_cap_collective;
	}

	public void setCapCapital3(final double bio_cap_capital3) {
		this.bio_cap_capital3 = bio_cap_capital3;
	}

	public void setCapCapital2(final double bio_cap_capital2) {
		this.bio_cap_capital2 = bio_cap_capital2;
	}

	public void setCapCapital1(final double bio_cap_capital1) {
		this.bio_cap_capital1 = bio_cap_capital1;
	}

	public void setBusBusinessType(final String bio_bus_businesstype) {
		this.bio_bus_businesstype = bio_bus_businesstype;
	}

	public void setBusBusinessManner(final String bio_bus_businessmanner) {
		this.bio_bus_businessmanner = bio_bus_businessmanner;
	}

	/**
	 * Position 82 takes an int, so a fractional area has to be converted before this call; the
	 * field cannot hold a fraction.
	 */
	public void setBusBusinessArea(final int bio_bus_businessarea) {
		this.bio_bus_businessarea = bio_bus_businessarea;
	}

	public void setBuaRegionCode(final String bio_bua_regioncode) {
		this.bio_bua_regioncode = bio_bua_regioncode;
	}

	public void setBuaPostcode(final String bio_bua_postcode) {
		this.bio_bua_postcode = bio_bua_postcode;
	}

	public void setBuaCountry(final String bio_bua_country) {
		this.bio_bua_country = bio_bua_country;
	}

	public void setBuaAddress(final String bio_bua_address) {
		this.bio_bua_address = bio_bua_address;
	}

	public void setBlid(final String bio_blid) {
		this.bio_blid = bio_blid;
	}

	public void setAdminDept(final String bio_admindept) {
		this.bio_admindept = bio_admindept;
	}

	public void setSsid(final String bio_ssid) {
		this.bio_ssid = bio_ssid;
	}

	public void setSsiOrg(final String bio_ssiorg) {
		this.bio_ssiorg = bio_ssiorg;
	}

	/**
	 * Position 90, the last field; together with the setters above, each of the 91 fields has
	 * exactly one setter.
	 */
	public void setSsiDate(final String bio_ssidate) {
		this.bio_ssidate = bio_ssidate;
	}
}
