/*
 * Creates the shardingDataSource bean only when multitenant.enabled is true. It reads the YAML
 * file named by multitenant.sharding-config-file, resolves placeholders in the text, and passes
 * the resulting bytes to ShardingSphere's YAML factory. Without the property set to true, no bean
 * of this class is created at all.
 */
package com.alnelia.platform.common.multitenant.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.shardingsphere.shardingjdbc.api.yaml.YamlShardingDataSourceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.util.StreamUtils;

/**
 * 平台数据源 shardingDataSource, 由 ShardingSphere YAML 文件(multitenant.sharding-config-file)创建<br/>
 * 文件中的 ${...} 占位符先按 Spring 配置替换
 */
@Configuration
// 在配置文件中配置 multitenant.enabled=true 时生效
@ConditionalOnProperty(prefix = "multitenant", name = "enabled", havingValue = "true", matchIfMissing = false)
public class YamlShardingDatasourceConfiguration {

    private static final Logger log = LoggerFactory.getLogger(YamlShardingDatasourceConfiguration.class);

    /**
     * Defaults to classpath:sharding-datasource.yml when the property is absent.
     */
    @Value("${multitenant.sharding-config-file:classpath:sharding-datasource.yml}")
    private String shardingConfigFile;

    @Bean("shardingDataSource")
    public DataSource shardingDataSource(ResourceLoader resourceLoader, Environment environment) throws IOException, SQLException {
        log.info("initialize sharding datasource from {}", shardingConfigFile);
        // The location may use any ResourceLoader prefix, such as classpath: or file:. A missing
        // resource fails at getInputStream with an IOException, which stops context startup.
        Resource resource = resourceLoader.getResource(shardingConfigFile);
        String yaml;
        // Try-with-resources closes the stream even when reading fails.
        try (InputStream inputStream = resource.getInputStream()) {
            yaml = StreamUtils.copyToString(inputStream, StandardCharsets.UTF_8);
        }
        // Example: ${db.user} becomes the configured value of db.user. resolvePlaceholders leaves
        // an unresolvable ${...} as literal text instead of failing. UTF-8 is used on both sides,
        // so non-ASCII text survives the round trip.
        return YamlShardingDataSourceFactory.createDataSource(environment.resolvePlaceholders(yaml).getBytes(StandardCharsets.UTF_8));
    }
}
