/*
 * Stamps request details onto a usual log record, wraps the record in a map under the key info,
 * and publishes it as a UsualLogEvent through the Spring helper.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.dto.LogUsualDTO;
import com.alnelia.platform.common.utils.LogAbstractUtil;
import com.alnelia.platform.common.utils.SpringUtils;
import com.alnelia.platform.common.utils.WebUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 日常操作日志发布者
 */
public class UsualLogPublisher {

    public static void publishEvent(LogUsualDTO logUsual) {
        // Request details are copied here, on the request thread, before the async listener runs.
        HttpServletRequest request = WebUtil.getRequest();
        LogAbstractUtil.addRequestInfoToLog(request, logUsual);
        // 16 is only the initial capacity; the map holds a single entry.
        Map<String, Object> event = new HashMap<>(16);
        // Whoever handles the event must read the record back under this same key, info.
        event.put("info", logUsual);
        SpringUtils.publishEvent(new UsualLogEvent(event));
    }
}
