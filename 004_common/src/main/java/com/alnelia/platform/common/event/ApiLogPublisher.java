/*
 * Static entry point for API logs that needs no bean injection. It tags the log as type "1", adds
 * details from the current HTTP request, places the DTO in a map under "info", and publishes an
 * ApiLogEvent for ApiLogListener.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.dto.LogApiDTO;
import com.alnelia.platform.common.utils.LogAbstractUtil;
import com.alnelia.platform.common.utils.SpringUtils;
import com.alnelia.platform.common.utils.WebUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/***
 * 日志事件触发器
 *
 */
public class ApiLogPublisher {
    /***
     * description: 日志事件触发
     */

    public static void publishEvent(LogApiDTO logApiDTO) {
        HttpServletRequest request = WebUtil.getRequest();
        logApiDTO.setType("1");
        // The request comes from WebUtil, so the details are taken from whichever request the
        // helper resolves for this thread.
        LogAbstractUtil.addRequestInfoToLog(request, logApiDTO);
        Map<String, Object> event = new HashMap<>(16);
        event.put("info",logApiDTO);
        SpringUtils.publishEvent(new ApiLogEvent(event));
    }
}
