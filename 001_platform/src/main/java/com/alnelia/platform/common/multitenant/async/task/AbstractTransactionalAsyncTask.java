/*
 * Template for a fire-and-forget task, the base of DefaultAsyncTask, that carries a tenant
 * database context from the submitting thread to a pool thread. The constructor captures the
 * datasource key, the els account (given, thread-bound, or parsed from the key) and a copy of the
 * MDC map. run binds them through beginTransaction, opens a REQUIRES_NEW transaction, calls doRun,
 * commits or rolls back, and clears the bindings in postTransaction. Failures in doRun or commit
 * are logged and swallowed; a failure while opening the transaction is cleaned up inside
 * beginTransaction and rethrown out of run.
 */
package com.alnelia.platform.common.multitenant.async.task;

import com.alnelia.platform.common.context.TenantElsAccountContextHolder;
import com.alnelia.platform.common.exception.BusinessException;
import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.enums.TenantDataSourceKeyword;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.Map;
import java.util.Objects;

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
 * AsyncTask模板类 提交任务需要切换隔离数据源
 */
public abstract class AbstractTransactionalAsyncTask implements AsyncTaskCallback {

    private final Logger log = LoggerFactory.getLogger(AbstractTransactionalAsyncTask.class);

    private final PlatformTransactionManager transactionManager;

    private final String datasourceKey;

    private final EntityManager entityManager;

    /** els */
    private String elsAccount;

    /**
     * Copy of the constructing thread's MDC; it is null when that thread had none or the copy
     * failed, and then the worker's MDC is left untouched.
     */
    private Map<String, String> mdcMap;

    public AbstractTransactionalAsyncTask(PlatformTransactionManager transactionManager, String datasourceKey, EntityManager entityManager) {
        this(transactionManager, datasourceKey, entityManager, null);
    }
    public AbstractTransactionalAsyncTask(PlatformTransactionManager transactionManager, String datasourceKey, EntityManager entityManager, String elsAccount) {
        this.transactionManager = transactionManager;
        this.datasourceKey = datasourceKey;
        this.entityManager = entityManager;
        if (elsAccount == null) {
            // Resolved on the constructing thread, so an els bound there is preferred over parsing
            // the key.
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
        // May return null, in which case no els is bound when the task runs.
        els = TenantDataSourceKeyword.TENANT.parseEls(datasourceKey);
        return els;
    }

    /**
     * 执行业务
     */
    public abstract void doRun() throws Throwable;

    @Override
    public void run() {
        // Sits outside the try: if it throws, beginTransaction has already cleaned up, and the
        // exception leaves run without passing through the catch blocks.
        TransactionStatus transactionStatus = beginTransaction();
        try {
            // Runs with the datasource key, els, MDC and new transaction in place; anything it
            // throws, including an Error, causes a rollback and is not rethrown.
            doRun();
            // 提交事务
            commit(transactionStatus);
        } catch (Exception e) {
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
    }

    /**
     * 切换隔离数据源
     */
    private TransactionStatus beginTransaction() {
        //1.切换数据源
        switchDataSource();

        //2.设置els
        if (elsAccount != null && !elsAccount.equalsIgnoreCase(PlatformDataSourceKeyword.PLATFORM.getKey())) {
            // Skipped for a null els or for the platform keyword (ignoring case), so platform
            // tasks run without a tenant els.
            TenantElsAccountContextHolder.setElsAccount(elsAccount);
        }

        //3.设置mdc
        if (mdcMap != null) {
            MDC.setContextMap(mdcMap);
        }

        //4.开启新事物
        DefaultTransactionDefinition definition = new DefaultTransactionDefinition();
        // REQUIRES_NEW suspends any transaction already on the worker, so this task commits on its
        // own.
        definition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        definition.setReadOnly(false);
        TransactionStatus transactionStatus = null;
        try {
            transactionStatus = transactionManager.getTransaction(definition);

            // 5.JPA开启事务
            if (Objects.nonNull(entityManager)) {
                entityManager.joinTransaction();
            }
        } catch (RuntimeException | Error e) {
            // On a failure after switchDataSource, this rolls back whatever was opened and logs a
            // failed rollback rather than let it hide the original. It clears the bindings in
            // every case before rethrowing.
            try {
                // Null when getTransaction itself threw, so there is nothing to roll back.
                if (transactionStatus != null) {
                    rollback(transactionStatus);
                }
            } catch (RuntimeException rollbackException) {
                log.error("回滚事务失败", rollbackException);
            } finally {
                postTransaction();
            }
            throw e;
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
        // An already completed status, for example after a commit that threw, must not be rolled
        // back again.
        if (transactionStatus.isCompleted()) {
            return;
        }
        transactionManager.rollback(transactionStatus);
    }

    /**
     * 根据用户私有化编码切到对应的数据库dataSourceKey
     */
    private void switchDataSource() {
        // A blank key fails before anything is bound, so no cleanup is needed.
        if (StringUtils.isBlank(datasourceKey)) {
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
            // Cleared only when this task installed an MDC map.
            MDC.clear();
        }
    }

}
