/*
 * Request body naming one sub-account and member, together with the amounts consumeAmt, tranAmt
 * and tranCommission and the order details. It is sent with the inherited PingAnRequestBody header
 * fields. Each field is written under the Gson key in its @SerializedName, and the class only
 * stores what the setters receive.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipTrancheFreezeRequest extends PingAnRequestBody implements Serializable {

    /**
     * Holds the canonical name of the runtime class, here
     * com.alnelia.platform.common.dto.pingan.MembershipTrancheFreezeRequest, fixed at
     * construction.
     */
    private final String clazzName = getClass().getCanonicalName();

    /**
     * Stored verbatim; the class gives this value no meaning and performs no check on it.
     */
    @SerializedName(value = "FunctionFlag")
    private String functionFlag;

    @SerializedName(value = "SubAcctNo")
    private String subAcctNo;

    @SerializedName(value = "TranNetMemberCode")
    private String tranNetMemberCode;

    /**
     * The three amounts are independent Strings and nothing here relates them; for example,
     * consumeAmt "50.00" with tranAmt "30.00" is stored as given.
     */
    @SerializedName(value = "ConsumeAmt")
    private String consumeAmt;

    @SerializedName(value = "TranAmt")
    private String tranAmt;

    @SerializedName(value = "TranCommission")
    private String tranCommission;

    /**
     * Stays RMB unless overwritten; passing null to setCcy replaces the default instead of falling
     * back to it.
     */
    @SerializedName(value = "Ccy")
    private String ccy = "RMB";

    @SerializedName(value = "OrderNo")
    private String orderNo;

    @SerializedName(value = "OrderContent")
    private String orderContent;

    @SerializedName(value = "Remark")
    private String remark;

    public String getClazzName() {
        return clazzName;
    }

    public String getFunctionFlag() {
        return functionFlag;
    }

    public void setFunctionFlag(String functionFlag) {
        this.functionFlag = functionFlag;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getTranNetMemberCode() {
        return tranNetMemberCode;
    }

    public void setTranNetMemberCode(String tranNetMemberCode) {
        this.tranNetMemberCode = tranNetMemberCode;
    }

    public String getConsumeAmt() {
        return consumeAmt;
    }

    public void setConsumeAmt(String consumeAmt) {
        this.consumeAmt = consumeAmt;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getTranCommission() {
        return tranCommission;
    }

    public void setTranCommission(String tranCommission) {
        this.tranCommission = tranCommission;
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
}
