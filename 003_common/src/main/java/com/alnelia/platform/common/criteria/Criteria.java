package com.alnelia.platform.common.criteria;

import com.baomidou.mybatisplus.core.enums.SqlKeyword;

/**
 * 查询条件
 *
 */
public interface Criteria {
    /**
     * @return 条件连接方式(AND/OR)
     */
    SqlKeyword getQueryMatchType();

    /**
     * @return 拷贝
     */
    Criteria copy();
}
