/*
 * Narrows the common criteria contract with a SqlKeyword match type and a copy that returns this
 * narrower criteria type.
 */
package com.alnelia.platform.mp.common.criteria;

import com.baomidou.mybatisplus.core.enums.SqlKeyword;

public interface Criteria extends com.alnelia.platform.common.criteria.Criteria {
    /**
     * @return 条件
     */
    SqlKeyword getQueryMatchType();

    /**
     * @return 拷贝
     */
    Criteria copy();
}
