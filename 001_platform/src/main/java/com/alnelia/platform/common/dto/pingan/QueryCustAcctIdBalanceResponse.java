/*
 * Reply to a sub-account balance query. It adds the member code, available balance and guarantee
 * amount to the common reply fields. The amounts are kept as strings exactly as received, so
 * callers must parse them before doing any arithmetic.
 */
package com.alnelia.platform.common.dto.pingan;

public class QueryCustAcctIdBalanceResponse extends PingAnResponseBody {

    /**
     * 交易网会员编码
     */
    private String tranNetMemberCode;

    /**
     * 可用余额
     */
    private String subAcctAvailBal;

    /**
     * 保证金金额
     */
    private String subAcctAssureAmt;

    public String getTranNetMemberCode() {
        return tranNetMemberCode;
    }

    public void setTranNetMemberCode(String tranNetMemberCode) {
        this.tranNetMemberCode = tranNetMemberCode;
    }

    public String getSubAcctAvailBal() {
        return subAcctAvailBal;
    }

    public void setSubAcctAvailBal(String subAcctAvailBal) {
        this.subAcctAvailBal = subAcctAvailBal;
    }

    public String getSubAcctAssureAmt() {
        return subAcctAssureAmt;
    }

    public void setSubAcctAssureAmt(String subAcctAssureAmt) {
        this.subAcctAssureAmt = subAcctAssureAmt;
    }

}
