/*
 * When multitenant.enabled is true, builds the primary "dataSource" bean by feeding the
 * "shardingDataSource" bean to MultitenantDynamicDataSourceBuilder in a fixed order: default
 * source, platform source, then tenant configs fetched remotely for this application name, and
 * finally build(). A primary transaction manager is bound to the resulting routing data source.
 * The same builder and querier types are also injected into DatasourceIncrementUpdateComponent,
 * which adds tenants at runtime through the builder.
 */
package com.alnelia.platform.common.multitenant.configuration;

import com.alnelia.platform.common.multitenant.builder.MultitenantDynamicDataSourceBuilder;
import com.alnelia.platform.common.multitenant.datasource.MultitenantDynamicDataSource;
import com.alnelia.platform.common.multitenant.remote.query.RemoteTenantDataSourceQuerier;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

@Configuration
// 配置顺序：先配置 shardingDataSource,再配置 dataSource
@AutoConfigureAfter({YamlShardingDatasourceConfiguration.class})
// 在配置文件中配置 multitenant.enabled=true,若未配置此配置项,则默认为非第三方系统
@ConditionalOnProperty(prefix = "multitenant", name = "enabled", havingValue = "true", matchIfMissing = false)
public class DynamicDataSourceConfiguration {

    private static final Logger log = LoggerFactory.getLogger(DynamicDataSourceConfiguration.class);
    private final RemoteTenantDataSourceQuerier remoteTenantDataSourceQuerier;
    private final MultitenantDynamicDataSourceBuilder multitenantDynamicDataSourceBuilder;
    // Passed to the remote querier as the key for this application's tenant configs; with no
    // default given, startup fails if spring.application.name is unset.
    @Value("${spring.application.name}")
    private String appName;

    public DynamicDataSourceConfiguration(RemoteTenantDataSourceQuerier remoteTenantDataSourceQuerier,
                                          MultitenantDynamicDataSourceBuilder multitenantDynamicDataSourceBuilder) {
        this.remoteTenantDataSourceQuerier = remoteTenantDataSourceQuerier;
        this.multitenantDynamicDataSourceBuilder = multitenantDynamicDataSourceBuilder;
    }

    // @Primary makes unqualified DataSource injection points receive this routing source rather
    // than shardingDataSource. Any SQLException from the builder steps propagates and aborts
    // context startup.
    @Primary
    @Bean("dataSource")
    public MultitenantDynamicDataSource dataSource(@Qualifier("shardingDataSource") DataSource shardingDataSource) throws SQLException {
        // 系统初始化构建
        log.info("initialize multitenant dynamic datasource......");
        // 1. 构建默认数据源
        multitenantDynamicDataSourceBuilder.buildDefaultDataSource(shardingDataSource);
        // 2. 构建平台数据源
        multitenantDynamicDataSourceBuilder.buildPlatformDataSource(shardingDataSource);
        // 3. 构建租户动态数据源
        multitenantDynamicDataSourceBuilder.buildTenantDataSource(
                remoteTenantDataSourceQuerier.queryRemoteTenantDataSourceConfig(appName));
        // 4. 构建最终数据源
        return multitenantDynamicDataSourceBuilder.build();
    }

    // DataSourceTransactionManager takes its connection from the routing source when a transaction
    // begins, so the thread's lookup key at that moment picks the tenant for the whole
    // transaction.
    @Primary
    @Bean("transactionManager")
    public DataSourceTransactionManager transactionManager(@Qualifier("dataSource") DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

}
