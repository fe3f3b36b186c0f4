/*
 * Refreshes tenant data sources at runtime: it fetches this application's remote tenant configs,
 * drops those whose alias already exists in the builder's map, has the builder build the rest,
 * then pushes the builder's map into the routing data source. Keys of that map are registered as
 * lookup keys in DynamicDataSourceContextHolder only when the router actually gained an entry,
 * because setDataSourceKey rejects unregistered keys. metrics reports the registered keys next to
 * the router's data source names. The injected DataSource is cast to MultitenantDynamicDataSource
 * in both methods.
 */
package com.alnelia.platform.common.multitenant.endpoint;

import com.alnelia.platform.common.multitenant.builder.MultitenantDynamicDataSourceBuilder;
import com.alnelia.platform.common.multitenant.datasource.MultitenantDynamicDataSource;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.multitenant.remote.dto.RemoteTenantDataSourceConfig;
import com.alnelia.platform.common.multitenant.remote.query.RemoteTenantDataSourceQuerier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 数据源增量更新组件
 *
 */
@Component
@ConditionalOnProperty(prefix = "multitenant", name = "enabled", havingValue = "true", matchIfMissing = false)
public class DatasourceIncrementUpdateComponent {
    private final Logger log = LoggerFactory.getLogger(DatasourceIncrementUpdateComponent.class);
    @Autowired
    private DataSource dataSource;
    @Autowired
    private RemoteTenantDataSourceQuerier remoteTenantDataSourceQuerier;
    @Autowired
    private MultitenantDynamicDataSourceBuilder multitenantDynamicDataSourceBuilder;
    @Value("${spring.application.name}")
    private String appName;

    /**
     * Returns true once new configs were built, even if the router added nothing; returns false
     * when no new config remains or on any exception, which is logged and swallowed.
     */
    public boolean incrementUpdate() {

        try {
            log.info("开始增量更新数据源...");
            // 1. 请求远程服务 查询数据源配置
            List<RemoteTenantDataSourceConfig> remoteTenantDataSourceConfigs = remoteTenantDataSourceQuerier
                    .queryRemoteTenantDataSourceConfig(appName);
            // 2. 获取已构建的数据源
            Map<Object, Object> dataSources = multitenantDynamicDataSourceBuilder.getDataSources();

            // Filters the list in place with iterator.remove, so the querier's list must support
            // removal; otherwise the exception is caught below and the method returns false.
            removeDuplicateConfig(dataSources,remoteTenantDataSourceConfigs);

            // 如果没有需要更新的就直接返回
            if(CollectionUtils.isEmpty(remoteTenantDataSourceConfigs)){
                log.info("没有需要增量更新的数据源");
                return false;
            }

            // 创建多租户数据源
            multitenantDynamicDataSourceBuilder.buildTenantDataSource(remoteTenantDataSourceConfigs);

            // Collects every key of the map, not only new ones; re-adding existing keys is
            // harmless because the holder stores them in a set.
            List<String> keywords = dataSources.keySet().stream().map(Object::toString).collect(Collectors.toList());

            // 3. 更新本地多租户数据源
            if (!CollectionUtils.isEmpty(dataSources)) {
                // Passes the whole map; the router adds only keys it does not already hold.
                boolean incr = ((MultitenantDynamicDataSource) dataSource).updateTenantDataSources(dataSources);
                // 4. 更新 lookup key
                if (incr) {
                    DynamicDataSourceContextHolder.addDataSourceKeywords(keywords);
                }
            }
            log.info("结束增量更新数据源...");
            return true;
        } catch (Exception e) {
            log.error("增加更新数据源异常", e);
            return false;
        }
    }
    /**
     * 去除重复的数据源配置
     */
    private void removeDuplicateConfig(Map<Object, Object> dataSources,List<RemoteTenantDataSourceConfig> newConfig){
        // A null or empty list is left untouched, and the caller then returns false.
        if (!CollectionUtils.isEmpty(newConfig)){
            Iterator<RemoteTenantDataSourceConfig> iterator = newConfig.iterator();
            while (iterator.hasNext()){
                RemoteTenantDataSourceConfig tenantDataSourceConfig  = iterator.next();
                // Matches by the builder's alias for the account, so a config is dropped only when
                // that alias is already a key of the built map.
                String keyword = multitenantDynamicDataSourceBuilder.getTenantDynamicDataSourceAlias(tenantDataSourceConfig.getElsAccount());
                if (dataSources.containsKey(keyword)){
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 增量更新指标信息
     */
    public Map<String, Object> metrics() {

        // Both lists are copies, so the map shows a snapshot and callers cannot change the holder
        // or router through it.
        Map<String, Object> info = new HashMap<>();
        info.put("appName", appName);
        info.put("lookupKeys", DynamicDataSourceContextHolder.getDataSourceKeywords());
        info.put("datasourceNames", ((MultitenantDynamicDataSource) dataSource).getAllDatasourceNames());
        return info;
    }
}
