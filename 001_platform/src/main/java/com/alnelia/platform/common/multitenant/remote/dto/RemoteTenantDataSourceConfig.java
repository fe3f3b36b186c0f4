/*
 * Serializable Lombok @Data beans for one tenant's data-source settings as read from the remote
 * config service: an account, an optional single connection and an optional master with a list of
 * slaves, all described by the same four connection fields.
 */
package com.alnelia.platform.common.multitenant.remote.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 租户数据源配置(租户配置服务返回)<br/>
 * 单实例 singleInstance 优先, 否则使用读写分离 masterSlaveInstance
 */
@Data
public class RemoteTenantDataSourceConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 租户els账号
     */
    private String elsAccount;

    /**
     * 单实例数据源
     */
    private DataSourceConfig singleInstance;

    /**
     * 读写分离数据源
     */
    private MasterSlaveDataSourceConfig masterSlaveInstance;

    /**
     * 数据源连接配置
     */
    @Data
    public static class DataSourceConfig implements Serializable {

        private static final long serialVersionUID = 1L;

        private String driverClassName;

        private String jdbcUrl;

        private String username;

        private String password;
    }

    /**
     * 读写分离配置: 一主多从
     */
    @Data
    public static class MasterSlaveDataSourceConfig implements Serializable {

        private static final long serialVersionUID = 1L;

        private DataSourceConfig master;

        /**
         * Nothing here requires master or slaves to be set, nor the list to be non-empty.
         */
        private List<DataSourceConfig> slaves;
    }
}
