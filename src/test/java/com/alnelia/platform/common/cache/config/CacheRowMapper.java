/*
 * Mapper of cache_row marked @MapperCache, so its selects read through the mapper's TwoCache.
 * selectFresh is marked @IgnoreTwoCache, so it goes to the database.
 */
package com.alnelia.platform.common.cache.config;

import com.alnelia.platform.common.aop.IgnoreTwoCache;
import com.alnelia.platform.common.aop.MapperCache;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

@MapperCache
@Mapper
public interface CacheRowMapper extends BaseMapper<CacheRow> {

    @IgnoreTwoCache
    @Select("SELECT id, name FROM cache_row WHERE id = #{id}")
    CacheRow selectFresh(@Param("id") Long id);
}
