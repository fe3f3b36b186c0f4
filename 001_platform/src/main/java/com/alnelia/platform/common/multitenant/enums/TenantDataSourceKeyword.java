/*
 * Turns an account into a data-source keyword and splits such a keyword back into its account
 * part.
 */
package com.alnelia.platform.common.multitenant.enums;

import org.springframework.util.StringUtils;

/**
 * 租户数据源关键字
 *
 */
public enum TenantDataSourceKeyword implements DataSourceKeyword {

    /**
     * 租户数据源, 关键字为 ds_{elsAccount}
     */
    TENANT;

    /**
     * 租户数据源关键字, 例如 ds_1001
     */
    @Override
    public String getKeyword(String account) {
        // Example: account 1001 joins to ds_1001.
        return String.join("_", PlatformDataSourceKeyword.PREFIX, account);
    }

    /**
     * 从数据源关键字取出els, 平台关键字得到 platform, 无法解析时返回null
     */
    public String parseEls(String keyword) {
        if (!StringUtils.hasText(keyword)) {
            return null;
        }
        // split treats the underscore as a regex and cuts at each one; ds_1001 gives [ds, 1001],
        // and the second piece is returned.
        String[] parts = keyword.split("_");
        if (parts.length < 2) {
            return null;
        }
        return parts[1];
    }
}
