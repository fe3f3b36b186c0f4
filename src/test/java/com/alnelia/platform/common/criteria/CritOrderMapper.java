/*
 * MyBatis-Plus mapper for crit_order; BaseMapper supplies the insert and selectList calls the
 * criteria tests use.
 */
package com.alnelia.platform.common.criteria;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CritOrderMapper extends BaseMapper<CritOrder> {
}
