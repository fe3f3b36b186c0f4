/*
 * Holds Hikari connection-pool settings as a mutable bean whose fields start with defaults; each
 * getter returns its field and each setter overwrites it as given, with no range or null check, so
 * the bounds named in the field comments are kept only by whoever sets them.
 */
package com.alnelia.platform.common.multitenant.properties;

/**
 * 作用：Hikari连接池配置, 租户数据源共用
 */
public class HikariDataSourceProperties {

    /**
     * 最大连接数
     */
    private Integer maxPoolSize = 10;

    /**
     * 最小空闲连接数, 不大于最大连接数
     */
    private Integer minIdle = 5;

    /**
     * 自动提交
     */
    private Boolean autoCommit = true;

    /**
     * 空闲超时(毫秒)
     */
    private Long idleTimeout = 600000L;

    /**
     * 获取连接超时(毫秒)
     */
    private Long connectionTimeout = 30000L;

    /**
     * 校验超时(毫秒), 小于获取连接超时
     */
    private Long validationTimeout = 5000L;

    /**
     * 连接最长存活时间(毫秒)
     */
    private Long maxLifetime = 1800000L;

    /**
     * 登录超时(秒)
     */
    private Integer loginTimeout = 30;

    /**
     * 缓存预编译语句
     */
    private Boolean cachePrepStmts = true;

    /**
     * 预编译语句缓存数量
     */
    private Integer prepStmtCacheSize = 250;

    /**
     * 预编译语句缓存的最大SQL长度
     */
    private Integer prepStmtCacheSqlLimit = 2048;

    /**
     * 使用服务端预编译
     */
    private Boolean useServerPrepStmts = true;

    /**
     * Default 10, twice the default minIdle of 5.
     */
    public Integer getMaxPoolSize() {
        return maxPoolSize;
    }

    /**
     * Boxed type: passing null stores null, and a caller that unboxes the getter result then
     * throws NullPointerException.
     */
    public void setMaxPoolSize(Integer maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public Integer getMinIdle() {
        return minIdle;
    }

    public void setMinIdle(Integer minIdle) {
        this.minIdle = minIdle;
    }

    public Boolean getAutoCommit() {
        return autoCommit;
    }

    public void setAutoCommit(Boolean autoCommit) {
        this.autoCommit = autoCommit;
    }

    /**
     * Default 600000 ms is ten minutes.
     */
    public Long getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(Long idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    /**
     * Default 30000 ms is thirty seconds.
     */
    public Long getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(Long connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Default 5000 ms is five seconds, a sixth of the default connection timeout.
     */
    public Long getValidationTimeout() {
        return validationTimeout;
    }

    public void setValidationTimeout(Long validationTimeout) {
        this.validationTimeout = validationTimeout;
    }

    /**
     * Default 1800000 ms is thirty minutes, three times the default idle timeout.
     */
    public Long getMaxLifetime() {
        return maxLifetime;
    }

    public void setMaxLifetime(Long maxLifetime) {
        this.maxLifetime = maxLifetime;
    }

    /**
     * Unlike the other timeouts this one is in seconds; the default 30 matches the 30000 ms
     * connection timeout.
     */
    public Integer getLoginTimeout() {
        return loginTimeout;
    }

    public void setLoginTimeout(Integer loginTimeout) {
        this.loginTimeout = loginTimeout;
    }

    public Boolean getCachePrepStmts() {
        return cachePrepStmts;
    }

    public void setCachePrepStmts(Boolean cachePrepStmts) {
        this.cachePrepStmts = cachePrepStmts;
    }

    /**
     * Default 250 entries, each at most prepStmtCacheSqlLimit characters, 2048 by default.
     */
    public Integer getPrepStmtCacheSize() {
        return prepStmtCacheSize;
    }

    public void setPrepStmtCacheSize(Integer prepStmtCacheSize) {
        this.prepStmtCacheSize = prepStmtCacheSize;
    }

    public Integer getPrepStmtCacheSqlLimit() {
        return prepStmtCacheSqlLimit;
    }

    public void setPrepStmtCacheSqlLimit(Integer prepStmtCacheSqlLimit) {
        this.prepStmtCacheSqlLimit = prepStmtCacheSqlLimit;
    }

    public Boolean getUseServerPrepStmts() {
        return useServerPrepStmts;
    }

    public void setUseServerPrepStmts(Boolean useServerPrepStmts) {
        this.useServerPrepStmts = useServerPrepStmts;
    }
}
