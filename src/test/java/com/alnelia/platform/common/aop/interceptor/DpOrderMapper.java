package com.alnelia.platform.common.aop.interceptor;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface DpOrderMapper extends BaseMapper<DpOrder> {

    /** dp_order_line: every rule the stand-in holds for it resolves to no value. */
    @Select("SELECT id FROM dp_order_line WHERE id = #{id}")
    List<Long> lineIds(@Param("id") Long id);

    /** A WHERE of two OR terms without brackets. */
    @Select("SELECT id FROM dp_order WHERE id = 2 OR id = 3")
    List<Long> secondOrThirdIds();
}
