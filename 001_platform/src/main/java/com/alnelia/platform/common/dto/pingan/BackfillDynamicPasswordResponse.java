package com.alnelia.platform.common.dto.pingan;

import lombok.Getter;
import lombok.Setter;

/**
 * 平安银行 -- 回填动态码返回
 */
@Getter
@Setter
public class BackfillDynamicPasswordResponse extends PingAnResponseBody {
}
