/*
 * Request body for a transfer between two members. The out* fields name the paying sub-account and
 * member, the in* fields name the receiving ones, and tranAmt, tranFee, tranType, orderNo and the
 * related fields describe the transaction. The inherited PingAnRequestBody header fields travel
 * with it, and each field here is written under the Gson key given in its @SerializedName. The
 * class validates nothing; callers fill it through the setters before it is serialized.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberTransactionRequest extends PingAnRequestBody implements Serializable {

    /**
     * Set from the runtime class at construction, e.g.
     * com.alnelia.platform.common.dto.pingan.MemberTransactionRequest. There is no setter, so it
     * cannot change after creation.
     */
    private final String clazzName = getClass().getCanonicalName();

    /**
     * Stored verbatim; the class gives this value no meaning and performs no check on it.
     */
    @SerializedName(value = "FunctionFlag")
    private String functionFlag;

    @SerializedName(value = "OutSubAcctNo")
    private String outSubAcctNo;

    @SerializedName(value = "OutMemberCode")
    private String outMemberCode;

    @SerializedName(value = "OutSubAcctName")
    private String outSubAcctName;

    @SerializedName(value = "InSubAcctNo")
    private String inSubAcctNo;

    @SerializedName(value = "InMemberCode")
    private String inMemberCode;

    @SerializedName(value = "InSubAcctName")
    private String inSubAcctName;

    /**
     * Amount and fee are separate Strings, so "10.00" and "0.50" are sent exactly as written; no
     * sum or format check happens here.
     */
    @SerializedName(value = "TranAmt")
    private String tranAmt;

    @SerializedName(value = "TranFee")
    private String tranFee;

    @SerializedName(value = "TranType")
    private String tranType;

    /**
     * Defaults to RMB in every new instance, and setCcy replaces it. setCcy(null) leaves the field
     * null instead of restoring the default, and Gson's default settings then omit the Ccy key.
     */
    @SerializedName(value = "Ccy")
    private String ccy = "RMB";

    @SerializedName(value = "OrderNo")
    private String orderNo;

    @SerializedName(value = "OrderContent")
    private String orderContent;

    @SerializedName(value = "Remark")
    private String remark;

    /**
     * Stored and sent as supplied; the class neither computes nor checks it.
     */
    @SerializedName(value = "WebSign")
    private String webSign;

    public String getClazzName() {
        return clazzName;
    }

    public String getFunctionFlag() {
        return functionFlag;
    }

    public void setFunctionFlag(String functionFlag) {
        this.functionFlag = functionFlag;
    }

    public String getOutSubAcctNo() {
        return outSubAcctNo;
    }

    public void setOutSubAcctNo(String outSubAcctNo) {
        this.outSubAcctNo = outSubAcctNo;
    }

    public String getOutMemberCode() {
        return outMemberCode;
    }

    public void setOutMemberCode(String outMemberCode) {
        this.outMemberCode = outMemberCode;
    }

    public String getOutSubAcctName() {
        return outSubAcctName;
    }

    public void setOutSubAcctName(String outSubAcctName) {
        this.outSubAcctName = outSubAcctName;
    }

    public String getInSubAcctNo() {
        return inSubAcctNo;
    }

    public void setInSubAcctNo(String inSubAcctNo) {
        this.inSubAcctNo = inSubAcctNo;
    }

    public String getInMemberCode() {
        return inMemberCode;
    }

    public void setInMemberCode(String inMemberCode) {
        this.inMemberCode = inMemberCode;
    }

    public String getInSubAcctName() {
        return inSubAcctName;
    }

    public void setInSubAcctName(String inSubAcctName) {
        this.inSubAcctName = inSubAcctName;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getTranFee() {
        return tranFee;
    }

    public void setTranFee(String tranFee) {
        this.tranFee = tranFee;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWebSign() {
        return webSign;
    }

    public void setWebSign(String webSign) {
        this.webSign = webSign;
    }
}
