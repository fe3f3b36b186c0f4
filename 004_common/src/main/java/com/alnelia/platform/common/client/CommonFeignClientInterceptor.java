/*
 * Sets the Authorization header on outgoing Feign requests from the first source available: the
 * current user's JWT with a Bearer prefix, else the header of the servlet request bound to this
 * thread, else a "token" field in the outgoing JSON body.
 */
package com.alnelia.platform.common.client;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.security.SecurityUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 为Feign客户端设置JWT令牌
 */
@Component
public class CommonFeignClientInterceptor implements RequestInterceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";

    private static final String BEARER = "Bearer";

    @Override
    public void apply(RequestTemplate template) {
        Optional<String> optional = SecurityUtils.getCurrentUserJWT();
        if (optional.isPresent()) {
            template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, optional.get()));
        } else {
            // RequestContextHolder has no attributes on a thread that is not serving a web
            // request, which sends control to the body lookup.
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                HttpServletRequest request = attributes.getRequest();
                // Copied as received, with no Bearer prefix added, so the incoming header decides
                // the format.
                String token = request.getHeader(AUTHORIZATION_HEADER);
                template.header(AUTHORIZATION_HEADER, token);
            } else {
                String requestBody = template.requestBody().asString();
                if (!StringUtils.isEmpty(requestBody)) {
                    Object bodyObj = JSONObject.parse(requestBody);
                    // Only a JSON object body is searched; an array body such as [1,2] parses to
                    // another type and leaves the header unset. A found token is sent without a
                    // Bearer prefix.
                    if (bodyObj instanceof JSONObject) {
                        JSONObject body = (JSONObject) bodyObj;
                        String token = body.getString("token");
                        if (!StringUtils.isEmpty(token)) {
                            template.header(AUTHORIZATION_HEADER, token);
                        }
                    }
                }
            }
        }
    }
}
