/*
 * Entity of cache_row, keyed by id. It is returned by CacheRowMapper and so kept in its TwoCache,
 * and it is Serializable with a fixed serialVersionUID.
 */
package com.alnelia.platform.common.cache.config;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/** Test row of cache_row. */
@TableName("cache_row")
public class CacheRow implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    private String name;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
