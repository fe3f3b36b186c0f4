/*
 * Feign request interceptor that forwards tenant and authentication context to outgoing calls. The
 * Tenant-Els-Account header comes from TenantElsAccountContextHolder, or failing that from the
 * current dynamic data-source key, and is left off for the platform data source. The Authorization
 * header comes from the first available of three sources. These are the current user's JWT as
 * "Bearer <jwt>", the incoming HTTP request's own Authorization header copied verbatim, or a
 * "token" field in the outgoing JSON body.
 */
package com.alnelia.platform.common.client;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.context.TenantElsAccountContextHolder;
import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.enums.TenantDataSourceKeyword;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.security.SecurityUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 远程调用，默认添加Authorization
 * 
 *
 */
@Component
public class CommonFeignClientInterceptor implements RequestInterceptor {
    private final Logger log = LoggerFactory.getLogger(CommonFeignClientInterceptor.class);

    private static final String AUTHORIZATION_HEADER = "Authorization";

    private static final String BEARER = "Bearer";

    @Override
    public void apply(RequestTemplate template) {
        String url = template.path();

        String elsAccount = TenantElsAccountContextHolder.getElsAccount();
        if (!StringUtils.isEmpty(elsAccount)) {
            template.header("Tenant-Els-Account", new String[] { elsAccount });
        } else {
            // 传递租户信息
            String datasourceKey = DynamicDataSourceContextHolder.getDataSourceKey();
            // parseEls derives an account from the data-source key. A null result, or one equal to
            // the platform keyword compared case-insensitively, adds no tenant header.
            elsAccount = TenantDataSourceKeyword.TENANT.parseEls(datasourceKey);

            if (elsAccount != null && !elsAccount.equalsIgnoreCase(PlatformDataSourceKeyword.PLATFORM.getKey())) {
                template.header("Tenant-Els-Account", new String[] { elsAccount });
            }
        }

        // 注入Authorization
        Optional<String> optional = SecurityUtils.getCurrentUserJWT();
        if (optional.isPresent()) {
            // For example, a JWT value abc gives the header "Bearer abc".
            template.header(AUTHORIZATION_HEADER, new String[] { String.format("%s %s", BEARER, optional.get()) });

            if (log.isDebugEnabled()) {
                // The debug lines record only which source supplied the token, never its value.
                log.debug("feign url : {}, session token: {}", url, true);
            }
        } else {
            // Without a JWT in the security context, this falls back to the servlet request bound
            // to this thread, which exists only when the call is made while handling a web
            // request.
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                HttpServletRequest request = attributes.getRequest();
                String token = request.getHeader(AUTHORIZATION_HEADER);
                // The header is copied as received, without adding the Bearer prefix.
                template.header(AUTHORIZATION_HEADER, new String[] { token });
                if (log.isDebugEnabled()) {
                    log.debug("feign url : {}, header token: {}", url, true);
                }
            } else {
                // With no request bound, e.g. on a background thread, the outgoing call's own body
                // is searched for a token.
                String requestBody = template.requestBody().asString();
                if (!StringUtils.isEmpty(requestBody)) {
                    try {
                        Object object = JSONObject.parse(requestBody);
                        // Only a JSON object body is inspected. Arrays, scalars and parse errors
                        // leave the request without an Authorization header, because exceptions
                        // here are ignored.
                        if (object instanceof JSONObject) {
                            JSONObject json = (JSONObject) object;
                            String token = json.getString("token");
                            if (!StringUtils.isEmpty(token)) {
                                // The body token becomes the whole header value, with no Bearer
                                // prefix.
                                template.header(AUTHORIZATION_HEADER, new String[] { token });
                                if (log.isDebugEnabled()) {
                                    log.debug("feign url : {}, body token: {}", url, true);
                                }
                            }
                        }
                    } catch (Exception ex) {
                    }
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("feign url : {}, no token", url);
                    }
                }
            }
        }
    }
}
