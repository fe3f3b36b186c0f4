/*
 * Enum of the one platform data source; its keyword joins the shared prefix and key with an
 * underscore, giving ds_platform.
 */
package com.alnelia.platform.common.multitenant.enums;

/**
 * 平台数据源关键字
 *
 */
public enum PlatformDataSourceKeyword implements DataSourceKeyword {

    /**
     * 平台数据源, 关键字为 ds_platform
     */
    PLATFORM("platform");

    /**
     * 关键字前缀, 与租户数据源关键字相同
     */
    public static final String PREFIX = "ds";

    private final String key;

    PlatformDataSourceKeyword(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * 平台数据源只有一个, 与账号无关
     */
    @Override
    public String getKeyword(String account) {
        // The account argument is ignored, so every caller gets the same keyword.
        return String.join("_", PREFIX, key);
    }
}
