package com.alnelia.platform.transaction.config;

import com.alnelia.platform.transaction.annotation.SeataPropertySource;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * File: TransactionConfiguration.java
 * Description: 扩展`seat-transaction.yml`，增加附加属性可以在此维护
 */
@Configuration
@Order(value = Ordered.HIGHEST_PRECEDENCE)
@SeataPropertySource(value = "classpath:/seat-transaction.yml")
public class TransactionConfiguration {

}
