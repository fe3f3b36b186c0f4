package com.alnelia.platform.common.dto.pingan;

import lombok.Getter;
import lombok.Setter;

/**
 * 平安银行 -- 转账返回
 */
@Getter
@Setter
public class ApntTransferResponse extends PingAnResponseBody {
    //见证系统流水号
    private String WitnessSysSeqNo;

}
