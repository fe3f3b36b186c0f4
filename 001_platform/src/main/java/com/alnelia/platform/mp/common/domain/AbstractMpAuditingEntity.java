/*
 * Adds no members to its parent beyond a fixed serialVersionUID.
 */
package com.alnelia.platform.mp.common.domain;

/**
 * MybatisPlus 审计实体基类(字段同 AbstractAuditingEntity)
 */
public abstract class AbstractMpAuditingEntity<T> extends AbstractAuditingEntity<T> {

    private static final long serialVersionUID = 1L;
}
