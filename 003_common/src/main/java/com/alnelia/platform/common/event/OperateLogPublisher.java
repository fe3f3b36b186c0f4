/*
 * Static helper that records the calling method and request info on an OperateLogDTO, then
 * publishes it under the key "info" as an OperateLogEvent, the event type OperateLogListener
 * listens for.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.component.SpringUtils;
import com.alnelia.platform.common.dto.OperateLogDTO;
import com.alnelia.platform.common.utils.LogAbstractUtil;
import com.alnelia.platform.common.utils.WebUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class OperateLogPublisher {

    public static void publishEvent(OperateLogDTO dto){
        HttpServletRequest request = WebUtil.getRequest();
        Thread thread = Thread.currentThread();
        StackTraceElement[] trace = thread.getStackTrace();
        // Frame 0 is Thread.getStackTrace and frame 1 is this method, so index 3 names the method
        // one level above the direct caller; the length check avoids an out-of-range index on a
        // short stack.
        if(trace.length>3){
            dto.setMethodClass(trace[3].getClassName());
            dto.setMethodName(trace[3].getMethodName());
        }

        LogAbstractUtil.addRequestInfoToLog(request,dto);
        Map<String, Object> event = new HashMap<>(16);
        event.put("info", dto);
        SpringUtils.publishEvent(new OperateLogEvent(event));

    }

}
