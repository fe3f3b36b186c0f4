/*
 * Declares the creator and last-modifier getters that AuditingDTOMapper reads from any entity.
 */
package com.alnelia.platform.mp.common.domain;

/**
 * 审计信息
 */
public interface IAuditingEntity extends com.alnelia.platform.common.domain.IAuditingEntity{
    String getLastModifiedBy();
    String getCreatedBy();
}
