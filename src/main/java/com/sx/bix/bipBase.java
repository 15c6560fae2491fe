/*
 * Holds one record of 78 values, 75 of them Strings and three ints, with one getter and one setter
 * per field and static tables that describe each field by its zero-based position in declaration
 * order. FIELDS gives the count. INT_INDEX lists the positions whose fields are int, SQL_TYPE
 * holds one type code per position, and isIntColumn answers from INT_INDEX whether a given
 * position is one of the int fields. Getters and setters only read or write the matching field,
 * with no validation, conversion or copying, so any checks have to be done by the caller.
 * Instances share nothing except these static tables.
 */
package com.sx.bix;

/**
 * Fields are package-private, so classes in com.sx.bix can assign them directly and skip the
 * setters. Positions 0 to 77 of the static tables follow declaration order: bip_long is 12,
 * bip_weight 13 and bip_lbr_uempinsurance 71, and these are both the INT_INDEX entries and the
 * only positions where SQL_TYPE holds 4. SQL_TYPE holds -4 only at 20 (bip_photo) and -1 only at
 * 56 (bip_resume); every other entry is 1 or 12. Adding, removing or reordering a field shifts
 * these positions, so FIELDS, INT_INDEX and SQL_TYPE must be changed with it.
 */
public class bipBase {
	// 字段个数
	static final int FIELDS = 78;
	// 整型数组
	static final int INT_INDEX[] = { 12, 13, 71 };
	// SQLTYPE
	static final int SQL_TYPE[] = { 1, 12, 12, 1, 1, 12, 12, 1, 1, 12, 12, 12,
			4, 4, 1, 1, 1, 1, 1, 12, -4, 1, 1, 1, 1, 12, 12, 12, 12, 1, 1, 1,
			1, 1, 1, 12, 1, 1, 12, 12, 1, 1, 12, 1, 1, 1, 12, 12, 1, 12, 12,
			12, 12, 12, 12, 12, -1, 12, 12, 1, 1, 1, 1, 1, 1, 1, 12, 12, 12,
			12, 1, 4, 1, 1, 12, 12, 12, 12 };
	// ID
	String bip_id;
	/**
	 * Position 1 in the tables; each following field takes the next position, ending with
	 * bip_lbr_processdate at 77.
	 */
	String bip_citizenid;
	String bip_name;
	String bip_sex;
	String bip_nation;
	String bip_birthday;
	String bip_birthplace;
	String bip_nationality;
	String bip_nativeplace;
	String bip_chinesespelling;
	String bip_nameeverused;
	String bip_englishname;
	/**
	 * Positions 12 and 13 (bip_long, bip_weight) are ints, so a record that was never set reads 0
	 * here, which cannot be told apart from a stored 0.
	 */
	int bip_long;
	int bip_weight;
	String bip_bloodtype;
	String bip_eyesightleft;
	String bip_eyesightright;
	String bip_healthstate;
	String bip_deformity;
	String bip_character;
	/**
	 * Position 20, the only entry whose SQL_TYPE code is -4; it is still held as a String and this
	 * class does no conversion for it.
	 */
	String bip_photo;
	String bip_parentage;
	String bip_identity;
	String bip_religion;
	String bip_educationallevel;
	String bip_graduateschool;
	String bip_subject;
	String bip_graduatetime;
	String bip_educationallevel2;
	String bip_politicsaspect;
	String bip_marriage;
	String bip_technicalposition;
	String bip_dutygrade;
	String bip_duty;
	/**
	 * The five bip_rpr_ fields take positions 34 to 38.
	 */
	String bip_rpr_type;
	String bip_rpr_policestation;
	String bip_rpr_regioncode;
	String bip_rpr_postcode;
        String bip_rpr_address;
        /**
         * The four bip_res_ fields take positions 39 to 42.
         */
        String bip_res_policestation;
	String bip_res_regioncode;
	String bip_res_postcode;
        String bip_res_address;
        /**
         * The eleven bip_con_ fields take positions 43 to 53.
         */
        String bip_con_country;
	String bip_con_regioncode;
	String bip_con_postcode;
	String bip_con_address;
	String bip_con_telephone;
	String bip_con_mobile;
	String bip_con_bp;
	String bip_con_email;
        String bip_con_homepage;
	String bip_con_contact;
	String bip_con_contacttel;
	String bip_speciality;
	String bip_fancy;
	/**
	 * Position 56, the only entry whose SQL_TYPE code is -1.
	 */
	String bip_resume;
	String bip_comment;
	/**
	 * The twenty bip_lbr_ fields take positions 58 to 77, the end of the record.
	 */
	String bip_lbr_sscenter;
	String bip_lbr_ptype;
	String bip_lbr_ssstatus;
	String bip_lbr_farmer;
	String bip_lbr_employtype;
	String bip_lbr_specialwork;
	String bip_lbr_typeofwork;
	String bip_lbr_qualification;
	String bip_lbr_certificate;
	String bip_lbr_wdate;
	String bip_lbr_empuempnumber;
	String bip_lbr_favournumber;
	String bip_lbr_empstatus;
	/**
	 * Position 71, the third and last int field and the last entry in INT_INDEX; it reads 0 until
	 * set.
	 */
	int bip_lbr_uempinsurance;
	String bip_lbr_emphardness;
	String bip_lbr_otherskill;
	String bip_lbr_regdate;
	String bip_lbr_processrole;
	String bip_lbr_processorg;
	String bip_lbr_processdate;

