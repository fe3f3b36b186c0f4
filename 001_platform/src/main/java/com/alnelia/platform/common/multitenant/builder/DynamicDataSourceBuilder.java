/*
 * Declares the assembly steps for a multitenant routing data source. A default source, a platform
 * source and a list of tenant configs are passed in, then build returns the finished
 * MultitenantDynamicDataSource. Registering tenants may throw SQLException.
 */
package com.alnelia.platform.common.multitenant.builder;

import com.alnelia.platform.common.multitenant.datasource.MultitenantDynamicDataSource;
import com.alnelia.platform.common.multitenant.remote.dto.RemoteTenantDataSourceConfig;

import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public abstract class DynamicDataSourceBuilder {

    /**
     * 创建默认数据源
     *
     */
    public abstract void buildDefaultDataSource(DataSource defaultDataSource);

    /**
     * 创建平台数据源
     *
     */
    public abstract void buildPlatformDataSource(DataSource platformDataSource);

    public abstract void buildTenantDataSource(List<RemoteTenantDataSourceConfig> remoteTenantDataSourceConfigs) throws SQLException;

    /**
     * 构建动态数据源
     *
     * @return MultitenantDynamicDataSource
     */
    public abstract MultitenantDynamicDataSource build();

}
