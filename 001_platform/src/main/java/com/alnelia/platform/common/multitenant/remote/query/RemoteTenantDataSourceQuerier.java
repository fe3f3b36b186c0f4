/*
 * Fetches an application's tenant data-source settings over HTTP: it asks the discovery client for
 * instances of the service named by the tenant properties' config API, takes the first, sends a
 * GET with the app name and converts the response body into a list. The bean exists only when
 * multitenant.enabled is true.
 */
package com.alnelia.platform.common.multitenant.remote.query;

import com.alnelia.platform.common.multitenant.properties.TenantProperties;
import com.alnelia.platform.common.multitenant.remote.dto.RemoteTenantDataSourceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 向租户配置服务(服务名 multitenant.config-api)查询应用的租户数据源配置<br/>
 * 在数据源创建时调用, 故直接使用 RestTemplate + DiscoveryClient, 不依赖 Feign/负载均衡子容器
 */
@Component
@ConditionalOnProperty(prefix = "multitenant", name = "enabled", havingValue = "true", matchIfMissing = false)
public class RemoteTenantDataSourceQuerier {

    private static final Logger log = LoggerFactory.getLogger(RemoteTenantDataSourceQuerier.class);

    /**
     * 租户数据源配置接口
     */
    private static final String DATASOURCE_CONFIG_PATH = "/api/tenant/datasource-configs?appName={appName}";

    /**
     * Plain RestTemplate built here rather than injected, so it has default converters and
     * timeouts and no load-balancing interceptor.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    private final DiscoveryClient discoveryClient;

    private final TenantProperties tenantProperties;

    public RemoteTenantDataSourceQuerier(DiscoveryClient discoveryClient, TenantProperties tenantProperties) {
        this.discoveryClient = discoveryClient;
        this.tenantProperties = tenantProperties;
    }

    /**
     * 查询应用的全部租户数据源配置
     *
     * @param appName 应用名 spring.application.name
     * @return 租户数据源配置列表(可修改)
     */
    public List<RemoteTenantDataSourceConfig> queryRemoteTenantDataSourceConfig(String appName) {
        String configApi = tenantProperties.getConfigApi();
        List<ServiceInstance> instances = discoveryClient.getInstances(configApi);
        // No registered instance fails fast with IllegalStateException instead of returning an
        // empty list.
        if (instances.isEmpty()) {
            throw new IllegalStateException("no instance of tenant config service: " + configApi);
        }
        // Always the first instance, so calls go to one node; the {appName} placeholder stays in
        // the string for RestTemplate to expand from the last argument.
        String url = instances.get(0).getUri() + DATASOURCE_CONFIG_PATH;
        log.info("query tenant datasource config, appName: {}, url: {}", appName, url);
        RemoteTenantDataSourceConfig[] configs = restTemplate.getForObject(url, RemoteTenantDataSourceConfig[].class, appName);
        // A null body gives an empty list; copying into ArrayList makes the result resizable,
        // unlike the fixed-size Arrays.asList view.
        return configs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(configs));
    }
}
