package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.flow.FlowConfigDO;
import com.alnelia.platform.common.service.flow.impl.AbstractFlowSubmitService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/** A business's submit service: starts the flow of the company's flow config when one handles it. */
@Service
public class FlowProbeSubmitService extends AbstractFlowSubmitService<FlowProbe> {

    @Override
    public void submitFlow(FlowContext<FlowProbe> flowContext) {
        if (canHandle(flowContext)) {
            startFlow(flowContext);
        }
    }

    /** The flow parameters of a FlowProbe (the flow config's paramsBean). */
    @Component("flowProbeParamsProvider")
    public static class ParamsProvider implements FlowSubmitParamsProvider<FlowProbe> {
        @Override
        public Map<String, Object> getFlowParams(FlowProbe entity, FlowConfigDO flowConfigDO) {
            Map<String, Object> params = new HashMap<>();
            params.put("businessId", entity.getId());
            params.put("businessCode", entity.getCode());
            return params;
        }
    }
}
