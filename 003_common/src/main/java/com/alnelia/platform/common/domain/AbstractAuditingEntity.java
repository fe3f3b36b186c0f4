/*
 * Adds nothing to its parent but a fixed serialVersionUID, under this package's name.
 */
package com.alnelia.platform.common.domain;

/**
 * 审计实体基类(字段见 mp.common.domain.AbstractAuditingEntity)
 */
public abstract class AbstractAuditingEntity<T> extends com.alnelia.platform.mp.common.domain.AbstractAuditingEntity<T> {

    private static final long serialVersionUID = 1L;
}
