/*
 * Callback that adds one param's condition to a MyBatis-Plus query wrapper.
 */
package com.alnelia.platform.common.criteria.wrapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

/**
 * 构建查询条件
 */
@FunctionalInterface
public interface QueryWrapperBuilder {

    void build(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam);

}
