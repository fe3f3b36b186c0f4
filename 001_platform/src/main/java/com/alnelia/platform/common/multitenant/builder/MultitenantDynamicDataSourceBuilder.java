/*
 * Collects a default data source, a platform data source and one data source per remote tenant
 * config, then hands them to a MultitenantDynamicDataSource. Platform and tenant sources go into
 * the shared dataSources map under keyword strings, and the default source is set directly on the
 * dynamic source. build passes that map to the dynamic source and registers its keys with
 * DynamicDataSourceContextHolder, so every build* registration call must come before build. A
 * tenant config yields either a single Hikari pool or, for a master/slave config, a ShardingSphere
 * data source that wraps one write pool and one read pool per slave. Pool sizing, timeouts and
 * statement-cache settings come from MultitenantDataSourceProperties.
 */
package com.alnelia.platform.common.multitenant.builder;

import com.alnelia.platform.common.multitenant.datasource.MultitenantDynamicDataSource;
import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.enums.TenantDataSourceKeyword;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.multitenant.properties.MultitenantDataSourceProperties;
import com.alnelia.platform.common.multitenant.properties.MultitenantShardingRuleProperties;
import com.alnelia.platform.common.multitenant.remote.dto.RemoteTenantDataSourceConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.shardingsphere.api.config.masterslave.LoadBalanceStrategyConfiguration;
import org.apache.shardingsphere.api.config.masterslave.MasterSlaveRuleConfiguration;
import org.apache.shardingsphere.api.config.sharding.ShardingRuleConfiguration;
import org.apache.shardingsphere.shardingjdbc.api.ShardingDataSourceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Configuration
@EnableConfigurationProperties({MultitenantDataSourceProperties.class, MultitenantShardingRuleProperties.class})
public class MultitenantDynamicDataSourceBuilder extends DynamicDataSourceBuilder {

    private static final Logger log = LoggerFactory.getLogger(MultitenantDynamicDataSourceBuilder.class);

    private final MultitenantDataSourceProperties multitenantDataSourceProperties;
    private final MultitenantShardingRuleProperties multitenantShardingRuleProperties;
    private final MultitenantDynamicDataSource multitenantDynamicDataSource;
    // Holds the platform keyword and tenant aliases as keys. A second put under the same key
    // replaces the earlier source.
    private final Map<Object, Object> dataSources;

    public MultitenantDynamicDataSourceBuilder(MultitenantDataSourceProperties multitenantDataSourceProperties, MultitenantShardingRuleProperties multitenantShardingRuleProperties) {
        // The dynamic source and the map start empty and are filled by the build* calls, so one
        // builder instance feeds one dynamic source.
        this.multitenantDynamicDataSource = new MultitenantDynamicDataSource();
        this.dataSources = new HashMap<>();
        this.multitenantDataSourceProperties = multitenantDataSourceProperties;
        this.multitenantShardingRuleProperties = multitenantShardingRuleProperties;
    }

    @Override
    public void buildDefaultDataSource(DataSource defaultDataSource) {
        // The source goes to both setters but is not added to dataSources, so
        // cacheDataSourceKeywords never lists it.
        multitenantDynamicDataSource.setDefaultTargetDataSource(defaultDataSource);
        multitenantDynamicDataSource.setDefaultTenantDataSource(defaultDataSource);
    }

    @Override
    public void buildPlatformDataSource(DataSource platformDataSource) {
        // The key is the platform keyword built with an empty suffix. Calling this again replaces
        // the previous platform source.
        dataSources.put(PlatformDataSourceKeyword.PLATFORM.getKeyword(""), platformDataSource);
    }

    @Override
    public void buildTenantDataSource(List<RemoteTenantDataSourceConfig> remoteTenantDataSourceConfigs) throws SQLException {
        // A null or empty list adds nothing. A config with a single instance takes that branch
        // even if it also has a master/slave instance. A config with neither is skipped.
        if (!CollectionUtils.isEmpty(remoteTenantDataSourceConfigs)) {
            for (RemoteTenantDataSourceConfig remoteTenantDataSourceConfig : remoteTenantDataSourceConfigs) {
                if (Objects.nonNull(remoteTenantDataSourceConfig.getSingleInstance())) {
                    DataSource dataSource = getTenantSingleDataSource(remoteTenantDataSourceConfig.getSingleInstance());
                    // The source is null when pool creation failed. In that case the tenant is
                    // left out instead of mapping its alias to null.
                    if (Objects.nonNull(dataSource)) {
                        // Two configs with the same elsAccount give the same alias, so the later
                        // one wins.
                        dataSources.put(getTenantDynamicDataSourceAlias(remoteTenantDataSourceConfig.getElsAccount()), dataSource);
                    }
                } else if (Objects.nonNull(remoteTenantDataSourceConfig.getMasterSlaveInstance())) {
                    DataSource dataSource = getTenantShardingDataSource(remoteTenantDataSourceConfig.getMasterSlaveInstance());
                    // The source is null when the master/slave config has no slaves, so that
                    // tenant is not registered.
                    if (Objects.nonNull(dataSource)) {
                        dataSources.put(getTenantDynamicDataSourceAlias(remoteTenantDataSourceConfig.getElsAccount()), dataSource);
                    }
                }
            }
        }
    }

