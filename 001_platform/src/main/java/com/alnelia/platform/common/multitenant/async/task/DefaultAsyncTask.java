/*
 * Fire-and-forget task used by QQTAsyncAspect. On top of the tenant and transaction handling in
 * AbstractTransactionalAsyncTask, it rebinds the caller's request attributes and security context
 * around doExecute on the worker thread. The parent's run calls doRun inside the transaction;
 * doRun calls preRun, then doExecute, and postRun in every case, so these bindings are gone before
 * commit. Subclasses, such as the aspect's anonymous one, implement doExecute from
 * AsyncTaskCallback.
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
 * 默认的异步执行器, 自动处理
 */
public abstract class DefaultAsyncTask extends AbstractTransactionalAsyncTask {

    private static final Logger log = LoggerFactory.getLogger(DefaultAsyncTask.class);

    /** 请求上下文 */
    private final RequestAttributes requestAttributes;

    /** 用户认证信息 */
    private final SecurityContext securityContext;

    public DefaultAsyncTask(PlatformTransactionManager transactionManager, String datasourceKey, EntityManager entityManager, RequestAttributes requestAttributes, SecurityContext securityContext) {
        super(transactionManager, datasourceKey, entityManager);
        this.requestAttributes = requestAttributes;
        this.securityContext = securityContext;
    }

    @Override
    public void doRun() throws Throwable {
        // postRun in the finally runs even when doExecute throws; the exception then reaches the
        // parent's run, which rolls back.
        try {
            // 前置参数初始化
            preRun();
            // 执行回调
            doExecute();
        } finally {
            // 后置参数重置
            postRun();
        }
    }

    /**
     * 前置数据准备
     */
    private void preRun() {
        log.info("异步任务前置参数初始化...");
        checkParam();
        if (Objects.nonNull(requestAttributes)) {
            // Skipped when null, leaving the worker's current binding as it is.
            RequestContextHolder.setRequestAttributes(requestAttributes);
        }
        if (Objects.nonNull(securityContext)) {
            // Installs the same SecurityContext object the caller had, so both threads share it.
            SecurityContextHolder.setContext(securityContext);
        }
    }

    /**
     * 后置参数释放
     */
    private void postRun() {
        log.info("异步任务后置参数重置...");
        if (Objects.nonNull(requestAttributes)) {
            // Clears rather than restores, so the pool thread ends with no request attributes and,
            // after the next step, an empty security context.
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
