/*
 * Carries one page of balance query results: resultNum, startRecordNo, endFlag and totalNum
 * describe the page, and balanceQueryItemArray holds one CustAcctIdBalanceQueryItem per
 * sub-account row. It extends PingAnResponseBody with plain fields and accessors only. No field
 * here carries @SerializedName, so how incoming JSON keys bind to these fields depends on the
 * parser's naming settings.
 */
package com.alnelia.platform.common.dto.pingan;

import java.io.Serializable;
import java.util.List;

public class CustAcctIdBalanceQueryResponse extends PingAnResponseBody {

    private String resultNum;

    private String startRecordNo;

    private String endFlag;

    private String totalNum;

    /**
     * This is null until set, so readers must handle both null and an empty list; the getter hands
     * back this same list reference.
     */
    private List<CustAcctIdBalanceQueryItem> balanceQueryItemArray;

    public String getResultNum() {
        return resultNum;
    }

    public void setResultNum(String resultNum) {
        this.resultNum = resultNum;
    }

    public String getStartRecordNo() {
        return startRecordNo;
    }

    public void setStartRecordNo(String startRecordNo) {
        this.startRecordNo = startRecordNo;
    }

    public String getEndFlag() {
        return endFlag;
    }

    public void setEndFlag(String endFlag) {
        this.endFlag = endFlag;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public List<CustAcctIdBalanceQueryItem> getBalanceQueryItemArray() {
        return balanceQueryItemArray;
    }

    public void setBalanceQueryItemArray(List<CustAcctIdBalanceQueryItem> balanceQueryItemArray) {
        this.balanceQueryItemArray = balanceQueryItemArray;
    }

    /**
     * Row type for the list; it is static nested, so rows can be built without an enclosing
     * response.
     */
    public static class CustAcctIdBalanceQueryItem implements Serializable {

        /**
         * The field name starts with a capital letter, so the setter assigns it without "this.".
         * Under Gson's default naming this field binds to the key SubAcctNo, while its sibling
         * fields bind to lower-camel-case keys.
         */
        private String SubAcctNo;

        private String subAcctProperty;

        private String tranNetMemberCode;

        private String subAcctName;

        /**
         * Balances are Strings, so a value such as "1234.50" is kept verbatim; any arithmetic
         * needs explicit parsing, for example into BigDecimal.
         */
        private String acctAvailBal;

        private String cashAmt;

        private String maintenanceDate;

        public String getSubAcctNo() {
            return SubAcctNo;
        }

        public void setSubAcctNo(String subAcctNo) {
            SubAcctNo = subAcctNo;
        }

        public String getSubAcctProperty() {
            return subAcctProperty;
        }

        public void setSubAcctProperty(String subAcctProperty) {
            this.subAcctProperty = subAcctProperty;
        }

        public String getTranNetMemberCode() {
            return tranNetMemberCode;
        }

        public void setTranNetMemberCode(String tranNetMemberCode) {
            this.tranNetMemberCode = tranNetMemberCode;
        }

        public String getSubAcctName() {
            return subAcctName;
        }

        public void setSubAcctName(String subAcctName) {
            this.subAcctName = subAcctName;
        }

        public String getAcctAvailBal() {
            return acctAvailBal;
        }

        public void setAcctAvailBal(String acctAvailBal) {
            this.acctAvailBal = acctAvailBal;
        }

        public String getCashAmt() {
            return cashAmt;
        }

        public void setCashAmt(String cashAmt) {
            this.cashAmt = cashAmt;
        }

        public String getMaintenanceDate() {
            return maintenanceDate;
        }

        public void setMaintenanceDate(String maintenanceDate) {
            this.maintenanceDate = maintenanceDate;
        }
    }

}
