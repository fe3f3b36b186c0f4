/*
 * Adds credentials and a trace id to every outgoing Feign request, trying sources in a fixed
 * order: the JWT from the security context, then the Authorization header of the servlet request
 * bound to the current thread, then an Authorization header already on the template, and finally a
 * "token" field in a JSON request body. Whenever a source supplies a credential, the trace id from
 * the logging MDC is sent alongside it. The class holds only constants, so one instance can serve
 * all calls.
 */
package com.alnelia.platform.admin.feign;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.admin.security.SecurityUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.MDC;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Feign 拦截器，用于传递认证信息和 Trace ID 到后续服务
 * 该拦截器会在请求发起之前,为 Feign 请求添加必要的认证信息和追踪 ID
 *
 */
@Component
public class AdminFeignClientInterceptor implements RequestInterceptor {

    // HTTP 请求头中用于传递跟踪 ID 的字段名
    private static final String FEIGN_TRACE_ID = "Feign-Trace-Id";

    // 日志跟踪 ID 在 MDC 中的键名（ApiLogAspect 放入的键）
    private static final String TRACE_ID = "trace_id";

    // HTTP 请求头中 Authorization 字段名
    private static final String AUTHORIZATION_HEADER = "Authorization";

    /**
     * Joined to the token with a single space, so a JWT "abc" is sent as "Bearer abc".
     */
    private static final String BEARER = "Bearer";

    /**
     * 拦截器核心方法，在每次 Feign 请求前被调用
     * 负责为请求添加认证头和追踪信息
     *
     * @param template Feign 请求模板，包含请求的所有信息
     */
    @Override
    public void apply(RequestTemplate template) {
        // 尝试从当前安全上下文获取用户 JWT 令牌
        Optional<String> optional = SecurityUtils.getCurrentUserJWT();
        // The first source wins. When a JWT is present, the request attributes and the body are
        // never examined.
        if (optional.isPresent()) {
            // 如果能获取到 JWT 令牌,则添加到 Authorization 请求头，格式为 "Bearer {token}"
            template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, optional.get()));
            // 添加链路追踪 ID
            template.header(FEIGN_TRACE_ID,  MDC.get(TRACE_ID));
        } else {
            // 获取当前的 Servlet 请求属性
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            // RequestContextHolder returns null when no request is bound to the current thread,
            // for example on a thread that is not serving a web request.
            if (attributes != null) {
                // 从当前请求中获取 Authorization 头并传递到下游服务,这是为了在上下文无法直接获取 token 时,通过请求头传递认证信息
                HttpServletRequest request = attributes.getRequest();
                // The incoming header is copied unchanged, scheme included, so no Bearer prefix is
                // added here.
                String token = request.getHeader("Authorization");
                template.header(AUTHORIZATION_HEADER, token);
                // 添加链路追踪 ID
                template.header(FEIGN_TRACE_ID,  MDC.get(TRACE_ID));
            } else {
                //从request中获取Authorization字段
                Map<String, Collection<String>> objects = template.request().headers();
                // This branch is reached only without a JWT and without a bound request, so it can
                // only reuse a header the template already carries.
                if (!CollectionUtils.isEmpty(objects)) {
                    Collection<String> list = objects.get("Authorization");
                    if (!CollectionUtils.isEmpty(list)) {
                        // Only the first of several Authorization values is kept.
                        Optional<String> options = list.stream().findFirst();
                        if (options.isPresent()) {
                            template.header(AUTHORIZATION_HEADER, options.get());
                            template.header(FEIGN_TRACE_ID,  MDC.get(TRACE_ID));
                        }
                    }
                }
                //从body中拿参数
                if (template.headers().isEmpty() || CollectionUtils.isEmpty(template.headers().get(AUTHORIZATION_HEADER))) {
                    if (template.body() != null) {
                        // If the template declares no charset, the bytes are decoded as UTF-8.
                        String body = new String(template.body(), template.requestCharset() == null ? StandardCharsets.UTF_8 : template.requestCharset());
                        if (!StringUtils.isEmpty(body)) {
                            // The body may parse to an array or a scalar. Only a JSON object is
                            // searched for a token.
                            Object object = JSONObject.parse(body);
                            if (object instanceof JSONObject) {
                                JSONObject jsonObject = (JSONObject) object;
                                // The token is sent exactly as found in the body, with no Bearer
                                // prefix added.
                                String token = jsonObject.getString("token");
                                if (!StringUtils.isEmpty(token)) {
                                    template.header(AUTHORIZATION_HEADER, token);
                                    template.header(FEIGN_TRACE_ID,  MDC.get(TRACE_ID));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
