/*
 * Sets the Authorization header on outgoing Feign requests with a Bearer token, taken from the
 * current user's JWT or, when there is none, from one of two string values stored in Redis.
 */
package com.alnelia.platform.common.client;

import com.alnelia.platform.common.security.SecurityUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 为Feign客户端设置JWT令牌
 */
@Component
public class WorkflowFeignClientInterceptor implements RequestInterceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";

    private static final String BEARER = "Bearer";

    /**
     * Used only to read the two fixed token keys, which are fetched on every request that has no
     * user JWT.
     */
    @Autowired
    private StringRedisTemplate redisTemplate;

    @Override
    public void apply(RequestTemplate template) {
        // The current user's JWT is used when present. Otherwise both keys are read; a workflow_token_ value
        // takes precedence over workflow_schedule_token_, and either is sent with a Bearer prefix.
        String currentUserJwt = SecurityUtils.getCurrentUserJWT().orElse(null);
        if (currentUserJwt != null) {
            template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, currentUserJwt));
            return;
        }
        // Each key costs one Redis GET per outgoing request; a missing key yields null, which the
        // check below relies on.
        String workflowTokenComplete = redisTemplate.opsForValue().get("workflow_token_");
        String workflowTokenComplete1 = redisTemplate.opsForValue().get("workflow_schedule_token_");
        if (workflowTokenComplete != null || workflowTokenComplete1 != null) {
            template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, workflowTokenComplete == null ? workflowTokenComplete1 : workflowTokenComplete));

        } else {
            SecurityUtils.getCurrentUserJWT().ifPresent(s -> template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, s)));
        }
    }
}
