package com.alnelia.platform.transaction.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.Ordered;

/**
 * File: SeataPropertySource.java
 * Description: SeataCloud 启动配置文件注解类
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SeataPropertySource {
    /**
     * Indicate the resource location(s) of the properties file to be loaded。
     */
    String value();

    /**
     * Specify if to auto load file according to the active profile.
     * e.g. propertySource("classpath:/rdpa-transaction.yml") will be translated to
     * classpath:/rdpa-transaction-${spring.profiles.active}.yml if loadActiveProfile is true
     */
    boolean loadActiveProfile() default true;

    /**
     * Specify the priority: high(int max value) to low(int min value).
     */
    int order() default Ordered.LOWEST_PRECEDENCE;
}
