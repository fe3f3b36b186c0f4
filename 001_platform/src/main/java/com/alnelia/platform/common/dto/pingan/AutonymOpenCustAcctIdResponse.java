/*
 * Holds the sub-account number returned when a real-name sub-account is opened.
 */
package com.alnelia.platform.common.dto.pingan;

import lombok.Getter;
import lombok.Setter;

/**
 * 平安银行 -- 个人或机构实名开通子账号返回
 */
@Getter
@Setter
public class AutonymOpenCustAcctIdResponse extends PingAnResponseBody {
    //子账户账号
    private String subAcctNo;

    /**
     * Prints only subAcctNo, leaving out inherited fields.
     */
    @Override
    public String toString() {
        return "AutonymOpenCustAcctIdResponse{subAcctNo='" + subAcctNo + '\'' + '}';
    }
}
