/*
 * Value-returning task that, on top of its parent's tenant and transaction handling, rebinds the
 * caller's request attributes and security context around doExecute on the worker thread. The
 * parent calls doRun inside the transaction; doRun calls preRun, then doExecute, and postRun in
 * every case. These bindings are therefore removed before the parent commits and clears its own.
 * Subclasses supply doExecute, and its return value becomes the result of get or call.
 */
package com.alnelia.platform.common.multitenant.async.task;

import java.util.Objects;

import javax.persistence.EntityManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 默认的异步待返回执行器, 自动处理
 */
public abstract class DefaultAsyncFutureTask<T> extends AbstractTransactionalAsyncFutureTask {

    private static final Logger log = LoggerFactory.getLogger(DefaultAsyncFutureTask.class);

    /** 请求上下文 */
    private final RequestAttributes requestAttributes;

    /** 用户认证信息 */
    private final SecurityContext securityContext;

    public DefaultAsyncFutureTask(PlatformTransactionManager transactionManager, String datasourceKey, EntityManager entityManager, RequestAttributes requestAttributes, SecurityContext securityContext) {
        super(transactionManager, datasourceKey, entityManager);
        this.requestAttributes = requestAttributes;
        this.securityContext = securityContext;
    }

    /**
     * preRun sits inside the try, so postRun still clears whatever it bound if it fails partway.
     */
    @Override
    public T doRun() throws Throwable {
        try {
            // 前置参数初始化
            preRun();
            // 执行回调
            return doExecute();
        } finally {
            // 后置参数重置
            postRun();
        }
    }

    /**
     * 真正执行的业务, 而不是doRun()
     */
    protected abstract T doExecute();

    /**
     * 前置数据准备
     */
    private void preRun() {
        log.info("异步任务前置参数初始化...");
        checkParam();
        if (Objects.nonNull(requestAttributes)) {
            // A null value is skipped, leaving the worker's current binding as it is.
            RequestContextHolder.setRequestAttributes(requestAttributes);
        }
        if (Objects.nonNull(securityContext)) {
            // Installs the same SecurityContext object that was passed to the constructor, so the
            // caller and the worker share it.
            SecurityContextHolder.setContext(securityContext);
        }
    }

    /**
     * 后置参数释放
     */
    private void postRun() {
        log.info("异步任务后置参数重置...");
        if (Objects.nonNull(requestAttributes)) {
            // Resets rather than restoring any earlier binding, so the worker thread is left with
            // none.
            RequestContextHolder.resetRequestAttributes();
        }
        if (Objects.nonNull(securityContext)) {
            SecurityContextHolder.clearContext();
        }
    }
    /**
     * 异步参数校验
     */
    private void checkParam() {
    }

}
