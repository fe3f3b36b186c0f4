/*
 * Binds the settings under multitenant.sharding that describe a read/write split rule: the rule
 * name, a fallback data source name, the master data source name and a load-balancing algorithm
 * type. The constants hold ROUND_ROBIN as the default algorithm and the master and slave labels.
 * The fields have no defaults here, so each getter returns null until its property is bound.
 */
package com.alnelia.platform.common.multitenant.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 作用：读写分离默认配置
 */
@ConfigurationProperties(prefix = "multitenant.sharding")
public class MultitenantShardingRuleProperties {


    /**
     * 默认负载算法类型、轮询
     */
    public static final String DEFAULT_SHARDING_LOAD_BALANCE_ALGORITHM = "ROUND_ROBIN";

    /**
     * 主库
     */
    public static final String SHARDING_MASTER = "master";

    /**
     * 从库
     */
    public static final String SHARDING_SLAVE = "slave";


    /**
     * 读写分离规则名称
     */
    private String name;

    /**
     * 默认数据源名称
     * 在未配置分片规则的情况下将使用该数据源
     */
    private String defaultDataSourceName;


    /**
     * 主数据源名称
     */
    private String masterDataSourceName;

    /**
     * 负载均衡算法类型
     */
    private String loadBalanceAlgorithmType;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefaultDataSourceName() {
        return defaultDataSourceName;
    }

    public void setDefaultDataSourceName(String defaultDataSourceName) {
        this.defaultDataSourceName = defaultDataSourceName;
    }

    public String getMasterDataSourceName() {
        return masterDataSourceName;
    }

    public void setMasterDataSourceName(String masterDataSourceName) {
        this.masterDataSourceName = masterDataSourceName;
    }

    /**
     * No fallback to DEFAULT_SHARDING_LOAD_BALANCE_ALGORITHM happens here, so an unbound property
     * yields null.
     */
    public String getLoadBalanceAlgorithmType() {
        return loadBalanceAlgorithmType;
    }

    public void setLoadBalanceAlgorithmType(String loadBalanceAlgorithmType) {
        this.loadBalanceAlgorithmType = loadBalanceAlgorithmType;
    }
}
