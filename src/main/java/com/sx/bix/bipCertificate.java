/*
 * Holds one record of 15 values, 13 Strings and two ints, with a getter and setter per field and
 * static tables that describe the fields by zero-based declaration position. FIELDS is the count,
 * INT_INDEX lists positions 1 (bip_index) and 6 (bip_c_validatetime), and isIntColumn checks a
 * position against that list. Unlike bipBase there is no SQL_TYPE table.
 */
package com.sx.bix;

/**
 * Fields are package-private and in declaration order match INT_INDEX: bip_id is position 0 and
 * bip_c_processdate is 14, so reordering fields requires updating FIELDS and INT_INDEX.
 */
public class bipCertificate {
	// 字段个数
	static final int FIELDS = 15;
	// 整型数组
	static final int INT_INDEX[] = { 1, 6 };
	// ID
	String bip_id;
	int bip_index;
	String bip_c_type;
	String bip_c_number;
	String bip_c_org;
	String bip_c_date;
	int bip_c_validatetime;
	String bip_c_info1;
	String bip_c_info2;
	String bip_c_info3;
	String bip_c_info4;
	String bip_c_comment;
	String bip_c_processrole;
	String bip_c_processorg;
	String bip_c_processdate;

	/**
	 * Linear scan of INT_INDEX: 1 and 6 return true, and any other value, including positions out
	 * of range, returns false.
	 */
	protected static boolean isIntColumn(int index) {
		for (int i = 0; i < INT_INDEX.length; i++) {
			if (index == INT_INDEX[i]) {
				return true;
			}
		}
		return false;
	}

	public String getId() {
		return bip_id;
	}

	/**
	 * The two int getters read 0 until set.
	 */
	public int getIndex() {
		return bip_index;
	}

	public String getType() {
		return bip_c_type;
	}

	public String getNumber() {
		return bip_c_number;
	}

	public String getOrg() {
		return bip_c_org;
	}

	public String getDate() {
		return bip_c_date;
	}

	public int getValidateTime() {
		return bip_c_validatetime;
	}

	public String getInfo1() {
		return bip_c_info1;
	}

	public String getInfo2() {
		return bip_c_info2;
	}

	public String getInfo3() {
		return bip_c_info3;
	}

	public String getInfo4() {
		return bip_c_info4;
	}

	public String getComment() {
		return bip_c_comment;
	}

	public String getProcessRole() {
		return bip_c_processrole;
	}

	public String getProcessOrg() {
		return bip_c_processorg;
	}

	public String getProcessDate() {
		return bip_c_processdate;
	}

	// set methods
	public void setId(String bip_id) {
		this.bip_id = bip_id;
	}

	/**
	 * Setters store values unchecked; null clears a String field.
	 */
	public void setIndex(int bip_index) {
		this.bip_index = bip_index;
	}

	public void setType(String bip_c_type) {
		this.bip_c_type = bip_c_type;
	}

	public void setNumber(String bip_c_number) {
		this.bip_c_number = bip_c_number;
	}

	public void setOrg(String bip_c_org) {
		this.bip_c_org = bip_c_org;
	}

	public void setDate(String bip_c_date) {
		this.bip_c_date = bip_c_date;
	}

	public void setValidateTime(int bip_c_validatetime) {
		this.bip_c_validatetime = bip_c_validatetime;
	}

	public void setInfo1(String bip_c_info1) {
		this.bip_c_info1 = bip_c_info1;
	}

	public void setInfo2(String bip_c_info2) {
		this.bip_c_info2 = bip_c_info2;
	}

	public void setInfo3(String bip_c_info3) {
		this.bip_c_info3 = bip_c_info3;
	}

	public void setInfo4(String bip_c_info4) {
		this.bip_c_info4 = bip_c_info4;
	}

	public void setComment(String bip_c_comment) {
		this.bip_c_comment = bip_c_comment;
	}

	public void setProcessRole(String bip_c_processrole) {
		this.bip_c_processrole = bip_c_processrole;
	}

	public void setProcessOrg(String bip_c_processorg) {
		this.bip_c_processorg = bip_c_processorg;
	}

	public void setProcessDate(String bip_c_processdate) {
		this.bip_c_processdate = bip_c_processdate;
	}
}
