/*
 * Constants shared across the package: return codes, transaction modes, the default DSN and row
 * limits, code-table status values, XML file and attribute names, and field name lists for the bip
 * and bio records. bixManager implements the interface so that it can use these names unqualified.
 */
package com.sx.bix;

public interface bixParm 
{
	//
	// return code
	// 
	
	public static final int RC_OK = 0; 
	/**
	 * Success comes as 0 or -1 and a plain warning as 1. bixManager answers RC_APP_ERROR for a
	 * transaction call in auto mode, RC_DBA_ERROR when dbAPI fails, and RC_API_NOT_SUPPORTED from
	 * the distributed calls.
	 */
	public static final int RC_OK_WITH_INFO = -1; 
	public static final int RC_WARNING = 1; 
	public static final int RC_EXCEPTION = 2;
	public static final int RC_APP_ERROR = 100; 
	public static final int RC_XML_ERROR = 110;
	public static final int RC_DATA_NEEDED = 120;
	public static final int RC_DBA_ERROR = 200; 
	public static final int RC_SYS_ERROR = 300; 
	public static final int RC_API_NOT_SUPPORTED = 400; 
	
	//
	// common parameter
	// 
	
	public static final int TRANSACTION_MODE_AUTO = 0;
	/**
	 * setTransactionMode accepts exactly these three values. Auto, the mode a new bixManager
	 * starts in, makes startTransaction, commit and rollback fail with RC_APP_ERROR.
	 */
	public static final int TRANSACTION_MODE_MANUL = 1;
	public static final int TRANSACTION_MODE_DISTRIBUTED = 2;	
	
	/**
	 * Used by the no-argument bixManager constructor through its field initializer.
	 */
	public static final String DEFAULT_DSN = "BINFO";

	/**
	 * Row limit a new bixManager starts with, and the limit setMaxRows falls back to for a
	 * negative value; the unlimited value 0 is accepted as given.
	 */
	public static final int MAX_ROWS_DEFAULT = 100;
	public static final int MAX_ROWS_UNLIMITED = 0;	
	
	/**
	 * The state of the code tables; bicOperation keeps it in m_status.
	 */
	public static final int BIC_STATUS_LOADING 	 = 10; 	// 正在启动
	public static final int BIC_STATUS_UPDATING  = 20;	// 正在更新
	
	/**
	 * Availability uses 1 and 0, apart from the 10 and 20 of the loading and updating states, so
	 * all four status values differ.
	 */
	public static final int BIC_STATUS_AVAILABLE     = 1;
	public static final int BIC_STATUS_UNAVAILABLE   = 0;
	
	
	//////////////////////////////////////////////////////////
	// 与 XML file 中的属性标签相关的参数
	/////////////////////////////////////////////////////////
	
	public static final String BIC_XML_FILE = "binfo.xml";
	
	/**
	 * Seven attribute names in a fixed order; reordering them changes what each array index refers
	 * to.
	 */
	public static final String[]	BIC_XML_ATTRS = 
	{
			"t_name",
			"c_len",
			"c_name",						
			"s_type",
			"s_name",
			"s_year",
			"comment" 		
	};
	
	/**
	 * Five standard type strings kept as exact text, so "GB" and "GB/T" are separate entries.
	 */
	public static final String[]	BIC_STANDARD_TYPE = 
	{
			"GB",
			"GB/T",
			"LB",
			"BJ",
			"SX"
	};	

	
	/**
	 * Base bip field names start with bip_id, as do the type, certificate and skill lists, and end
	 * with the bip_lbr_ process role, organization and date entries.
	 */
	public static final String[] FIELDS_BIP_BASE  =
	{
	"bip_id",
	"bip_citizenid",
	"bip_name",
	"bip_sex",
	"bip_nation",
	"bip_birthday",
	"bip_birthplace",
	"bip_nationality",
	"bip_nativeplace",
	"bip_chinesespelling",
	"bip_nameeverused",
	"bip_englishname",
	"bip_long",
	"bip_weight",
	"bip_bloodtype",
	"bip_eyesightleft",
	"bip_eyesightright",
	"bip_healthstate",
	"bip_deformity",
	"bip_character",
	"bip_photo",
	"bip_parentage",
	"bip_identity",
	"bip_religion",
	"bip_educationallevel",
	"bip_graduateschool",
	"bip_subject",
	"bip_graduatetime",
	"bip_educationallevel2",
	"bip_politicsaspect",
	"bip_marriage",
	"bip_technicalposition",
	"bip_dutygrade",
	"bip_duty",
	"bip_rpr_type",
	"bip_rpr_policestation",
	"bip_rpr_regioncode",
	"bip_rpr_postcode",
	"bip_rpr_address",
	"bip_res_policestation",
	"bip_res_regioncode",
	"bip_res_postcode",
	"bip_res_address",
	"bip_con_country",
	"bip_con_regioncode",
	"bip_con_postcode",
	"bip_con_address",
	"bip_con_telephone",
	"bip_con_mobile",
	"bip_con_bp",
	"bip_con_email",
	"bip_con_homepage",
	"bip_con_contact",
	"bip_con_contacttel",
	"bip_speciality",
	"bip_fancy",
	"bip_resume",
	"bip_comment",
	"bip_lbr_sscenter",
	"bip_lbr_ptype",
	"bip_lbr_ssstatus",
	"bip_lbr_farmer",
	"bip_lbr_employtype",
	"bip_lbr_specialwork",
	"bip_lbr_typeofwork",
	"bip_lbr_qualification",
	"bip_lbr_certificate",
	"bip_lbr_wdate",
	"bip_lbr_empuempnumber",
	"bip_lbr_favournumber",
	"bip_lbr_empstatus",
	"bip_lbr_uempinsurance",
	"bip_lbr_emphardness",
	"bip_lbr_otherskill",
	"bip_lbr_regdate",
	"bip_lbr_processrole",
	"bip_lbr_processorg",
	"bip_lbr_processdate"
	};
	
