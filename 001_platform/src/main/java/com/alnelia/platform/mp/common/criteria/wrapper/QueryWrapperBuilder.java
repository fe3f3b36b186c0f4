package com.alnelia.platform.mp.common.criteria.wrapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

/**
 * 拼接查询条件值
 *
 */
@FunctionalInterface
public interface QueryWrapperBuilder {

    /**
     * 构建查询条件
     *
     * @param queryWrapper      查询wrapper
     * @param queryWrapperParam 拼接条件值
     */
    void build(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam);

}
