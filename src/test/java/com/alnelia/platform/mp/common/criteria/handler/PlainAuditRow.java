package com.alnelia.platform.mp.common.criteria.handler;

import com.alnelia.platform.mp.common.domain.AbstractAuditingEntity;

/** A row of audit_row written by plain SQL (no MyBatis-Plus table info), audited by DataBaseAuditListener. */
public class PlainAuditRow extends AbstractAuditingEntity<PlainAuditRow> {

    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
