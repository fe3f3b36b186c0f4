/*
 * Adds nothing to its parent but a fixed serialVersionUID, under this package's name.
 */
package com.alnelia.platform.common.domain;

/**
 * MybatisPlus审计实体基类(字段见 mp.common.domain.AbstractMpAuditingEntity)
 */
public abstract class AbstractMpAuditingEntity<T> extends com.alnelia.platform.mp.common.domain.AbstractMpAuditingEntity<T> {

    private static final long serialVersionUID = 1L;
}
