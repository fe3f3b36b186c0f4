/*
 * Implements FlowMapper as a Spring component by copying the process key, business type, service
 * and entity from a flow configuration into a new FlowProcessDO. A null configuration yields null
 * rather than an empty object.
 */
package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.flow.FlowConfigDO;
import com.alnelia.platform.common.dto.flow.FlowProcessDO;

import org.springframework.stereotype.Component;

@Component
public class FlowMapperImpl extends FlowMapper {

    @Override
    public FlowProcessDO toProcessDO(FlowConfigDO flowCOnfigDO) {
        if (flowCOnfigDO == null) {
            return null;
        }
        FlowProcessDO flowProcessDO = new FlowProcessDO();
        flowProcessDO.setProcessKey(flowCOnfigDO.getProcessKey());
        flowProcessDO.setBusinessType(flowCOnfigDO.getBusinessType());
        flowProcessDO.setService(flowCOnfigDO.getService());
        flowProcessDO.setEntity(flowCOnfigDO.getEntity());
        return flowProcessDO;
    }
}
