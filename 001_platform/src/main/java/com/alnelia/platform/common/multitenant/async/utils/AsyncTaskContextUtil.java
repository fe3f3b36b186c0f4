/*
 * Sets up and tears down thread-bound context around an asynchronous task: preExecute puts a data
 * source key, request attributes and a security context on the running thread, and postExecute
 * removes them afterwards. Callers should pass the same attributes and context to both, because
 * postExecute resets each holder only when its argument is non-null.
 */
package com.alnelia.platform.common.multitenant.async.utils;

import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.Objects;

import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class AsyncTaskContextUtil {
    /**
     * 任务执行前处理
     *
     * @param datasourceKey      数据源key
     * @param requestAttributes  请求属性
     * @param securityContext    安全上下文
     */
    public static void preExecute(String datasourceKey, RequestAttributes requestAttributes, SecurityContext securityContext) {
        // Clearing before setting keeps a key left on a reused worker thread out of this task.
        DynamicDataSourceContextHolder.clearDataSourceKey();
        DynamicDataSourceContextHolder.setDataSourceKey(datasourceKey);
        // A null argument leaves that holder's current value in place.
        if (Objects.nonNull(requestAttributes)) {
            RequestContextHolder.setRequestAttributes(requestAttributes);
        }
        if (Objects.nonNull(securityContext)) {
            SecurityContextHolder.setContext(securityContext);
        }
    }

    /**
     * 任务完成后处理
     *
     * @param requestAttributes  请求属性
     * @param securityContext    安全上下文
     */
    public static void postExecute(RequestAttributes requestAttributes, SecurityContext securityContext) {
        if (Objects.nonNull(requestAttributes)) {
            RequestContextHolder.resetRequestAttributes();
        }
        if (Objects.nonNull(securityContext)) {
            SecurityContextHolder.clearContext();
        }
        // The key is cleared every time, because preExecute always sets one.
        DynamicDataSourceContextHolder.clearDataSourceKey();
    }
}
