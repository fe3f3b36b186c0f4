/*
 * Serializable holder for one form-approval configuration, per its Swagger description, with ten
 * string fields: business type, owning service, entity, package, process name and key, callback
 * and params beans, strategy and mapper. It has no logic beyond matching getters and setters, and
 * nothing sets defaults, so any field may be null until assigned.
 */
package com.alnelia.platform.common.dto.flow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Swagger lists this model under the name given in value, which is not the class name, so API docs
 * and code refer to it by different names.
 */
@ApiModel(value = "FlowConfigDTO对象", description = "表单审批配置")
public class FlowConfigDO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles; changing it
     * makes earlier serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -54761743984168465L;

    @ApiModelProperty(value = "业务类型")
    private String businessType;

    @ApiModelProperty(value = "所属服务")
    private String service;

    @ApiModelProperty(value = "实体名称")
    private String entity;

    @ApiModelProperty(value = "包名")
    private String packageName;

    @ApiModelProperty(value = "流程名称")
    private String processName;

    @ApiModelProperty(value = "流程key")
    private String processKey;

    /**
     * Bean names, like the mapper class below, are stored as plain strings; nothing in this class
     * checks that they resolve to an existing bean or class.
     */
    @ApiModelProperty(value = "回调bean")
    private String callbackBean;

    @ApiModelProperty(value = "审批参数bean")
    private String paramsBean;

    @ApiModelProperty(value = "审批策略")
    private String strategy;

    @ApiModelProperty(value = "mapper类")
    private String mapper;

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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getCallbackBean() {
        return callbackBean;
    }

    public void setCallbackBean(String callbackBean) {
        this.callbackBean = callbackBean;
    }

    public String getParamsBean() {
        return paramsBean;
    }

    public void setParamsBean(String paramsBean) {
        this.paramsBean = paramsBean;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getMapper() {
        return mapper;
    }

    public void setMapper(String mapper) {
        this.mapper = mapper;
    }
}
