/*
 * Holds one page of a paged query result: resultNum, startRecordNo, endFlag and totalNum describe
 * the page, and tranItemArray carries one TranItem per returned record. The class extends
 * PingAnResponseBody and adds only fields and accessors. Every value, including amounts and dates,
 * is kept as the String it was given, so callers do any parsing or validation.
 */
package com.alnelia.platform.common.dto.pingan;

import java.io.Serializable;
import java.util.List;

public class CommonTransferRechargeQueryResponse extends PingAnResponseBody {

    /**
     * The paging fields are Strings, so a count such as "20" is never converted; comparing them as
     * numbers means parsing them first.
     */
    private String resultNum;

    private String startRecordNo;

    private String endFlag;

    private String totalNum;

    /**
     * This is null until setTranItemArray is called, so a reader must handle null as well as an
     * empty list.
     */
    private List<TranItem> tranItemArray;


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

    public List<TranItem> getTranItemArray() {
        // Returns the stored list itself, not a copy, so changes made through the returned
        // reference alter this response.
        return tranItemArray;
    }

    public void setTranItemArray(List<TranItem> tranItemArray) {
        this.tranItemArray = tranItemArray;
    }

    /**
     * One record in the list; it is static nested, so instances need no enclosing response object.
     */
    public static class TranItem implements Serializable {
        private String inAcctType;

        private String tranNetMemberCode;

        private String subAcctNo;

        private String tranAmt;

        private String inAcctNo;

        private String inAcctName;

        private String ccy;

        private String accountingDate;

        private String bankName;

        private String remark;

        private String frontSeqNo;

        public String getInAcctType() {
            return inAcctType;
        }

        public void setInAcctType(String inAcctType) {
            this.inAcctType = inAcctType;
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

        /**
         * The amount is kept as text, so "100.00" comes back exactly as stored, with no rounding
         * or change of scale.
         */
        public String getTranAmt() {
            return tranAmt;
        }

        public void setTranAmt(String tranAmt) {
            this.tranAmt = tranAmt;
        }

        public String getInAcctNo() {
            return inAcctNo;
        }

        public void setInAcctNo(String inAcctNo) {
            this.inAcctNo = inAcctNo;
        }

        public String getInAcctName() {
            return inAcctName;
        }

        public void setInAcctName(String inAcctName) {
            this.inAcctName = inAcctName;
        }

        public String getCcy() {
            return ccy;
        }

        public void setCcy(String ccy) {
            this.ccy = ccy;
        }

        public String getAccountingDate() {
            return accountingDate;
        }

        public void setAccountingDate(String accountingDate) {
            this.accountingDate = accountingDate;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFrontSeqNo() {
            return frontSeqNo;
        }

        public void setFrontSeqNo(String frontSeqNo) {
            this.frontSeqNo = frontSeqNo;
        }
    }
}
