/*
 * Enumerates error codes paired with messages: a common parameter error coded with C and upload
 * errors coded with U, numbered in sequence. The constructor stores both values through the
 * setters, and callers read them with getErrCode and getErrMsg.
 */
package com.alnelia.platform.common.enumeration;

public enum ErrorEnum {

    /**
	 * 公共错误码
	 */
    COMMON_ERROR_001("C0001", "参数传递异常"),



    /**
     * 上传的业务错误码
     */
    UPLOAD_ERROR_001("U0001", "上传文件内容为空"),
    UPLOAD_ERROR_002("U0002", "Sheet页内容为空"),
    UPLOAD_ERROR_003("U0003", "未找到对应的模板明细，请确认上传模板的正确性"),
    UPLOAD_ERROR_004("U0004", "行内容为空"),
    UPLOAD_ERROR_005("U0005", "类型是Union的cell值为空"),
    UPLOAD_ERROR_006("U0006", "该行记录已经存在");

    /** 错误码 */
    private String errCode;

    /** 错误描述 */
    private String errMsg;

    private ErrorEnum(String errCode, String errMsg) {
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
	 * Public, so a call changes the code of that enum constant for every user in the JVM.
	 */
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
}
