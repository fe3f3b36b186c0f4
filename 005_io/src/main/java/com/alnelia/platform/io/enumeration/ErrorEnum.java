/*
 * Fixed catalog of import errors: each constant pairs a short code with a message, both set
 * through the constructor.
 */
package com.alnelia.platform.io.enumeration;

public enum ErrorEnum {
	COMMON_ERROR_001("C0001","参数传递异常"),
	UPLOAD_ERROR_001(
			"U0001",
			"上传文件内容为空"),
	UPLOAD_ERROR_002(
			"U0002",
			"Sheet页内容为空"),
	UPLOAD_ERROR_003("U0003",
			"未找到对应的模板明细，请确认上传模板的正确性"),
	UPLOAD_ERROR_004("U0004",
	"行内容为空"),
	UPLOAD_ERROR_005("U0005",
			"类型是Union的cell值为空"),
	UPLOAD_ERROR_006("U0006",
			"该行记录已经存在");

	private String errCode;
	private String errMsg;

	ErrorEnum(String errCode, String errMsg) {
		this.setErrCode(errCode);
		this.setErrMsg(errMsg);
	}

	public String getErrMsg() {
		return errMsg;
	}

	private void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getErrCode() {
		return errCode;
	}

	/**
	 * This setter is public, so a call changes the code of that constant for the whole JVM,
	 * because each enum constant is a single shared instance.
	 */
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
}
