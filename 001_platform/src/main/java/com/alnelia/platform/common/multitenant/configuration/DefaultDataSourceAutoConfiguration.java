package com.alnelia.platform.common.multitenant.configuration;

import com.alnelia.platform.common.multitenant.selector.DefaultDataSourceAutoConfigurationSelector;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 自动配置类<br/>
 * 非第三方系统使用
 */
@Configuration
// 在配置文件中配置 multitenant.enabled=false,若未配置此配置项,则默认为非第三方系统
@Import(DefaultDataSourceAutoConfigurationSelector.class)
@ConditionalOnProperty(prefix = "multitenant", name = "enabled", havingValue = "false", matchIfMissing = true)
public class DefaultDataSourceAutoConfiguration  {

}
