/*
 * Sets, reads and removes a Boolean under one ThreadLocalUtil key that marks code running inside a
 * workflow callback.
 */
package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.utils.ThreadLocalUtil;

import org.apache.commons.lang3.BooleanUtils;

public class FlowThreadLocalUtils {
    public static final String FLOW_CALLBACK_CONTEXT = "flow_callback_context";

    public static boolean isFlowCallbackContext() {
        // BooleanUtils.isTrue treats a missing (null) value as false, so an unset flag reads as
        // false.
        return BooleanUtils.isTrue((Boolean) ThreadLocalUtil.get(FLOW_CALLBACK_CONTEXT));
    }

    public static void setFlowCallbackContext(boolean flow) {
        ThreadLocalUtil.put(FLOW_CALLBACK_CONTEXT, flow);
    }
    public static void clearFlowContext() {
        ThreadLocalUtil.remove(FLOW_CALLBACK_CONTEXT);
    }
}
