/*
 * Serializable holder that carries a business type, a business entity of type T, a company ID and
 * a flow configuration through a workflow submission. Only the business type is set by the
 * constructor. The other fields start as null until their setters are called. Serializing a
 * context succeeds only if the entity and the configuration can be serialized too.
 */
package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.flow.FlowConfigDO;

import java.io.Serializable;

/**
 * 通用流程上下文
 *
 * @param <T> 业务类型
 */
public class FlowContext<T> implements Serializable {
    // 业务类型
    private String businessType;
    // 业务实体，由传入的参数
    private T entity;

    /**
     * Has no default value and stays null until setCompanyId is called.
     */
    private Long companyId;

    private FlowConfigDO flowConfigDO;

    /**
     * 获取公司ID
     *
     * @return companyId - 公司ID
     */
    public Long getCompanyId() {
        return companyId;
    }

    /**
     * 设置公司ID
     *
     * @param companyId 公司ID
     */
    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public FlowContext(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    public FlowConfigDO getFlowConfigDO() {
        return flowConfigDO;
    }

    public void setFlowConfigDO(FlowConfigDO flowConfigDO) {
        this.flowConfigDO = flowConfigDO;
    }
}
