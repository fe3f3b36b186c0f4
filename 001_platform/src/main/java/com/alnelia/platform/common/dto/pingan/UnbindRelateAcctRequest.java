/*
 * Request body for unbinding an account. It carries the function flag, member code, sub-account
 * number and bound bank card number on top of the shared request fields. Each field has an
 * explicit @SerializedName, so Gson writes the capitalised keys given there instead of the Java
 * field names.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnbindRelateAcctRequest extends PingAnRequestBody implements Serializable {
    /**
     * Runtime class's canonical name, captured at construction. getClazzName exposes it and there
     * is no setter, so it never changes after the object is created.
     */
    private final String clazzName = this.getClass().getCanonicalName();


    /**
     * 功能标识
     */
    @SerializedName("FunctionFlag")
    private String functionFlag;

    /**
     * 交易网会员编码
     */
    @SerializedName("TranNetMemberCode")
    private String tranNetMemberCode;

    /**
     * 平安子账户
     */
    @SerializedName("SubAcctNo")
    private String subAcctNo;

    /**
     * 绑定银行卡
     */
    @SerializedName("MemberAcctNo")
    private String memberAcctNo;

    public String getClazzName() {
        return clazzName;
    }

    public String getFunctionFlag() {
        return functionFlag;
    }

    public void setFunctionFlag(String functionFlag) {
        this.functionFlag = functionFlag;
    }

    public String getTranNetMemberCode() {
        return tranNetMemberCode;
    }

    public void setTranNetMemberCode(String tranNetMemberCode) {
        this.tranNetMemberCode = tranNetMemberCode;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getMemberAcctNo() {
        return memberAcctNo;
    }

    public void setMemberAcctNo(String memberAcctNo) {
        this.memberAcctNo = memberAcctNo;
    }
}
