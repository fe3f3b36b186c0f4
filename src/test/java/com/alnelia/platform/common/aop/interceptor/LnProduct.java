package com.alnelia.platform.common.aop.interceptor;

import com.alnelia.platform.common.domain.AbstractMpAuditingEntity;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/** Test entity of ln_product, whose name has rows per language in ln_product_ln. */
@TableName("ln_product")
public class LnProduct extends AbstractMpAuditingEntity<LnProduct> {

    @TableId
    private Long id;

    private String name;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
