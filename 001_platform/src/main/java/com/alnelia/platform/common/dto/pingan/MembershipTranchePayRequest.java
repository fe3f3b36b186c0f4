/*
 * Request body for a payment from one sub-account to several. outSubAcctNo and
 * outTranNetMemberCode identify the payer, and tranItemArray lists one TranItemArray entry per
 * receiving sub-account, each with its own sequence number and amount. The inherited
 * PingAnRequestBody header fields go with it, and every field is written under the key in its
 * @SerializedName.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipTranchePayRequest extends PingAnRequestBody {

    /**
     * Fixed at construction from the runtime class, e.g.
     * com.alnelia.platform.common.dto.pingan.MembershipTranchePayRequest.
     */
    private final String clazzName = getClass().getCanonicalName();

    @SerializedName(value = "OutSubAcctNo")
    private String outSubAcctNo;

    @SerializedName(value = "OutTranNetMemberCode")
    private String outTranNetMemberCode;

    @SerializedName(value = "Commission")
    private String commission;

    @SerializedName(value = "Ccy")
    private String ccy = "RMB";

    @SerializedName(value = "OrderNo")
    private String orderNo;

    /**
     * Kept as a String and never compared with the size of tranItemArray here. For example, three
     * entries with inSubAcctNum "2" are stored as they are, so the caller must keep the two
     * consistent.
     */
    @SerializedName(value = "InSubAcctNum")
    private String inSubAcctNum;

    @SerializedName(value = "Remark")
    private String remark;

    /**
     * This is null until set. The getter returns this same list, so entries added through it
     * change the request that will be serialized.
     */
    @SerializedName(value = "TranItemArray")
    private List<TranItemArray> tranItemArray;

    public String getClazzName() {
        return clazzName;
    }

    public String getOutSubAcctNo() {
        return outSubAcctNo;
    }

    public void setOutSubAcctNo(String outSubAcctNo) {
        this.outSubAcctNo = outSubAcctNo;
    }

    public String getOutTranNetMemberCode() {
        return outTranNetMemberCode;
    }

    public void setOutTranNetMemberCode(String outTranNetMemberCode) {
        this.outTranNetMemberCode = outTranNetMemberCode;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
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

    public String getInSubAcctNum() {
        return inSubAcctNum;
    }

    public void setInSubAcctNum(String inSubAcctNum) {
        this.inSubAcctNum = inSubAcctNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TranItemArray> getTranItemArray() {
        return tranItemArray;
    }

    public void setTranItemArray(List<TranItemArray> tranItemArray) {
        this.tranItemArray = tranItemArray;
    }

    /**
     * One receiving entry. It is static, so it can be created on its own, and its fields serialize
     * under the nested keys TranSeqNo, InSubAcctNo, InTranNetMemberCode and TranAmt.
     */
    public static class TranItemArray {
        @SerializedName(value = "TranSeqNo")
        private String tranSeqNo;

        @SerializedName(value = "InSubAcctNo")
        private String inSubAcctNo;

        @SerializedName(value = "InTranNetMemberCode")
        private String inTranNetMemberCode;

        /**
         * Amount for this entry, as text; this class computes no sum across entries and no total
         * against commission.
         */
        @SerializedName(value = "TranAmt")
        private String tranAmt;

        public String getTranSeqNo() {
            return tranSeqNo;
        }

        public void setTranSeqNo(String tranSeqNo) {
            this.tranSeqNo = tranSeqNo;
        }

        public String getInSubAcctNo() {
            return inSubAcctNo;
        }

        public void setInSubAcctNo(String inSubAcctNo) {
            this.inSubAcctNo = inSubAcctNo;
        }

        public String getInTranNetMemberCode() {
            return inTranNetMemberCode;
        }

        public void setInTranNetMemberCode(String inTranNetMemberCode) {
            this.inTranNetMemberCode = inTranNetMemberCode;
        }

        public String getTranAmt() {
            return tranAmt;
        }

        public void setTranAmt(String tranAmt) {
            this.tranAmt = tranAmt;
        }
    }
}
