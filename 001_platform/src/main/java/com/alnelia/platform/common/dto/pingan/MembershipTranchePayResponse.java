/*
 * Response body for the multi-recipient payment; it adds frontSeqNo to the fields inherited from
 * PingAnResponseBody.
 */
package com.alnelia.platform.common.dto.pingan;

public class MembershipTranchePayResponse extends PingAnResponseBody {

    private String frontSeqNo;

    public String getFrontSeqNo() {
        return frontSeqNo;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }
}
