/*
 * Base class for a Callable that runs the subclass's doTransaction in a new REQUIRES_NEW
 * transaction on the calling thread. On success it commits and returns the result. On any
 * exception it rolls back and rethrows, so a Future.get on the submitted task reports the failure.
 * The transaction manager is supplied at construction.
 */
package com.alnelia.platform.common.transactionthread;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * @Class: TransactionAsyCallThead
 * @Package com.alnelia.platform.common.transactionthread
 * @Description: 带返回得事务线程
 */
public abstract class TransactionAsyCallThead<T> implements Callable<T> {

    private final Logger log = LoggerFactory.getLogger(TransactionAsyCallThead.class);

    private PlatformTransactionManager transactionManager;

    public TransactionAsyCallThead(PlatformTransactionManager transactionManager){
        this.transactionManager = transactionManager;
    }

    @Override
    public T call() throws Exception {
        log.info("带返回值线程:{},开始处理",Thread.currentThread().getName());
        DefaultTransactionDefinition defaultTransactionDefinition = new DefaultTransactionDefinition();
        defaultTransactionDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus status = transactionManager.getTransaction(defaultTransactionDefinition);
        try {
            T data = doTransaction();
            // The commit runs before the return, so the result is only handed back once its data
            // is committed; if the commit throws, the catch block handles it.
            transactionManager.commit(status);
            return data;
        } catch (Exception e) {
            log.error("带返回值事务线程发生异常:{}",e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    public abstract T doTransaction() throws Exception;
}
