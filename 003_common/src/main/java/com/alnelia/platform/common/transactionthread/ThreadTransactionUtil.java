/*
 * Runs a list of tasks on an executor, each in its own new transaction, and keeps every
 * transaction open until all tasks have finished, so that all commit or all roll back. threadLatch
 * counts tasks that have finished or failed, and rollbackLatch is a one-shot gate that releases
 * the waiting workers. The caller constructs the object, calls runTransaction, then calls
 * awaitOrRelease, or calls rollback to cancel; failure messages collect in errorMsg. The executor
 * must be able to run every task at once, because each worker holds its thread while waiting at
 * the gate.
 */
package com.alnelia.platform.common.transactionthread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * @Class: ThreadTransactionUtil
 * @Package com.alnelia.platform.common.transactionthread
 * @Description: 自定义线程事务工具类(基于框架的事务处理机制)，实现只要有一个线程报错导致的异常，总体回滚，所有的数据处于同一种状态。
 */
public class ThreadTransactionUtil {

    private static final Logger log = LoggerFactory.getLogger(ThreadTransactionUtil.class);

    /**
     * Opened once, by awaitOrRelease, by rollback, or by the first failing task, and it releases
     * every waiting worker.
     */
    private final CountDownLatch rollbackLatch = new CountDownLatch(1);

    /**
     * Workers read this after the gate opens to choose between rollback and commit.
     */
    private final AtomicBoolean rollbackFlag = new AtomicBoolean(false);

    private final PlatformTransactionManager transactionManager;

    private final List<TransactionExecute> executeList;

    private final Executor taskExecutor;

    private final List<String> errorMsg = Collections.synchronizedList(new ArrayList<>());

    /**
     * This stays null for a null or empty list, and runTransaction and awaitOrRelease then do
     * nothing.
     */
    private CountDownLatch threadLatch;

    public ThreadTransactionUtil(List<TransactionExecute> list, PlatformTransactionManager transactionManager, Executor taskExecutor){
        this.executeList = list;
        this.transactionManager = transactionManager;
        this.taskExecutor = taskExecutor;
        if(CollectionUtils.isNotEmpty(list)) {
            this.threadLatch = new CountDownLatch(list.size());
        }
    }

    /**
     * 执行多线程事务业务逻辑
     */
    public void runTransaction(){
        if(CollectionUtils.isEmpty(executeList)){
            return;
        }
        log.info("事务线程个数：{}",executeList.size());
        for(TransactionExecute transactionExecute:executeList){
            taskExecutor.execute(()->{
                // A task that starts after a failure skips its work but still counts down, so
                // awaitOrRelease is not left waiting for it.
                if(rollbackFlag.get()){
                    threadLatch.countDown();
                    return;
                }
                log.info("线程:{},开始处理",Thread.currentThread().getName());
                DefaultTransactionDefinition defaultTransactionDefinition = new DefaultTransactionDefinition();
                // REQUIRES_NEW gives each worker its own transaction, bound to its own thread.
                defaultTransactionDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                TransactionStatus status = transactionManager.getTransaction(defaultTransactionDefinition);
                // This tracks whether the task has counted down, so a failure after the countDown,
                // for example during the wait or the commit, does not count down twice.
                boolean counted = false;
                try{
                    //执行
                    transactionExecute.execute();
                    threadLatch.countDown();
                    counted = true;
                    log.info("线程:{},等待",Thread.currentThread().getName());
                    // The transaction stays open here until the gate opens.
                    rollbackLatch.await();
                    log.info("线程:{},继续处理，回滚标识:{}",Thread.currentThread().getName(),rollbackFlag.get());
                    if(rollbackFlag.get()){
                        transactionManager.rollback(status);
                    }else{
                        transactionManager.commit(status);
                    }
                }catch(Exception e){
                    log.error("事务线程的业务报错：{}",e);
                    errorMsg.add(e.getMessage());
                    // The flag is set before the gate opens so that released workers see it and
                    // roll back.
                    rollbackFlag.set(true);
                    rollbackLatch.countDown();
                    if(!counted){
                        threadLatch.countDown();
                    }
                    // The rollback is skipped if the transaction has already completed, for
                    // example when it has already been rolled back.
                    if(!status.isCompleted()){
                        transactionManager.rollback(status);
                    }
                }
            });
        }
    }


    /**
     *  主线程等待，直到所有的子线程都阻塞等待后，将所有任务唤醒，或者主线程将条件唤醒。
     * @throws Exception
     */
    public void awaitOrRelease() throws Exception{
        try{
            log.info("主线线程阻塞，回滚标识:{}",rollbackFlag.get());
            // If a task has already failed, the gate is already open, so there is nothing to wait
            // for.
            if(!rollbackFlag.get() && this.threadLatch != null){
                this.threadLatch.await();
                this.rollbackLatch.countDown();
            }
        }catch(InterruptedException e){
            log.error("线程等待异常：{}",e);
            throw e;
        }
    }

    /**
     * 将线程通知退出
     */
    public void rollback(){
        // The flag is set before the gate opens so that every released worker rolls back instead
        // of committing.
        rollbackFlag.set(true);
        rollbackLatch.countDown();
    }

    /**
     * 获取错误消息
     * @return
     */
    public List<String> getErrorMsg(){
        return this.errorMsg;
    }
}
