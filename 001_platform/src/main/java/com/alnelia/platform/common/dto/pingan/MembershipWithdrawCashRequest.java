/*
 * Request body for moving funds out of a member sub-account to the account in takeCashAcctNo. It
 * names the sub-account, the member and the member's global ID type and number, along with the
 * amount in cashAmt, the currency, a remark and webSign. The inherited PingAnRequestBody header
 * fields travel with it, and each field here uses the Gson key in its @SerializedName.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipWithdrawCashRequest extends PingAnRequestBody implements Serializable {
    /**
     * The canonical runtime class name, e.g.
     * com.alnelia.platform.common.dto.pingan.MembershipWithdrawCashRequest; it is set once per
     * instance and is read-only.
     */
    private final String clazzName = getClass().getCanonicalName();

    @SerializedName(value = "TranWebName")
    private String tranWebName;

    @SerializedName(value = "SubAcctNo")
    private String subAcctNo;

    /**
     * Type and ID are separate Strings, and nothing checks that they match each other.
     */
    @SerializedName(value = "MemberGlobalType")
    private String memberGlobalType;

    @SerializedName(value = "MemberGlobalId")
    private String memberGlobalId;

    @SerializedName(value = "TranNetMemberCode")
    private String tranNetMemberCode;

    @SerializedName(value = "MemberName")
    private String memberName;

    @SerializedName(value = "TakeCashAcctNo")
    private String takeCashAcctNo;

    @SerializedName(value = "OutAmtAcctName")
    private String outAmtAcctName;

    /**
     * Starts as RMB and setCcy overwrites it. Passing null leaves Ccy null, which Gson's default
     * settings omit from the output.
     */
    @SerializedName(value = "Ccy")
    private String ccy = "RMB";

    /**
     * The amount is text, so "200.00" goes out exactly as stored. The class does no arithmetic on
     * it; the matching response type carries a separate transferFee field.
     */
    @SerializedName(value = "CashAmt")
    private String cashAmt;

    @SerializedName(value = "Remark")
    private String remark;

    /**
     * Stored and sent as supplied; nothing in the class computes it.
     */
    @SerializedName(value = "WebSign")
    private String webSign;

    public String getClazzName() {
        return clazzName;
    }

    public String getTranWebName() {
        return tranWebName;
    }

    public void setTranWebName(String tranWebName) {
        this.tranWebName = tranWebName;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getMemberGlobalType() {
        return memberGlobalType;
    }

    public void setMemberGlobalType(String memberGlobalType) {
        this.memberGlobalType = memberGlobalType;
    }

    public String getMemberGlobalId() {
        return memberGlobalId;
    }

    public void setMemberGlobalId(String memberGlobalId) {
        this.memberGlobalId = memberGlobalId;
    }

    public String getTranNetMemberCode() {
        return tranNetMemberCode;
    }

    public void setTranNetMemberCode(String tranNetMemberCode) {
        this.tranNetMemberCode = tranNetMemberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getTakeCashAcctNo() {
        return takeCashAcctNo;
    }

    public void setTakeCashAcctNo(String takeCashAcctNo) {
        this.takeCashAcctNo = takeCashAcctNo;
    }

    public String getOutAmtAcctName() {
        return outAmtAcctName;
    }

    public void setOutAmtAcctName(String outAmtAcctName) {
        this.outAmtAcctName = outAmtAcctName;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getCashAmt() {
        return cashAmt;
    }

    public void setCashAmt(String cashAmt) {
        this.cashAmt = cashAmt;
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