    @Override
    public MultitenantDynamicDataSource build() {
        log.info("build multitenant dynamic datasource...");
        // Passes on everything registered so far and then caches the keys. Registrations made
        // after build are not passed to these setters again.
        multitenantDynamicDataSource.setTargetDataSources(dataSources);
        multitenantDynamicDataSource.updateTenantDataSources(dataSources);
        cacheDataSourceKeywords();
        return multitenantDynamicDataSource;
    }

    private void cacheDataSourceKeywords() {
        // Nothing is logged or cached when no platform or tenant source was registered.
        if (!CollectionUtils.isEmpty(dataSources)) {
            List<String> keywords = dataSources.keySet().stream().map(Object::toString).collect(Collectors.toList());
            log.info("initialized datasource list : {}", keywords);
            DynamicDataSourceContextHolder.addDataSourceKeywords(keywords);
        }
    }

    private DataSource getTenantSingleDataSource(RemoteTenantDataSourceConfig.DataSourceConfig dataSourceConfig) {
        if (Objects.nonNull(dataSourceConfig)) {
            // A single-instance tenant gets one pool named "write".
            return getHikariDataSource(dataSourceConfig, "write");
        }
        return null;
    }

    private DataSource getTenantShardingDataSource(RemoteTenantDataSourceConfig.MasterSlaveDataSourceConfig masterSlaveDataSourceConfig) throws SQLException {
        // A config with a master but no slaves yields null, not a master-only source.
        if (Objects.nonNull(masterSlaveDataSourceConfig) && !CollectionUtils.isEmpty(masterSlaveDataSourceConfig.getSlaves())) {
            ShardingRuleConfiguration shardingRuleConfiguration = new ShardingRuleConfiguration();
            shardingRuleConfiguration.setDefaultDataSourceName(multitenantShardingRuleProperties.getDefaultDataSourceName());
            int slaves = masterSlaveDataSourceConfig.getSlaves().size();
            List<String> slaveDataSourceNames = new ArrayList<>();
            // Slaves are named by index, the same way getTenantMasterSlaveDataSource keys its
            // pools, so the rule's slave names match the map. For example, two slaves give slave_0
            // and slave_1.
            for (int i = 0; i < slaves; i++) {
                slaveDataSourceNames.add(getSlaveDataSourceName(i));
            }
            Collection<MasterSlaveRuleConfiguration> masterSlaveRuleConfigs = new LinkedList<>();
            String loadBalanceAlgorithmType = multitenantShardingRuleProperties.getLoadBalanceAlgorithmType();
            // The master name falls back to "master", the same key getTenantMasterSlaveDataSource uses.
            String masterDataSourceName = multitenantShardingRuleProperties.getMasterDataSourceName();
            // An empty load-balance type falls back to ROUND_ROBIN, with no extra algorithm
            // properties.
            MasterSlaveRuleConfiguration masterSlaveRuleConfiguration = new MasterSlaveRuleConfiguration(multitenantShardingRuleProperties.getName(), StringUtils.isEmpty(masterDataSourceName) ? "master" : masterDataSourceName, slaveDataSourceNames,
                    new LoadBalanceStrategyConfiguration(StringUtils.isEmpty(loadBalanceAlgorithmType) ? "ROUND_ROBIN" : loadBalanceAlgorithmType, new Properties()));
            masterSlaveRuleConfigs.add(masterSlaveRuleConfiguration);
            shardingRuleConfiguration.setMasterSlaveRuleConfigs(masterSlaveRuleConfigs);
            Properties props = multitenantDataSourceProperties.getProps();
            // Combines the named pools, the rule and the shared props. An SQLException from the
            // factory propagates out of buildTenantDataSource.
            return ShardingDataSourceFactory.createDataSource(getTenantMasterSlaveDataSource(masterSlaveDataSourceConfig), shardingRuleConfiguration, props);
        }
        return null;
    }

