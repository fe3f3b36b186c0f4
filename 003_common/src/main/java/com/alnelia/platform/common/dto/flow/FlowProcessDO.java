/*
 * Serializable bean sent as the body of FlowableFeignService.createProcess and returned inside its
 * ResultDTO. All twelve fields are independent and null until set; tenant and user ids are strings
 * while businessId is a boxed Long.
 */
package com.alnelia.platform.common.dto.flow;

import java.io.Serializable;
import java.util.Map;

/**
 * 发起流程的参数（提交给flowable服务，并由其返回）
 */
public class FlowProcessDO implements Serializable {

    /**
     * The accessor names become the JSON keys of the request body, so renaming one changes what
     * the flowable service receives.
     */
    private String processKey;

    private String businessType;

    private String service;

    private String entity;

    /**
     * For Java serialization, the map and each of its values must themselves be Serializable.
     */
    private Map<String, Object> params;

    private String startTenantId;

    private String tenantId;

    private String userId;

    private String userName;

    private String subject;

    /**
     * A boxed Long, so an unset business id stays null, not 0.
     */
    private Long businessId;

    private String businessCode;

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show in this object.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public String getStartTenantId() {
        return startTenantId;
    }

    public void setStartTenantId(String startTenantId) {
        this.startTenantId = startTenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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
}
