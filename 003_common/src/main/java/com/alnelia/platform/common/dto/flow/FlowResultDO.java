package com.alnelia.platform.common.dto.flow;

import java.io.Serializable;
import lombok.Data;

/**
 * 流程回调结果
 */
@Data
public class FlowResultDO implements Serializable {

    private String processInstanceId;

    private String actionType;

    private Boolean approved;

    private String businessType;

    private Long businessId;

    private String businessCode;

    private String mapper;
}