	/**
	 * Scans INT_INDEX linearly and returns true only for 12, 13 or 71. For example,
	 * isIntColumn(13) matches the second entry and returns true, while isIntColumn(14) fails all
	 * three comparisons and returns false. Negative values and positions at or past FIELDS also
	 * return false rather than throwing.
	 */
	protected static boolean isIntColumn(int index) {
		for (int i = 0; i < INT_INDEX.length; i++) {
			if (index == INT_INDEX[i]) {
				return true;
			}
		}
		// Reached when no entry matched; nothing checks the argument against FIELDS.
		return false;
	}

	// get methods
	public String getId() {
		return bip_id;
	}

	/**
	 * Like every getter here, returns the field exactly as stored, with no default: String fields
	 * are null until a setter or a direct assignment fills them.
	 */
	public String getCitizenId() {
		return bip_citizenid;
	}

	public String getName() {
		return bip_name;
	}

	public String getSex() {
		return bip_sex;
	}

	public String getNation() {
		return bip_nation;
	}

	public String getBirthday() {
		return bip_birthday;
	}

	public String getBirthplace() {
		return bip_birthplace;
	}

	public String getNationality() {
		return bip_nationality;
	}

	public String getNativePlace() {
		return bip_nativeplace;
	}

	public String getChineseSpelling() {
		return bip_chinesespelling;
	}

	public String getNameEverUsed() {
		return bip_nameeverused;
	}

	public String getEnglishName() {
		return bip_englishname;
	}

	/**
	 * Returns bip_long, the int at position 12. The accessor name drops the field prefix, so when
	 * mapping table positions to accessors, match them by the field each one returns.
	 */
	public int getLong() {
		return bip_long;
	}

	public int getWeight() {
		return bip_weight;
	}

	public String getBloodType() {
		return bip_bloodtype;
	}

	public String getEyesightLeft() {
		return bip_eyesightleft;
	}

	public String getEyesightRight() {
		return bip_eyesightright;
	}

	public String getHealthState() {
		return bip_healthstate;
	}

	public String getDeformity() {
		return bip_deformity;
	}

	public String getCharacter() {
		return bip_character;
	}

	/**
	 * Returns the String at position 20, whose SQL_TYPE code (-4) differs from that of every other
	 * String field.
	 */
	public String getPhoto() {
		return bip_photo;
	}

	public String getParentage() {
		return bip_parentage;
	}

	public String getIdentity() {
		return bip_identity;
	}

	public String getReligion() {
		return bip_religion;
	}

	public String getEducationalLevel() {
		return bip_educationallevel;
	}

	public String getGraduateSchool() {
		return bip_graduateschool;
	}

	public String getSubject() {
		return bip_subject;
	}

	public String getGraduateTime() {
		return bip_graduatetime;
	}

	public String getEducationalLevel2() {
		return bip_educationallevel2;
	}

	public String getPoliticsAspect() {
		return bip_politicsaspect;
	}

	public String getMarriage() {
		return bip_marriage;
	}

	public String getTechnicalPosition() {
		return bip_technicalposition;
	}

	public String getDutyGrade() {
		return bip_dutygrade;
	}

	public String getDuty() {
		return bip_duty;
	}

	public String getRprType() {
		return bip_rpr_type;
	}

	public String getRprPoliceStation() {
		return bip_rpr_policestation;
	}

