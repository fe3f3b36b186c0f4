package com.alnelia.platform.mp.common.criteria.handler;

import com.alnelia.platform.mp.common.domain.AbstractCompanyEntity;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/** Audited test row of audit_row. */
@TableName("audit_row")
public class AuditRow extends AbstractCompanyEntity<AuditRow> {

    @TableId(type = IdType.AUTO)
    private Long id;

    private String name;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