	/**
	 * bip_id, one name for each bip_t_ attribute, then the same closing process role, org and date
	 * triple as the base list.
	 */
	public static final String [] FIELDS_BIP_TYPE = 
	{
	"bip_id",
	"bip_t_type",						// 人员类型
	"bip_t_4050",						// 是否为 40-50 人员
	"bip_t_lowersecurity",				// 是否为最低生活保障对象
	"bip_t_criminal",
	"bip_t_destitute",
	"bip_t_peasant",
	"bip_t_veteran",
	"bip_t_othercities",
	"bip_t_newgraduate",

	"bip_t_processrole",
	"bip_t_processorg",
	"bip_t_processdate" 
	}; 	
	
	/**
	 * Here and in FIELDS_BIP_SKILL, bip_index follows bip_id, unlike in the base and type lists.
	 */
	public static final String[] FIELDS_BIP_CERTIFICATE  =
	{
	"bip_id",
	"bip_index",
	"bip_c_type",
	"bip_c_number",
	"bip_c_org",
	"bip_c_date",
	"bip_c_validatetime",
	"bip_c_info1",
	"bip_c_info2",
	"bip_c_info3",
	"bip_c_info4",
	"bip_c_comment",
	"bip_c_processrole",
	"bip_c_processorg",
	"bip_c_processdate"	
	};
	
	/**
	 * Same shape as the certificate list, with bip_s_ names in place of bip_c_ ones.
	 */
	public static final String[] FIELDS_BIP_SKILL  =
	{
	"bip_id",
	"bip_index",
	"bip_s_type",
	"bip_s_subtype",
	"bip_s_grade",
	"bip_s_years",
	"bip_s_info1",
	"bip_s_info2",
	"bip_s_info3",
	"bip_s_info4",
	"bip_s_comment",
	"bip_s_processrole",
	"bip_s_processorg", 	
	"bip_s_processdate" 		
	}; 	
	
	/**
	 * bio field names start with bio_id. The comma after the last entry is allowed by Java array
	 * initializers and adds no element.
	 */
	public static final String[] FIELDS_BIO_BASE  =
	{
	"bio_id",
	"bio_name",							// 单位名称
	"bio_shortname",					// 单位简称
	"bio_englishname",					// 单位英文名称
	"bio_chinesespelling",				// 单位汉语拼音
	"bio_lrid",
	"bio_orgtype",
	"bio_legalrepresentative",
	"bio_lpcitizenid",
	"bio_lptel",
	"bio_contact",
	"bio_contacttel",
	"bio_blid",
	"bio_constitutedate",
	"bio_rga_country",
	"bio_rga_regioncode",
	"bio_rga_postcode",
	"bio_rga_address",
	"bio_bua_country",
	"bio_bua_regioncode",
	"bio_bua_postcode",
	"bio_bua_address",
	"bio_con_telephone",
	"bio_con_extension",
	"bio_con_fax",
	"bio_con_mail",
	"bio_con_web",
	"bio_sta_industry",
	"bio_sta_mainbusiness1",
	"bio_sta_mainbusiness2",
	"bio_sta_mainbusiness3",
	"bio_sta_regdept",
	"bio_sta_regno",
	"bio_sta_pne",
	"bio_sta_accountanttype",
	"bio_sta_regtype",
	"bio_sta_owner",
	"bio_sta_subjection",
	"bio_sta_businessstatus",
	"bio_sta_cstqualification",
	"bio_sta_husqualification",
	"bio_sta_cptqualification",
	"bio_sta_othqualification",
	"bio_sta_scale",
	"bio_pdt_total",
	"bio_pdt_arg",
	"bio_pdt_industry",
	"bio_pdt_architecture",
	"bio_pdt_communication",
	"bio_pdt_wholesale",
	"bio_pdt_restaurant",
	"bio_pdt_realty",
	"bio_pdt_other",
	"bio_stf_total",
	"bio_stf_male",
	"bio_stf_female",
	"bio_cap_national",
	"bio_cap_collective",
	"bio_cap_corporation",
	"bio_cap_single",
	"bio_cap_hmt",
	"bio_cap_country1",
	"bio_cap_capital1",
	"bio_cap_country2",
	"bio_cap_capital2",
	"bio_cap_country3",
	"bio_cap_capital3",
	"bio_cap_total",
	"bio_icm_incomepy",
	"bio_icm_incomemain",
	"bio_icm_product1",
	"bio_icm_scale1",
	"bio_icm_amount1",
	"bio_icm_product2",
	"bio_icm_scale2",
	"bio_icm_amount2",
	"bio_icm_product3",
	"bio_icm_scale3",
	"bio_icm_amount3",
	"bio_icm_wholesalepy",

	"bio_bus_businessmanner",			// 销售方式
	"bio_bus_businesstype",				// 经营类型
	"bio_bus_businessarea",				// 经营面积
	
	"bio_lbr_regdate",					// 入册登记时间
	"bio_lbr_processrole",				// 信息录入人 | 信息修改人
	"bio_lbr_processorg",				// 信息录入机构 | 信息修改机构
	"bio_lbr_processdate",				// 信息录入时间 | 信息修改时间
  
	"bio_admindept",					// 主管部门
	"bio_ssid",							// 社会保险登记证件号
	"bio_ssiorg",						// 登记审核机构
	"bio_ssidate",						// 审核时间
			
	};	
	
	

	
	
}
