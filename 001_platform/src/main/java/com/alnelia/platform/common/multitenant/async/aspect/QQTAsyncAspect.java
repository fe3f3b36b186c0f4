/*
 * Intercepts every call to a method carrying QQTAsync, or to any method of a class carrying it,
 * and runs the real invocation later on the AsyncTaskExecutor pool instead of on the caller's
 * thread. Before queuing, it reads the datasource key, request attributes and security context on
 * the calling thread. It passes them, with the transaction manager and the optional EntityManager,
 * into a DefaultAsyncTask, which rebinds them on the worker and wraps the invocation in its own
 * transaction. The caller gets a placeholder return value at once, so the real method's results
 * and exceptions never reach it.
 */
package com.alnelia.platform.common.multitenant.async.aspect;

import com.alnelia.platform.common.multitenant.async.executor.AsyncTaskExecutor;
import com.alnelia.platform.common.multitenant.async.task.DefaultAsyncTask;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.lang.reflect.Array;

import javax.persistence.EntityManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Order -1 puts this advice ahead of ordered advice with higher values, so those inner aspects run
 * inside point.proceed() on the worker thread, not on the caller.
 */
@Aspect
@Order(-1)
@Component
public class QQTAsyncAspect {

    private static final Logger log = LoggerFactory.getLogger(QQTAsyncAspect.class);

    @Autowired
    private AsyncTaskExecutor asyncTaskExecutor;

    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Optional; when no EntityManager bean exists this stays null and the task skips
     * joinTransaction.
     */
    @Autowired(required = false)
    private EntityManager entityManager;

    /** 标注类的切点 */
    @Pointcut("@within(com.alnelia.platform.common.multitenant.async.annotation.QQTAsync)")
    public void pointcutOnClass() {}

    /** 标注方法的切点 */
    @Pointcut("@annotation(com.alnelia.platform.common.multitenant.async.annotation.QQTAsync)")
    public void pointcutOnMethod() {}

    /** 标注类/切点的切面 */
    @Pointcut("pointcutOnClass() || pointcutOnMethod()")
    public void pointCut() {}

    /**
     * 拦截异步注解, 提交异步队列
     */
    @Around(value = "pointCut()")
    public Object submitAsyncTask(ProceedingJoinPoint point) {
        log.info("创建异步任务...");
        // Read here on the calling thread; the task rebinds these values on the worker before
        // proceeding and clears them afterwards.
        String dataSourceKey = DynamicDataSourceContextHolder.getDataSourceKey();
        // requestAttributes
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        // securityContext
        SecurityContext securityContext = SecurityContextHolder.getContext();
        // 由asyncTask的doExecute方法调用
        asyncTaskExecutor.submitTask(new DefaultAsyncTask(transactionManager, dataSourceKey, entityManager, requestAttributes, securityContext) {
            // Runs on the pool thread inside DefaultAsyncTask.doRun, once the datasource, els,
            // MDC, transaction, request and security bindings are in place; anything proceed
            // throws is logged and rolls the transaction back instead of reaching the caller.
            @Override
            public void doExecute() throws Throwable { point.proceed(); }
        });
        // Callers get null for object return types and the zero value for primitive ones; the call
        // returns once the task is queued, and a rejected submit throws from here.
        Class<?> returnType = ((MethodSignature) point.getSignature()).getReturnType();
        // A fresh one-element primitive array is zero-filled, so an int method yields 0 and a
        // boolean one false, which the proxy can unbox without a NullPointerException; void falls
        // to null.
        return returnType.isPrimitive() && returnType != void.class ? Array.get(Array.newInstance(returnType, 1), 0) : null;
    }
}
