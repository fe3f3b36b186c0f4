/*
 * Balance reply for one sub-account: its number, available balance and guaranteed amount.
 */
package com.alnelia.platform.common.dto;

public class QuerySubAccountBalanceResponseDo {

    /**子账户编号*/
    private String subAccount;
    /**可用余额*/
    private String subAcctAvailBal;
    /**担保金额*/
    private String subAcctAssureAmt;

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }

    /**
     * Both amounts are kept as text, so callers must parse them, for example with new BigDecimal,
     * before any arithmetic. Nothing here checks their format.
     */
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
