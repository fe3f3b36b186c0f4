/*
 * Details returned for one sub-account: its number, the member code and name on the trading
 * network, and the account used for cash withdrawal, all as unvalidated strings.
 */
package com.alnelia.platform.common.dto;

public class QuerySubAccountInfoResponseDo {

    /**子账户编号*/
    private String subAcctNo;
    /**交易网会员代码*/
    private String tranNetMemberCode;
    /**会员名称*/
    private String memberName;
    /**提现账户*/
    private String takeCashAcctNo;

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    /**
     * The member code and the sub-account number are separate identifiers, and nothing here links
     * them beyond holding both.
     */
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
}
