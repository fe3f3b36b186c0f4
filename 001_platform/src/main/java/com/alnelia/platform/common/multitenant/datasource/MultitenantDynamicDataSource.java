/*
 * Routes each connection request to a tenant DataSource picked by the current thread's key from
 * DynamicDataSourceContextHolder, falling back to a default source. determineTargetDataSource is
 * overridden to read its own tenantDataSources map, which updateTenantDataSources fills. Keys are
 * only ever added, never replaced or removed, and every read and write of the map holds lock.
 */
package com.alnelia.platform.common.multitenant.datasource;

import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;
import org.springframework.lang.Nullable;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 多租户动态数据源，用于实现 [多租户数据源 + 平台数据源 + 默认数据源] 动态路由
 *
 */
public class MultitenantDynamicDataSource extends AbstractRoutingDataSource {

    private static final Logger log = LoggerFactory.getLogger(MultitenantDynamicDataSource.class);

    /**
     * 目标租户数据源map
     */
    private final Map<Object, DataSource> tenantDataSources = new HashMap<>();
    /**
     * 默认数据源，tenantDataSources 中没有相匹配的值时使用
     */
    @Nullable
    private DataSource defaultTenantDataSource;
    /**
     * 多数据源更新对象锁
     */
    private Object lock = new Object();

    /**
     * Example: key "t1" with no entry, or a null key, both fall back to defaultTenantDataSource;
     * the exception is thrown only when that default is also unset.
     */
    @Override
    protected DataSource determineTargetDataSource() {
        Assert.notNull(tenantDataSources, "Tenant DataSource router not initialized");
        // 返回别名
        Object lookupKey = determineCurrentLookupKey();
        DataSource dataSource;
        // The HashMap is not thread-safe and can be written by updateTenantDataSources during a
        // refresh, so reads take the same lock.
        synchronized (lock) {
            dataSource = tenantDataSources.get(lookupKey);
        }
        if (dataSource == null || lookupKey == null) {
            dataSource = this.defaultTenantDataSource;
        }
        if (dataSource == null) {
            throw new IllegalStateException("Cannot determine target DataSource for lookup key [" + lookupKey + "]");
        }
        return dataSource;
    }

    /**
     * 方法直接抽象到 ThreadLocal 中，避免散落在各个地方<br/>
     * 当前查找关键字 <br/>
     * lookupkey 尽量不要用数字，避免匹配歧义
     *
     */
    @Override
    protected Object determineCurrentLookupKey() {
        return DynamicDataSourceContextHolder.getDataSourceKey();
    }

    /**
     * Leaving this null means any key missing from the map makes determineTargetDataSource throw.
     */
    public void setDefaultTenantDataSource(@Nullable final DataSource defaultTenantDataSource) {
        this.defaultTenantDataSource = defaultTenantDataSource;
    }

    /**
     * 增量更新 tenantDataSources
     *
     * @param dataSources dataSources
     * @return 是否新增了数据源
     */
    public boolean updateTenantDataSources(final Map<Object, Object> dataSources) {
        // Example: map holds {a}; input {a, b} adds only b and returns true, while input {a}
        // returns false. An existing key keeps its old DataSource even if the input maps it to
        // another value. resolveSpecifiedDataSource accepts a DataSource or a name resolved
        // through the parent's DataSourceLookup.
        boolean updated = false;
        synchronized (lock) {
            if (!CollectionUtils.isEmpty(dataSources)) {
                for (Object key : dataSources.keySet()) {
                    if (!tenantDataSources.containsKey(key)) {
                        updated = true;
                        tenantDataSources.put(key, resolveSpecifiedDataSource(dataSources.get(key)));
                        log.info("incremental add tenant data source: [{}]", key);
                    }
                }
            }
        }
        return updated;
    }

    /**
     * 查询所有数据源名称
     *
     * @return 数据源名称列表
     */
    public List<Object> getAllDatasourceNames() {
        // Returns a copy so callers can iterate without holding the lock.
        synchronized (lock) {
            return new ArrayList<>(tenantDataSources.keySet());
        }
    }
}