	public String getRprRegionCode() {
		return bip_rpr_regioncode;
	}

	public String getRprPostcode() {
		return bip_rpr_postcode;
	}

	public String getRprAddress() {
		return bip_rpr_address;
	}

	public String getResPoliceStation() {
		return bip_res_policestation;
	}

	public String getResRegionCode() {
		return bip_res_regioncode;
	}

	public String getResPostcode() {
		return bip_res_postcode;
	}

	public String getResAddress() {
		return bip_res_address;
	}

	public String getConCountry() {
		return bip_con_country;
	}

	public String getConRegionCode() {
		return bip_con_regioncode;
	}

	public String getConPostcode() {
		return bip_con_postcode;
	}

	public String getConAddress() {
		return bip_con_address;
	}

	public String getConTelephone() {
		return bip_con_telephone;
	}

	public String getConMobile() {
		return bip_con_mobile;
	}

	public String getConBp() {
		return bip_con_bp;
	}

	public String getConEmail() {
		return bip_con_email;
	}

	public String getConHomepage() {
		return bip_con_homepage;
	}

	public String getConContact() {
		return bip_con_contact;
	}

	public String getConContactTel() {
		return bip_con_contacttel;
	}

	public String getSpeciality() {
		return bip_speciality;
	}

	public String getFancy() {
		return bip_fancy;
	}

	/**
	 * Returns the String at position 56, whose SQL_TYPE code is -1.
	 */
	public String getResume() {
		return bip_resume;
	}

	public String getComment() {
		return bip_comment;
	}

	public String getLbrSscenter() {
		return bip_lbr_sscenter;
	}

	public String getLbrPtype() {
		return bip_lbr_ptype;
	}

	public String getLbrSsstatus() {
		return bip_lbr_ssstatus;
	}

	public String getLbrFarmer() {
		return bip_lbr_farmer;
	}

	public String getLbrEmployType() {
		return bip_lbr_employtype;
	}

	public String getLbrSpecialWork() {
		return bip_lbr_specialwork;
	}

	public String getLbrTypeOfWork() {
		return bip_lbr_typeofwork;
	}

	public String getLbrQualification() {
		return bip_lbr_qualification;
	}

	public String getLbrCertificate() {
		return bip_lbr_certificate;
	}

	public String getLbrWdate() {
		return bip_lbr_wdate;
	}

	public String getLbrEmpuempNumber() {
		return bip_lbr_empuempnumber;
	}

	public String getLbrFavourNumber() {
		return bip_lbr_favournumber;
	}

	public String getLbrEmpStatus() {
		return bip_lbr_empstatus;
	}

	/**
	 * Returns the int at position 71; it is 0 both when never set and when 0 was stored.
	 */
	public int getLbrUempInsurance() {
		return bip_lbr_uempinsurance;
	}

	public String getLbrEmpHardness() {
		return bip_lbr_emphardness;
	}

	public String getLbrOtherSkill() {
		return bip_lbr_otherskill;
	}

	public String getLbrRegDate() {
		return bip_lbr_regdate;
	}

	public String getLbrProcessRole() {
		return bip_lbr_processrole;
	}

	public String getLbrProcessOrg() {
		return bip_lbr_processorg;
	}

	/**
	 * Getter for position 77, the last field counted by FIELDS.
	 */
	public String getLbrProcessDate() {
		return bip_lbr_processdate;
	}

	// set methods
	public void setId(String bip_id) {
		this.bip_id = bip_id;
	}

	/**
	 * Like every setter here, stores the argument as given, without trimming, length limits or
	 * null checks, so passing null clears a String field.
	 */
	public void setCitizenId(String bip_citizenid) {
		this.bip_citizenid = bip_citizenid;
	}

	public void setName(String bip_name) {
		this.bip_name = bip_name;
	}

	public void setSex(String bip_sex) {
		this.bip_sex = bip_sex;
	}

	public void setNation(String bip_nation) {
		this.bip_nation = bip_nation;
	}

	public void setBirthday(String bip_birthday) {
		this.bip_birthday = bip_birthday;
	}

	public void setBirthplace(String bip_birthplace) {
		this.bip_birthplace = bip_birthplace;
	}

	public void setNationality(String bip_nationality) {
		this.bip_nationality = bip_nationality;
	}

	public void setNativePlace(String bip_nativeplace) {
		this.bip_nativeplace = bip_nativeplace;
	}

