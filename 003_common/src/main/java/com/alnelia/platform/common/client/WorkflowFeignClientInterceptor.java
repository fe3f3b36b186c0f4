/*
 * Sets gray and Authorization headers on Feign calls made through this interceptor. Each request
 * reads two fixed Redis keys, and a workflow token wins over a schedule token. The current user's
 * JWT is used only when both keys are absent, so with no token anywhere no Authorization header is
 * sent.
 */
package com.alnelia.platform.common.client;

import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 工作流接口调用的feign客户端拦截器
 */
@Component
public class WorkflowFeignClientInterceptor implements RequestInterceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";

    private static final String BEARER = "Bearer";

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void apply(RequestTemplate template) {
        String gray = (String) ThreadLocalUtil.get("gray");
        if (!StringUtils.isEmpty(gray)) {
            template.header("gray", gray);
        }
        String workflowToken = stringRedisTemplate.opsForValue().get("workflow_token_");
        String workflowScheduleToken = stringRedisTemplate.opsForValue().get("workflow_schedule_token_");


        if (workflowToken != null || workflowScheduleToken != null) {
            // Example: workflow_token_ missing and workflow_schedule_token_ set to abc gives the
            // header "Bearer abc"; if both are set, only the workflow token is sent.
            template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, workflowToken == null ? workflowScheduleToken : workflowToken));
        } else {
            // 包含authentication时，直接给header赋值
            Optional<String> optional = SecurityUtils.getCurrentUserJWT();
            optional.ifPresent(s -> template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, s)));
        }
    }

}
