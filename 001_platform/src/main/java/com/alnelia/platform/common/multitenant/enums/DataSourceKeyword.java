package com.alnelia.platform.common.multitenant.enums;

import java.io.Serializable;

/**
 * 数据源关键字接口
 *
 */
@FunctionalInterface
public interface DataSourceKeyword extends Serializable {
    /**
     * 获取数据源关键字
     *
     * @param account 账号
     * @return 数据源关键字
     */
    String getKeyword(String account);
}
