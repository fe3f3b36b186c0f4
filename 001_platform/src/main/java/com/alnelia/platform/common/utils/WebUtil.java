/*
 * Reads facts about HTTP requests: getRequest finds the request bound to the current thread, and
 * getIP and getRequestContent take a request (null gives null) and derive the client address and
 * the parameter text from it.
 */
package com.alnelia.platform.common.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.util.ContentCachingRequestWrapper;
import org.springframework.web.util.WebUtils;

/**
 * 当前 HTTP 请求的相关工具
 */
public class WebUtil {

    /**
     * A header holding this value, in any letter case, is skipped like an empty one.
     */
    private static final String UNKNOWN = "unknown";

    /** Proxy headers that carry the client address, checked in this order. */
    private static final String[] IP_HEADERS = {"X-Forwarded-For", "X-Real-IP", "Proxy-Client-IP", "WL-Proxy-Client-IP"};

    /**
     * 当前线程绑定的请求；不在请求线程中时返回 null
     */
    public static HttpServletRequest getRequest() {
        // Null outside a Spring-managed request thread, for example in a scheduled task or a
        // thread started by hand.
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            return ((ServletRequestAttributes) attributes).getRequest();
        }
        return null;
    }

    /**
     * 客户端 IP：先看代理头(多个地址时取第一个)，否则取连接地址
     */
    public static String getIP(HttpServletRequest request) {
        if (request == null) {
            return null;
        }
        for (String header : IP_HEADERS) {
            String ip = request.getHeader(header);
            if (StringUtils.hasText(ip) && !UNKNOWN.equalsIgnoreCase(ip)) {
                int comma = ip.indexOf(',');
                // A chain "client, proxy" yields "client"; a value that starts with a comma has
                // comma 0 and is kept whole.
                return (comma > 0 ? ip.substring(0, comma) : ip).trim();
            }
        }
        return request.getRemoteAddr();
    }

    /**
     * 请求参数：GET 取查询串；其它方法取已缓存的请求体，没有缓存时取查询串
     */
    public static String getRequestContent(HttpServletRequest request) {
        if (request == null) {
            return null;
        }
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            // The body is at hand only when a ContentCachingRequestWrapper wraps the request and
            // the body has already been read; otherwise the array is empty.
            ContentCachingRequestWrapper wrapper = WebUtils.getNativeRequest(request, ContentCachingRequestWrapper.class);
            if (wrapper != null && wrapper.getContentAsByteArray().length > 0) {
                Charset charset = wrapper.getCharacterEncoding() == null ? StandardCharsets.UTF_8 : Charset.forName(wrapper.getCharacterEncoding());
                return new String(wrapper.getContentAsByteArray(), charset);
            }
        }
        // GET requests, and other requests without a cached body, get the query string, which is
        // null when there is none.
        return request.getQueryString();
    }
}
