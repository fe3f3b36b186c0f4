/*
 * Template for a value-returning task that carries a tenant database context from the thread that
 * builds it to the thread that runs it. The constructor captures the datasource key, the els
 * account (given, thread-bound, or parsed from the key) and a copy of the MDC map. get, which call
 * also uses, then binds them, opens a REQUIRES_NEW transaction, runs doRun, commits or rolls back,
 * and clears the bindings. As a Supplier and a Callable it can be handed to
 * CompletableFuture.supplyAsync or an ExecutorService; a failure inside doRun comes back as a null
 * result rather than an exception.
 */
package com.alnelia.platform.common.multitenant.async.task;

import com.alnelia.platform.common.context.TenantElsAccountContextHolder;
import com.alnelia.platform.common.exception.BusinessException;
import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.enums.TenantDataSourceKeyword;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * AsyncTask模板类, 添加数据源切换 开启事务代码
 *
 * @param <T> 返回类型
 */
public abstract class AbstractTransactionalAsyncFutureTask<T> implements Supplier, Callable {

    private final Logger log = LoggerFactory.getLogger(AbstractTransactionalAsyncFutureTask.class);

    private final PlatformTransactionManager transactionManager;

    private final String datasourceKey;

    private final EntityManager entityManager;

    /**
     * Copy of the constructing thread's MDC; it stays null if that thread had none or the copy
     * failed, and then MDC is neither set nor cleared on the worker.
     */
    private Map<String, String> mdcMap;

    /**
     * 执行时绑定到当前线程的els
     */
    private String elsAccount;

    /**
     * Passes null so that initElsAccount works out the els.
     */
    public AbstractTransactionalAsyncFutureTask(PlatformTransactionManager transactionManager, String datasourceKey, EntityManager entityManager) {
        this(transactionManager, datasourceKey, entityManager, null);
    }
    public AbstractTransactionalAsyncFutureTask(PlatformTransactionManager transactionManager, String datasourceKey, EntityManager entityManager, String elsAccount) {
        this.transactionManager = transactionManager;
        this.datasourceKey = datasourceKey;
        this.entityManager = entityManager;
        if (elsAccount == null) {
            // Evaluated on the constructing thread, so it is the els bound there, not on the
            // worker, that the task uses.
            this.elsAccount = initElsAccount(datasourceKey);
        } else {
            this.elsAccount = elsAccount;
        }
        log.info("异步任务初始化els为:" + this.elsAccount);
        try {
            this.mdcMap = MDC.getCopyOfContextMap();
        } catch (Exception e) {
            log.error("mdc copy error", e);
        }
    }

    /**
     * 获取当前线程绑定的els, 没有则从datasourceKey切割
     */
    protected String initElsAccount(String datasourceKey) {
        String els = TenantElsAccountContextHolder.getElsAccount();
        if (els != null) {
            return els;
        }
        // Fallback when no els is bound: derive it from the datasource key. The result can be
        // null, and then no els is bound at run time.
        els = TenantDataSourceKeyword.TENANT.parseEls(datasourceKey);
        return els;
    }

    /**
     * 执行业务
     */
    public abstract T doRun() throws Throwable;

    /**
     * Delegates to get, so a submission to an ExecutorService goes through the same bind,
     * transaction and cleanup steps.
     */
    @Override
    public T call() throws Exception {
        return this.get();
    }

    @Override
    public T get() {
        // A failure to begin (a blank datasourceKey, no transaction) clears the key and els and is
        // thrown; once inside the second try, the finally clears them so the next task on this
        // pooled thread starts clean.
        TransactionStatus transactionStatus;
        try {
            transactionStatus = beginTransaction();
        } catch (RuntimeException | Error e) {
            postTransaction();
            throw e;
        }
        // Stays null when doRun or commit fails, so callers cannot tell a failed run from a null
        // result.
        T result = null;
        try {
            result = doRun();
            // 提交事务
            commit(transactionStatus);
        } catch (Exception e) {
            // Both catch branches roll back the same way and neither rethrows; they differ only in
            // the log message.
            log.error("执行异步任务失败, 回滚事务", e);
            // 回滚事务
            rollback(transactionStatus);
        } catch (Throwable throwable) {
            log.error("执行异步任务业务失败, 回滚事务", throwable);
            rollback(transactionStatus);
        } finally {
            // 数据源key, els清空
            postTransaction();
        }
        return result;
    }

    /**
     * 切换隔离数据源
     */
    private TransactionStatus beginTransaction() {
        //1.切换数据源
        switchDataSource();

        //2.设置els
        if (elsAccount != null && !elsAccount.equalsIgnoreCase(PlatformDataSourceKeyword.PLATFORM.getKey())) {
            // The els is bound only for tenant tasks: a null value, or one equal to the platform
            // keyword ignoring case, leaves the worker without an els.
            TenantElsAccountContextHolder.setElsAccount(elsAccount);
        }

        //3.设置mdc
        if (mdcMap != null) {
            // Replaces the worker's MDC with the captured copy, so log lines keep the caller's
            // keys.
            MDC.setContextMap(mdcMap);
        }

        //4.开启新事物
        DefaultTransactionDefinition definition = new DefaultTransactionDefinition();
        // REQUIRES_NEW suspends any transaction already on the worker thread, so this task commits
        // or rolls back on its own.
        definition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        definition.setReadOnly(false);
        TransactionStatus transactionStatus = transactionManager.getTransaction(definition);

        // 5.JPA开启事务
        if (Objects.nonNull(entityManager)) {
            // Attaches the shared EntityManager to the transaction just opened, so JPA writes made
            // through it commit or roll back with that transaction.
            entityManager.joinTransaction();
        }

        return transactionStatus;
    }

    /**
     * 提交事务
     */
    private void commit(TransactionStatus transactionStatus) {
        transactionManager.commit(transactionStatus);
    }
    /**
     * 回滚
     */
    private void rollback(TransactionStatus transactionStatus) {
        // A status the manager has already completed, such as after a commit that threw, is not
        // rolled back a second time.
        if (!transactionStatus.isCompleted()) {
            transactionManager.rollback(transactionStatus);
        }
    }

    /**
     * 根据用户私有化编码切到对应的数据库dataSourceKey
     */
    private void switchDataSource() {
        if (StringUtils.isBlank(datasourceKey)) {
            // Thrown before anything is bound; get's first catch still runs postTransaction.
            throw new BusinessException("async task execute fail", "async task execute fail datasourceKey is null");
        }
        // Clears any key left on this pooled thread before binding the task's own.
        DynamicDataSourceContextHolder.clearDataSourceKey();
        DynamicDataSourceContextHolder.setDataSourceKey(datasourceKey);
    }

    /**
     * 后置
     */
    private void postTransaction() {
        // 清理数据源
        DynamicDataSourceContextHolder.clearDataSourceKey();
        // 清理els
        TenantElsAccountContextHolder.removeElsAccount();
        // 清理mdc
        if (mdcMap != null) {
            // MDC is cleared only when this task installed a map; otherwise the worker's MDC is
            // left as it was.
            MDC.clear();
        }
    }

}
