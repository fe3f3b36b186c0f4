/*
 * companyId and businessType are fixed by the constructor and have no setters; flowConfig is the
 * only mutable field.
 */
package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.flow.FlowConfigDO;

/**
 * 本地查询流程配置的事件：在admin应用内发布，由监听器按公司ID和业务类型查询并通过setFlowConfig回填
 */
public class FlowConfigEvent {

    /**
     * 公司ID
     */
    private Long companyId;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 监听器回填的流程配置
     */
    private FlowConfigDO flowConfig;

    public FlowConfigEvent(Long companyId, String businessType) {
        this.companyId = companyId;
        this.businessType = businessType;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public FlowConfigDO getFlowConfig() {
        return flowConfig;
    }

    /**
     * Until a listener calls this, getFlowConfig returns null, so a publisher must treat null as
     * no configuration found.
     */
    public void setFlowConfig(FlowConfigDO flowConfig) {
        this.flowConfig = flowConfig;
    }
}
