/*
 * Fixed catalogue of errors, each constant pairing a string code with a Chinese message; C and U
 * prefixes mark common and upload errors, bare numbers the system and validation ones.
 */
package com.alnelia.platform.common.enumeration;

public enum ErrorEnum {
    COMMON_ERROR_001("C0001","参数传递异常"),
    UPLOAD_ERROR_001("U0001","上传文件内容为空"),
    UPLOAD_ERROR_002("U0002","Sheet页内容为空"),
    UPLOAD_ERROR_003("U0003","未找到对应的模板明细，请确认上传模板的正确性"),
    UPLOAD_ERROR_004("U0004","行内容为空"),
    UPLOAD_ERROR_005("U0005","类型是Union的cell值为空"),
    UPLOAD_ERROR_006("U0006","该行记录已经存在"),
    COMMON_ERROR_9999("9999","系统异常，请联系管理员"),
    COMMON_ERROR_9998("9998","运行时异常，请联系管理员"),
    VALID_PARAMS_1101("1101","参数校验异常"),
    VERIFY_PARAMS_1102("1102","多字段参数校验异常"),
    VERIFY_MAIL_1103("1103","邮箱为空")
      ;

    private String errCode;
    private String errMsg;

    ErrorEnum(String errCode, String errMsg) {
        setErrCode(errCode);
        setErrMsg(errMsg);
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
     * Enum constants are singletons, so a code set through this public setter changes it for every
     * user of that constant for the rest of the run.
     */
    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
}
