/*
 * Static entry point for user operation logs. It enriches the DTO from the current HTTP request,
 * wraps it under "info", and publishes an OperateLogEvent for OperateLogListener. Unlike
 * ApiLogPublisher, it sets no type on the DTO.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.dto.OperateLogDTO;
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
public class OperateLogPublisher {
    /***
     * description: 日志事件触发
     */

    public static void publishEvent(OperateLogDTO dto) {
        HttpServletRequest request = WebUtil.getRequest();
        // Request details must be added here, because the asynchronous listener may run on a
        // thread that has no request.
        LogAbstractUtil.addRequestInfoToLog(request, dto);
        Map<String, Object> event = new HashMap<>(16);
        event.put("info",dto);
        SpringUtils.publishEvent(new OperateLogEvent(event));
    }
}
