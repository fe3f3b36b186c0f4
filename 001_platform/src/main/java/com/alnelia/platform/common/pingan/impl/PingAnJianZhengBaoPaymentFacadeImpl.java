/*
 * Stamps configured account data onto a Ping An request, lets ParameterBuilder prepare it and
 * choose a wrapper, then has that wrapper send the request and parse the reply.
 */
package com.alnelia.platform.common.pingan.impl;

import com.alnelia.platform.common.config.PingAnConfiguration;
import com.alnelia.platform.common.dto.pingan.PingAnRequestBody;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.dto.pingan.wrap.AbstractWrapper;
import com.alnelia.platform.common.dto.pingan.wrap.ParameterBuilder;
import com.alnelia.platform.common.exception.BusinessException;
import com.alnelia.platform.common.pingan.PingAnJianZhengBaoPaymentFacade;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PingAnJianZhengBaoPaymentFacadeImpl implements PingAnJianZhengBaoPaymentFacade {
    @Autowired
    private PingAnConfiguration pingAnConfiguration;

    @Override
    public PingAnResponseBody executeRequest(PingAnRequestBody pingAnRequestBody) {
        // These two values come from PingAnConfiguration and replace whatever the caller set,
        // because they are applied before parameters are built.
        pingAnRequestBody.setTxnClientNo(pingAnConfiguration.getEcif());
        pingAnRequestBody.setFundSummaryAcctNo(pingAnConfiguration.getFundSummaryAcctNo());
        AbstractWrapper.BuildResult result = ParameterBuilder.buildRequestParameter(pingAnRequestBody);
        // A failed build stops here with code 50001 and the builder's message, so nothing is sent.
        if (!result.isSuccess()) {
            throw new BusinessException("50001", result.getMessage());
        }
        // On success the result's message goes to the wrapper along with the request, and the same
        // wrapper turns the returned map into the response.
        Map<String, Object> retMap = result.getTarget().sendRequestBySelf(pingAnRequestBody, result.getMessage());
        return result.getTarget().parse(retMap);
    }

}
