package com.alnelia.platform.common.multitenant.remote.query;

import com.alnelia.platform.common.multitenant.remote.dto.RemoteTenantDataSourceConfig;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 租户配置服务(multitenant.config-api 为其服务名)查询租户数据源配置
 */
@FeignClient(name = "${multitenant.config-api:tenant}", contextId = "remoteTenantDataSourceQuerier")
public interface RemoteTenantDataSourceQuerier {

    /**
     * 查询应用的全部租户数据源配置
     *
     * @param appName 应用名 spring.application.name
     * @return 租户数据源配置列表
     */
    @GetMapping("/api/tenant/datasource-configs")
    List<RemoteTenantDataSourceConfig> queryRemoteTenantDataSourceConfig(@RequestParam("appName") String appName);
}
