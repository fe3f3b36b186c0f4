/*
 * Response body for a withdrawal; it adds frontSeqNo and transferFee to the fields inherited from
 * PingAnResponseBody.
 */
package com.alnelia.platform.common.dto.pingan;

public class MembershipWithdrawCashResponse extends PingAnResponseBody {

    private String frontSeqNo;

    /**
     * The fee is text, e.g. "2.00", and is returned unparsed.
     */
    private String transferFee;

    public String getFrontSeqNo() {
        return frontSeqNo;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }
}
