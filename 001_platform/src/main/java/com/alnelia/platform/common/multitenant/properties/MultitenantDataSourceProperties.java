/*
 * Binds the settings under the multitenant.datasource prefix onto a subclass of
 * HikariDataSourceProperties. It adds an account value and a free-form Properties map of
 * connection properties. The constants name the default pool class and two pool names, write and
 * read, but nothing in this class reads them.
 */
package com.alnelia.platform.common.multitenant.properties;

import java.util.Properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 作用：多租户数据源配置
 *
 * @title: MultitenantDataSourceProperties
 */
@ConfigurationProperties(prefix = "multitenant.datasource")
public class MultitenantDataSourceProperties extends HikariDataSourceProperties {

    /**
     * 默认数据库连接池类型
     */
    public static final String DEFAULT_POOL_TYPE = "com.zaxxer.hikari.HikariDataSource";


    /**
     * 写数据源连接池名
     */
    public static final String POOL_NAME_WRITE = "write";

    /**
     * 读数据源连接池名
     */
    public static final String POOL_NAME_READ = "read";


    /**
     * 平台账号
     */
    private String elsAccount;

    /**
     * 连接池的连接属性
     */
    private Properties props = new Properties();


    public String getElsAccount() {
        return elsAccount;
    }

    public void setElsAccount(String elsAccount) {
        this.elsAccount = elsAccount;
    }

    public Properties getProps() {
        return props;
    }

    /**
     * Replacing the map discards the empty default, so passing null makes getProps return null.
     */
    public void setProps(Properties props) {
        this.props = props;
    }
}
