package com.alnelia.platform.common.dto;

/**
 * The auditing DTO base under the name this package uses; the fields are those of
 * {@link com.alnelia.platform.common.service.dto.AbstractAuditingDTO}.
 */
public abstract class AbstractAuditingDTO extends com.alnelia.platform.common.service.dto.AbstractAuditingDTO {

    private static final long serialVersionUID = 1L;
}