    private Map<String, DataSource> getTenantMasterSlaveDataSource(RemoteTenantDataSourceConfig.MasterSlaveDataSourceConfig masterSlaveDataSourceConfig) {
        Map<String, DataSource> dataSourceMap = new HashMap<>();
        // A master that is absent or whose pool failed to build is left out of the map.
        if (Objects.nonNull(masterSlaveDataSourceConfig.getMaster())) {
            HikariDataSource dataSource = getHikariDataSource(masterSlaveDataSourceConfig.getMaster(), "write");
            if (Objects.nonNull(dataSource)) {
                String key = multitenantShardingRuleProperties.getMasterDataSourceName();
                dataSourceMap.put(StringUtils.isEmpty(key) ? "master" : key, dataSource);
            }
        }
        if (!CollectionUtils.isEmpty(masterSlaveDataSourceConfig.getSlaves())) {
            int slaves = masterSlaveDataSourceConfig.getSlaves().size();
            for (int i = 0; i < slaves; i++) {
                RemoteTenantDataSourceConfig.DataSourceConfig dataSourceConfig = masterSlaveDataSourceConfig.getSlaves().get(i);
                // Every slave pool is named "read". The key comes from the list position i, so
                // later slaves keep names that match the rule even when an earlier slave's pool
                // failed.
                HikariDataSource dataSource = getHikariDataSource(dataSourceConfig, "read");
                if (Objects.nonNull(dataSource)) {
                    dataSourceMap.put(getSlaveDataSourceName(i), dataSource);
                }
            }
        }
        return dataSourceMap;
    }

    private String getSlaveDataSourceName(int i) {
        // For example, i = 2 gives "slave_2".
        return String.join("_", "slave", String.valueOf(i));
    }

    // The returned alias is the key a tenant's source is stored under in dataSources.
    public String getTenantDynamicDataSourceAlias(String elsAccount) {
        return TenantDataSourceKeyword.TENANT.getKeyword(elsAccount);
    }

    // Builds one pool from a connection config plus the shared settings. Any exception during
    // setup is logged and turned into null, which every caller treats as "skip this source".
    private HikariDataSource getHikariDataSource(RemoteTenantDataSourceConfig.DataSourceConfig dataSourceConfig, String poolName) {
        try {
            HikariDataSource dataSource = new HikariDataSource();
            dataSource.setDriverClassName(dataSourceConfig.getDriverClassName());
            dataSource.setJdbcUrl(dataSourceConfig.getJdbcUrl());
            dataSource.setUsername(dataSourceConfig.getUsername());
            dataSource.setPassword(dataSourceConfig.getPassword());
            dataSource.setPoolName(poolName);
            dataSource.setMaximumPoolSize(multitenantDataSourceProperties.getMaxPoolSize());
            dataSource.setMinimumIdle(multitenantDataSourceProperties.getMinIdle());
            dataSource.setAutoCommit(multitenantDataSourceProperties.getAutoCommit());
            dataSource.setIdleTimeout(multitenantDataSourceProperties.getIdleTimeout());
            dataSource.setConnectionTimeout(multitenantDataSourceProperties.getConnectionTimeout());
            dataSource.setValidationTimeout(multitenantDataSourceProperties.getValidationTimeout());
            dataSource.setMaxLifetime(multitenantDataSourceProperties.getMaxLifetime());
            dataSource.setLoginTimeout(multitenantDataSourceProperties.getLoginTimeout());
            // These go to the JDBC driver as data source properties, not as Hikari pool settings.
            Properties dsProperties = new Properties();
            dsProperties.put("cachePrepStmts", multitenantDataSourceProperties.getCachePrepStmts());
            dsProperties.put("prepStmtCacheSize", multitenantDataSourceProperties.getPrepStmtCacheSize());
            dsProperties.put("prepStmtCacheSqlLimit", multitenantDataSourceProperties.getPrepStmtCacheSqlLimit());
            dsProperties.put("useServerPrepStmts", multitenantDataSourceProperties.getUseServerPrepStmts());
            dataSource.setDataSourceProperties(dsProperties);
            return dataSource;
        } catch (Exception e) {
            log.error("创建HikariDataSource异常", e);
            return null;
        }
    }

    // Returns the live map, not a copy, so changes made through it alter what build passes on.
    public Map<Object, Object> getDataSources() {
        return dataSources;
    }
}
