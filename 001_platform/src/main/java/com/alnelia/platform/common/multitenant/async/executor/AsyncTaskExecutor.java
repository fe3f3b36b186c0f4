/*
 * Builds one bounded thread pool at startup from AsyncTaskProperties and exposes submitTask as the
 * only way work enters it; QQTAsyncAspect is one caller. initAsyncTaskExecutor must run, which
 * Spring does after construction, before any submitTask, because the pool field is null until
 * then. destroyAsyncTaskExecutor shuts the pool down when the context closes.
 */
package com.alnelia.platform.common.multitenant.async.executor;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.alnelia.platform.common.multitenant.async.properties.AsyncTaskProperties;
import com.alnelia.platform.common.multitenant.async.task.AsyncTaskCallback;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 异步任务执行器
 */
@Configuration
@EnableConfigurationProperties({AsyncTaskProperties.class})
public class AsyncTaskExecutor {

    private final Logger log = LoggerFactory.getLogger(AsyncTaskExecutor.class);

    private final AsyncTaskProperties asyncTaskProperties;

    private ExecutorService executorService;

    @Value("${spring.application.name}")
    private String appName;

    public AsyncTaskExecutor(AsyncTaskProperties asyncTaskProperties) {
        this.asyncTaskProperties = asyncTaskProperties;
    }

    @PostConstruct
    void initAsyncTaskExecutor() {
        int coreSize = asyncTaskProperties.getPool().getCoreSize();
        int maxSize = asyncTaskProperties.getPool().getMaxSize();
        int queueCapacity = asyncTaskProperties.getPool().getQueueCapacity();
        int keepAlive = asyncTaskProperties.getPool().getKeepAlive();
        String threadNamePrefix = asyncTaskProperties.getThreadNamePrefix();
        if (StringUtils.isBlank(threadNamePrefix)) {
            // A blank prefix falls back to the application name: spring.application.name=order
            // gives threads named order-async-task-0, order-async-task-1 and so on.
            threadNamePrefix = appName + "-async-task";
        }
        log.info("初始化异步任务线程池, threadName: {}, coreSize: {}, maxSize: {}, queueCapacity: {}, keepAlive: {}", threadNamePrefix, coreSize, maxSize, queueCapacity, keepAlive);
        // 创建线程工厂
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat(threadNamePrefix + "-%d").build();

        // Threads beyond coreSize are created only once the queue is full. With core 5, max 10 and
        // capacity 100, and no task finishing, tasks 1-5 get threads, 6-105 wait, 106-110 get new
        // threads, and the 111th is refused by AbortPolicy with a RejectedExecutionException
        // thrown to the submitter. Idle extra threads end after keepAlive seconds.
        executorService = new ThreadPoolExecutor(coreSize, maxSize, keepAlive, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(queueCapacity), threadFactory, new ThreadPoolExecutor.AbortPolicy());
    }

    @PreDestroy
    void destroyAsyncTaskExecutor() {
        // Stops intake but lets queued and running tasks finish; it does not wait for them.
        executorService.shutdown();
    }

    /**
     * 添加异步任务
     */
    public void submitTask(AsyncTaskCallback task) {
        // A null task is logged and dropped without an exception.
        if (Objects.isNull(task)) {
            log.error("提交异步任务失败, task is null");
            return;
        }
        // submit wraps the task in a Future that is discarded here, so anything escaping run, such
        // as a failed beginTransaction, is held in that Future and seen by neither the pool nor
        // the caller.
        executorService.submit(task);
    }
}
