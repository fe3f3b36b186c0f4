/*
 * Common header fields that request classes such as MemberTransactionRequest inherit: an account
 * number, a consumer sequence number, a transaction code, a client number, a time, a merchant code
 * and a reserved message. Gson serializes superclass fields together with a subclass's own fields,
 * so these keys appear alongside each request's own fields.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

public class PingAnRequestBody {

    private String serviceCode;

    @SerializedName(value = "FundSummaryAcctNo")
    private String fundSummaryAcctNo;

    @SerializedName(value = "CnsmrSeqNo")
    private String cnsmrSeqNo;

    @SerializedName(value = "TxnCode")
    private String txnCode;

    @SerializedName(value = "TxnClientNo")
    private String txnClientNo;

    /**
     * The time is a plain String; its format is whatever the caller sets, because nothing here
     * formats or checks it.
     */
    @SerializedName(value = "TxnTime")
    private String txnTime;

    @SerializedName(value = "MrchCode")
    private String mrchCode;

    @SerializedName(value = "ReservedMsg")
    private String reservedMsg;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getFundSummaryAcctNo() {
        return fundSummaryAcctNo;
    }

    public void setFundSummaryAcctNo(String fundSummaryAcctNo) {
        this.fundSummaryAcctNo = fundSummaryAcctNo;
    }

    public String getCnsmrSeqNo() {
        return cnsmrSeqNo;
    }

    public void setCnsmrSeqNo(String cnsmrSeqNo) {
        this.cnsmrSeqNo = cnsmrSeqNo;
    }

    public String getTxnCode() {
        return txnCode;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }

    public String getTxnClientNo() {
        return txnClientNo;
    }

    public void setTxnClientNo(String txnClientNo) {
        this.txnClientNo = txnClientNo;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getMrchCode() {
        return mrchCode;
    }

    public void setMrchCode(String mrchCode) {
        this.mrchCode = mrchCode;
    }

    public String getReservedMsg() {
        return reservedMsg;
    }

    public void setReservedMsg(String reservedMsg) {
        this.reservedMsg = reservedMsg;
    }
}
