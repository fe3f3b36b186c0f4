/*
 * Adds two hand-written statements next to BaseMapper's entity methods. One inserts from plain
 * parameters instead of an LnProduct; the other deletes by created_by rather than by primary key.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LnProductMapper extends BaseMapper<LnProduct> {

    @Insert("INSERT INTO ln_product (id, name) VALUES (#{id}, #{name})")
    int insertRaw(@Param("id") Long id, @Param("name") String name);

    @Delete("DELETE FROM ln_product WHERE created_by = #{createdBy}")
    int deleteByCreator(String createdBy);
}
