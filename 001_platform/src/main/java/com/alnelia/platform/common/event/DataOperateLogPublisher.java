/*
 * Turns a data-operation log DTO into a DataOperateLogEvent and hands it to the Spring context,
 * after first stamping it with details of the current HTTP request.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.dto.DataOperateLogDTO;
import com.alnelia.platform.common.utils.LogAbstractUtil;
import com.alnelia.platform.common.utils.SpringUtils;
import com.alnelia.platform.common.utils.WebUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class DataOperateLogPublisher {

    public static void publishEvent(DataOperateLogDTO dataOperateLog) {
        HttpServletRequest request = WebUtil.getRequest();

        LogAbstractUtil.addRequestInfoToLog(request, dataOperateLog);
        // The DTO travels under the key "info" in a mutable map, and that map becomes the event
        // source.
        Map<String, Object> event = new HashMap<>(16);
        event.put("info", dataOperateLog);
        DataOperateLogEvent logEvent = new DataOperateLogEvent(event);
        SpringUtils.publishEvent(logEvent);
    }

}
