/*
 * Import selector that always names Spring Boot's DataSourceAutoConfiguration, regardless of the
 * importing class's annotations.
 */
package com.alnelia.platform.common.multitenant.selector;

import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.context.annotation.ImportSelector;
import org.springframework.core.type.AnnotationMetadata;

/**
 * 非多租户模式下导入 Spring Boot 默认数据源自动配置(启动注解中被排除的 DataSourceAutoConfiguration)
 */
public class DefaultDataSourceAutoConfigurationSelector implements ImportSelector {

    @Override
    public String[] selectImports(AnnotationMetadata importingClassMetadata) {
        // A one-element array, so exactly that configuration is imported.
        return new String[] {DataSourceAutoConfiguration.class.getName()};
    }
}
