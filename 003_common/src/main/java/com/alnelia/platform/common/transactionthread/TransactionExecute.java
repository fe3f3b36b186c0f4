package com.alnelia.platform.common.transactionthread;

/**
 * @Class: TransactionExecute
 * @Package com.alnelia.platform.common.transactionthread
 * @Description: 事务线程的执行接口
 */
@FunctionalInterface
public interface TransactionExecute {

    /**
     * One unit of work for ThreadTransactionUtil. Throwing an unchecked exception makes every unit
     * roll back.
     */
    void execute();
}
