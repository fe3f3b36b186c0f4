/*
 * Binds the multitenant.async settings: an optional thread name prefix and a nested pool section.
 * The pool defaults to 8 core threads, 16 at most, a queue of 1000 and a 60-second keep-alive. The
 * values are plain fields with getters and setters, and any override in configuration replaces the
 * matching default.
 */
package com.alnelia.platform.common.multitenant.async.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 异步任务线程池配置
 */
@ConfigurationProperties(prefix = "multitenant.async")
public class AsyncTaskProperties {

    /**
     * 线程名前缀, 为空时使用 {spring.application.name}-async-task
     */
    private String threadNamePrefix;

    /**
     * 线程池配置
     */
    private Pool pool = new Pool();

    public String getThreadNamePrefix() {
        return threadNamePrefix;
    }

    public void setThreadNamePrefix(String threadNamePrefix) {
        this.threadNamePrefix = threadNamePrefix;
    }

    /**
     * The pool field starts as a new Pool, so this returns the defaults unless setPool replaced
     * them.
     */
    public Pool getPool() {
        return pool;
    }

    public void setPool(Pool pool) {
        this.pool = pool;
    }

    /**
     * Static nested class, so Spring can bind the multitenant.async.pool keys into it. Relaxed
     * binding maps a key such as core-size onto coreSize.
     */
    public static class Pool {

        /**
         * 核心线程数
         */
        private int coreSize = 8;

        /**
         * 最大线程数, 不小于核心线程数
         */
        private int maxSize = 16;

        /**
         * 队列容量
         */
        private int queueCapacity = 1000;

        /**
         * 空闲线程存活时间(秒)
         */
        private int keepAlive = 60;

        public int getCoreSize() {
            return coreSize;
        }

        public void setCoreSize(int coreSize) {
            this.coreSize = coreSize;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public int getQueueCapacity() {
            return queueCapacity;
        }

        public void setQueueCapacity(int queueCapacity) {
            this.queueCapacity = queueCapacity;
        }

        /**
         * A plain int count of seconds; the default of 60 means one minute.
         */
        public int getKeepAlive() {
            return keepAlive;
        }

        public void setKeepAlive(int keepAlive) {
            this.keepAlive = keepAlive;
        }
    }
}
