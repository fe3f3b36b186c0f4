/*
 * Single entry point that sends a request to the Ping An payment service and returns the parsed
 * response.
 */
package com.alnelia.platform.common.pingan;

import com.alnelia.platform.common.dto.pingan.PingAnRequestBody;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;

public interface PingAnJianZhengBaoPaymentFacade {

    PingAnResponseBody executeRequest(PingAnRequestBody pingAnRequestBody);
}
