package com.alnelia.platform.common.multitenant.async.task;

/**
 * 异步任务回调接口
 */
public interface AsyncTaskCallback extends Runnable {

    /**
     * 异步业务回调
     */
    void doExecute() throws Throwable;
}
