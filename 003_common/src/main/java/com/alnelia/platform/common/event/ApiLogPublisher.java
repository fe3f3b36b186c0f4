/*
 * Static helper that marks an API log DTO as type "1", passes it with the current HTTP request to
 * LogAbstractUtil.addRequestInfoToLog, then wraps it under the key "info" in a map and publishes
 * it as an ApiLogEvent through SpringUtils.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.component.SpringUtils;
import com.alnelia.platform.common.dto.LogApiDTO;
import com.alnelia.platform.common.utils.LogAbstractUtil;
import com.alnelia.platform.common.utils.WebUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class ApiLogPublisher {

    public static void publishEvent(LogApiDTO logApiDTO){
        HttpServletRequest request = WebUtil.getRequest();
        logApiDTO.setType("1"); //1表示接口
        LogAbstractUtil.addRequestInfoToLog(request,logApiDTO);
        Map<String, Object> event = new HashMap<>(16);
        event.put("info", logApiDTO);
        SpringUtils.publishEvent(new ApiLogEvent(event));
    }
}
