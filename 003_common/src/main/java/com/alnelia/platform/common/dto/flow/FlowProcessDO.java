package com.alnelia.platform.common.dto.flow;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/**
 * 发起流程的参数（提交给flowable服务，并由其返回）
 */
@Data
public class FlowProcessDO implements Serializable {

    private String processKey;

    private String businessType;

    private String service;

    private String entity;

    private Map<String, Object> params;

    private String startTenantId;

    private String tenantId;

    private String userId;

    private String userName;

    private String subject;

    private Long businessId;

    private String businessCode;
}
