package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.flow.FlowConfigDO;

import java.util.Map;

/**
 * 流程提交参数提供者
 */
public interface FlowSubmitParamsProvider<T> {
    /**
     * 获取流程提交参数列表
     *
     * @param entity
     * @param flowConfigDO
     * @return
     */
    Map<String, Object> getFlowParams(T entity, FlowConfigDO flowConfigDO);
}
