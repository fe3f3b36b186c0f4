/*
 * Unbind reply that adds the bank's front transaction sequence number to the common reply fields.
 */
package com.alnelia.platform.common.dto.pingan;

public class UnbindRelateAcctResponse extends PingAnResponseBody {

    /**
     * 交易流水号
     */
    private String frontSeqNo;

    public String getFrontSeqNo() {
        return frontSeqNo;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }
}
