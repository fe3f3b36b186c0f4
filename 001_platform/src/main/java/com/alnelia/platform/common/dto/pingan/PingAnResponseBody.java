/*
 * Holds the fields common to every Ping An bank reply: the transaction return code and message,
 * the consumer sequence number and the reserved message. The wrappers' parse methods always set
 * the code and message. They set the sequence number and reserved message only when the code is
 * "000000".
 */
package com.alnelia.platform.common.dto.pingan;

public class PingAnResponseBody {

    /**
     * 事务返回码
     */
    private String txnReturnCode;

    /**
     * 交易返回信息
     */
    private String txnReturnMsg;

    /**
     * 商户系统发起请求的交易流水号
     */
    private String cnsmrSeqNo;

    /**
     * 交易保留信息
     */
    private String reservedMsg;

    public String getTxnReturnCode() {
        return txnReturnCode;
    }

    public void setTxnReturnCode(String txnReturnCode) {
        this.txnReturnCode = txnReturnCode;
    }

    public String getTxnReturnMsg() {
        return txnReturnMsg;
    }

    public void setTxnReturnMsg(String txnReturnMsg) {
        this.txnReturnMsg = txnReturnMsg;
    }

    public String getCnsmrSeqNo() {
        return cnsmrSeqNo;
    }

    public void setCnsmrSeqNo(String cnsmrSeqNo) {
        this.cnsmrSeqNo = cnsmrSeqNo;
    }

    public String getReservedMsg() {
        return reservedMsg;
    }

    public void setReservedMsg(String reservedMsg) {
        this.reservedMsg = reservedMsg;
    }
}
