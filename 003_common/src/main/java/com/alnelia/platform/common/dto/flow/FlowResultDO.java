/*
 * Serializable bean holding one flow callback: the process instance id, the action, the approval
 * flag, the business record's type, id and code, and a mapper name. All seven fields are
 * independent and null until set.
 */
package com.alnelia.platform.common.dto.flow;

import java.io.Serializable;

/**
 * 流程回调结果
 */
public class FlowResultDO implements Serializable {

    private String processInstanceId;

    private String actionType;

    /**
     * A boxed Boolean with three states; unboxing it in a condition throws NullPointerException
     * when it was never set.
     */
    private Boolean approved;

    private String businessType;

    /**
     * A boxed Long, null when unset.
     */
    private Long businessId;

    private String businessCode;

    private String mapper;

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getMapper() {
        return mapper;
    }

    public void setMapper(String mapper) {
        this.mapper = mapper;
    }
}
