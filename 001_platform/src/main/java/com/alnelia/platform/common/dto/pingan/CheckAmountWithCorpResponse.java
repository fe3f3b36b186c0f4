package com.alnelia.platform.common.dto.pingan;

import lombok.Getter;
import lombok.Setter;

/**
 * 平安银行 -- 验证小额打款金额返回
 */
@Getter
@Setter
public class CheckAmountWithCorpResponse extends PingAnResponseBody {
    //前置流水号
    private String frontSeqNo;
}
