/*
 * Publishes a PayLogEvent for a pay log DTO after recording the calling method and the current
 * request details.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.dto.PayLogDTO;
import com.alnelia.platform.common.utils.LogAbstractUtil;
import com.alnelia.platform.common.utils.SpringUtils;
import com.alnelia.platform.common.utils.WebUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 支付日志发布者
 */
public class PayLogPublisher {

    public static void publishEvent(PayLogDTO payLogDTO) {

        HttpServletRequest request = WebUtil.getRequest();

        // Usually index 0 is getStackTrace, 1 is this method and 2 is its caller, so index 3 is
        // one frame above that caller. The length check covers shorter or empty traces.
        Thread thread = Thread.currentThread();
        StackTraceElement[] trace = thread.getStackTrace();
        if (trace.length > 3) {
            payLogDTO.setMethodClass(trace[3].getClassName());
            payLogDTO.setMethodName(trace[3].getMethodName());
        }


        LogAbstractUtil.addRequestInfoToLog(request, payLogDTO);
        Map<String, Object> event = new HashMap<>(16);
        event.put("info", payLogDTO);

        PayLogEvent logEvent = new PayLogEvent( event);
        SpringUtils.publishEvent(logEvent);
    }
}
