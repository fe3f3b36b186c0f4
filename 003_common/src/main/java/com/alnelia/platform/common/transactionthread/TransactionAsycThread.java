/*
 * Base class for a Runnable that runs the subclass's doTransaction in a new REQUIRES_NEW
 * transaction on the calling thread, committing on success and rolling back on an exception. It
 * returns no result.
 */
package com.alnelia.platform.common.transactionthread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * @Class: TransactionAsycThread
 * @Package com.alnelia.platform.common.transactionthread
 * @Description: 事务线程
 */
public abstract class TransactionAsycThread  implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(TransactionAsycThread.class);

    private final PlatformTransactionManager transactionManager;

    public TransactionAsycThread(PlatformTransactionManager transactionManager){
        this.transactionManager = transactionManager;
    }

    @Override
    public void run() {
        log.info("线程:{},开始处理",Thread.currentThread().getName());
        DefaultTransactionDefinition defaultTransactionDefinition = new DefaultTransactionDefinition();
        defaultTransactionDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus status = transactionManager.getTransaction(defaultTransactionDefinition);
        try {
            doTransaction();
            transactionManager.commit(status);
        } catch (Exception e) {
            log.error("事务线程发生异常:{}",e);
            // The exception is logged and not rethrown, so a caller sees no failure from run();
            // the log is the only trace.
            transactionManager.rollback(status);
        }
    }

    public abstract void doTransaction() throws Exception;
}