	public void setChineseSpelling(String bip_chinesespelling) {
		this.bip_chinesespelling = bip_chinesespelling;
	}

	public void setNameEverUsed(String bip_nameeverused) {
		this.bip_nameeverused = bip_nameeverused;
	}

	public void setEnglishName(String bip_englishname) {
		this.bip_englishname = bip_englishname;
	}

	/**
	 * Accepts any int, including 0 and negative values; no range is enforced for position 12 or,
	 * in setWeight, for position 13.
	 */
	public void setLong(int bip_long) {
		this.bip_long = bip_long;
	}

	public void setWeight(int bip_weight) {
		this.bip_weight = bip_weight;
	}

	public void setBloodType(String bip_bloodtype) {
		this.bip_bloodtype = bip_bloodtype;
	}

	public void setEyesightLeft(String bip_eyesightleft) {
		this.bip_eyesightleft = bip_eyesightleft;
	}

	public void setEyesightRight(String bip_eyesightright) {
		this.bip_eyesightright = bip_eyesightright;
	}

	public void setHealthState(String bip_healthstate) {
		this.bip_healthstate = bip_healthstate;
	}

	public void setDeformity(String bip_deformity) {
		this.bip_deformity = bip_deformity;
	}

	public void setCharacter(String bip_character) {
		this.bip_character = bip_character;
	}

	public void setPhoto(String bip_photo) {
		this.bip_photo = bip_photo;
	}

	public void setParentage(String bip_parentage) {
		this.bip_parentage = bip_parentage;
	}

	public void setIdentity(String bip_identity) {
		this.bip_identity = bip_identity;
	}

	public void setReligion(String bip_religion) {
		this.bip_religion = bip_religion;
	}

	public void setEducationalLevel(String bip_educationallevel) {
		this.bip_educationallevel = bip_educationallevel;
	}

	public void setGraduateSchool(String bip_graduateschool) {
		this.bip_graduateschool = bip_graduateschool;
	}

	public void setSubject(String bip_subject) {
		this.bip_subject = bip_subject;
	}

	public void setGraduateTime(String bip_graduatetime) {
		this.bip_graduatetime = bip_graduatetime;
	}

	public void setEducationalLevel2(String bip_educationallevel2) {
		this.bip_educationallevel2 = bip_educationallevel2;
	}

	public void setPoliticsAspect(String bip_politicsaspect) {
		this.bip_politicsaspect = bip_politicsaspect;
	}

	public void setMarriage(String bip_marriage) {
		this.bip_marriage = bip_marriage;
	}

	public void setTechnicalPosition(String bip_technicalposition) {
		this.bip_technicalposition = bip_technicalposition;
	}

	public void setDutyGrade(String bip_dutygrade) {
		this.bip_dutygrade = bip_dutygrade;
	}

	public void setDuty(String bip_duty) {
		this.bip_duty = bip_duty;
	}

	public void setRprType(String bip_rpr_type) {
		this.bip_rpr_type = bip_rpr_type;
	}

	public void setRprPoliceStation(String bip_rpr_policestation) {
		this.bip_rpr_policestation = bip_rpr_policestation;
	}

	public void setRprRegionCode(String bip_rpr_regioncode) {
		this.bip_rpr_regioncode = bip_rpr_regioncode;
	}

	public void setRprPostcode(String bip_rpr_postcode) {
		this.bip_rpr_postcode = bip_rpr_postcode;
	}

	public void setRprAddress(String bip_rpr_address) {
		this.bip_rpr_address = bip_rpr_address;
	}

	public void setResPoliceStation(String bip_res_policestation) {
		this.bip_res_policestation = bip_res_policestation;
	}

	public void setResRegionCode(String bip_res_regioncode) {
		this.bip_res_regioncode = bip_res_regioncode;
	}

	public void setResPostcode(String bip_res_postcode) {
		this.bip_res_postcode = bip_res_postcode;
	}

	public void setResAddress(String bip_res_address) {
		this.bip_res_address = bip_res_address;
	}

	public void setConCountry(String bip_con_country) {
		this.bip_con_country = bip_con_country;
	}

	public void setConRegionCode(String bip_con_regioncode) {
		this.bip_con_regioncode = bip_con_regioncode;
	}

	public void setConPostcode(String bip_con_postcode) {
		this.bip_con_postcode = bip_con_postcode;
	}

	public void setConAddress(String bip_con_address) {
		this.bip_con_address = bip_con_address;
	}

