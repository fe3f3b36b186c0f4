/*
 * Serves both as a Spring @Configuration bean and as the binding target for the multitenant
 * prefix. It holds the multitenant switch, the config-center service address and a
 * local-deployment flag; both flags default to false, while configApi stays null unless set.
 */
package com.alnelia.platform.common.multitenant.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 作用：多租户配置
 */
@Configuration
@ConfigurationProperties(prefix = "multitenant")
public class TenantProperties {

    /**
     * 是否开启多租户模式
     */
    private Boolean enabled = false;

    /**
     * 配置中心 微服务名 地址
     */
    private String configApi;


    /**
     * 是否本地化环境
     */
    private Boolean localDeploy = false;


    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Enabled is a boxed Boolean, so binding or passing null replaces the false default with null.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getConfigApi() {
        return configApi;
    }

    public void setConfigApi(String configApi) {
        this.configApi = configApi;
    }

    public Boolean getLocalDeploy() {
        return localDeploy;
    }

    public void setLocalDeploy(Boolean localDeploy) {
        this.localDeploy = localDeploy;
    }

}
