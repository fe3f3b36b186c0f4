package com.alnelia.platform.common.dto.pingan;

import lombok.Getter;
import lombok.Setter;

/**
 * 平安银行 -- 绑定提现账号（小额打款）返回
 */
@Getter
@Setter
public class BindSmallAmountWithCheckCorpResponse extends PingAnResponseBody {
}