	public void setConTelephone(String bip_con_telephone) {
		this.bip_con_telephone = bip_con_telephone;
	}

	public void setConMobile(String bip_con_mobile) {
		this.bip_con_mobile = bip_con_mobile;
	}

	public void setConBp(String bip_con_bp) {
		this.bip_con_bp = bip_con_bp;
	}

	public void setConEmail(String bip_con_email) {
		this.bip_con_email = bip_con_email;
	}

	public void setConHomepage(String bip_con_homepage) {
		this.bip_con_homepage = bip_con_homepage;
	}

	public void setConContact(String bip_con_contact) {
		this.bip_con_contact = bip_con_contact;
	}

	public void setConContactTel(String bip_con_contacttel) {
		this.bip_con_contacttel = bip_con_contacttel;
	}

	public void setSpeciality(String bip_speciality) {
		this.bip_speciality = bip_speciality;
	}

	public void setFancy(String bip_fancy) {
		this.bip_fancy = bip_fancy;
	}

	public void setResume(String bip_resume) {
		this.bip_resume = bip_resume;
	}

	public void setComment(String bip_comment) {
		this.bip_comment = bip_comment;
	}

	public void setLbrSscenter(String bip_lbr_sscenter) {
		this.bip_lbr_sscenter = bip_lbr_sscenter;
	}

	public void setLbrPtype(String bip_lbr_ptype) {
		this.bip_lbr_ptype = bip_lbr_ptype;
	}

	public void setLbrSsstatus(String bip_lbr_ssstatus) {
		this.bip_lbr_ssstatus = bip_lbr_ssstatus;
	}

	public void setLbrFarmer(String bip_lbr_farmer) {
		this.bip_lbr_farmer = bip_lbr_farmer;
	}

	public void setLbrEmployType(String bip_lbr_employtype) {
		this.bip_lbr_employtype = bip_lbr_employtype;
	}

	public void setLbrSpecialWork(String bip_lbr_specialwork) {
		this.bip_lbr_specialwork = bip_lbr_specialwork;
	}

	public void setLbrTypeOfWork(String bip_lbr_typeofwork) {
		this.bip_lbr_typeofwork = bip_lbr_typeofwork;
	}

	public void setLbrQualification(String bip_lbr_qualification) {
		this.bip_lbr_qualification = bip_lbr_qualification;
	}

	public void setLbrCertificate(String bip_lbr_certificate) {
		this.bip_lbr_certificate = bip_lbr_certificate;
	}

	public void setLbrWdate(String bip_lbr_wdate) {
		this.bip_lbr_wdate = bip_lbr_wdate;
	}

	public void setLbrEmpuempNumber(String bip_lbr_empuempnumber) {
		this.bip_lbr_empuempnumber = bip_lbr_empuempnumber;
	}

	public void setLbrFavourNumber(String bip_lbr_favournumber) {
		this.bip_lbr_favournumber = bip_lbr_favournumber;
	}

	public void setLbrEmpStatus(String bip_lbr_empstatus) {
		this.bip_lbr_empstatus = bip_lbr_empstatus;
	}

	/**
	 * Stores the int at position 71 unchecked, in the same way as setLong and setWeight.
	 */
	public void setLbrUempInsurance(int bip_lbr_uempinsurance) {
		this.bip_lbr_uempinsurance = bip_lbr_uempinsurance;
	}

	public void setLbrEmpHardness(String bip_lbr_emphardness) {
		this.bip_lbr_emphardness = bip_lbr_emphardness;
	}

	public void setLbrOtherSkill(String bip_lbr_otherskill) {
		this.bip_lbr_otherskill = bip_lbr_otherskill;
	}

	public void setLbrRegDate(String bip_lbr_regdate) {
		this.bip_lbr_regdate = bip_lbr_regdate;
	}

	public void setLbrProcessRole(String bip_lbr_processrole) {
		this.bip_lbr_processrole = bip_lbr_processrole;
	}

	public void setLbrProcessOrg(String bip_lbr_processorg) {
		this.bip_lbr_processorg = bip_lbr_processorg;
	}

	/**
	 * Last of the setters; there is exactly one setter per field, so copying a whole record means
	 * calling all 78 or assigning the fields directly.
	 */
	public void setLbrProcessDate(String bip_lbr_processdate) {
		this.bip_lbr_processdate = bip_lbr_processdate;
	}
}
