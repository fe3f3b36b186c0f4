/*
 * Read-only access to the creator and last modifier of an audited entity.
 */
package com.alnelia.platform.common.domain;

public interface IAuditingEntity {
	String getLastModifiedBy();

	String getCreatedBy();
}
