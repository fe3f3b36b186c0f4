/*
 * Accessors that workflow callbacks use to locate a business record and track its process instance
 * and status.
 */
package com.alnelia.platform.common.service.flow;

public interface FlowEntity {

    Long getId();

    void setId(Long id);

    String getProcessInstanceId();

    void setProcessInstanceId(String processInstanceId);

    String getProcessInstanceStatus();

    void setProcessInstanceStatus(String processInstanceStatus);
}
