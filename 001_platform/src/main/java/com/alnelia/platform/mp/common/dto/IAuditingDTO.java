/*
 * DTO auditing contract that adds creation and modification times, users and the primary key to
 * the shared platform DTO interface, for AuditingDTOMapper to fill.
 */
package com.alnelia.platform.mp.common.dto;

import java.time.Instant;

/**
 * 修改人信息
 */
public interface IAuditingDTO extends com.alnelia.platform.common.service.dto.IAuditingDTO {
    Instant getLastModifiedDate();
    /**
     * 修改人
     */
    String getLastModifiedBy();
    Instant getCreatedDate();
    /**
     * 创建人
     */
    String getCreatedBy();

    /**
     * 主键ID
     */
    Long getId();
}
