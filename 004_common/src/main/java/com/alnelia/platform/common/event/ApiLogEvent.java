/*
 * Spring event whose source map carries an API log entry for its listener.
 */
package com.alnelia.platform.common.event;

import java.util.Map;

import org.springframework.context.ApplicationEvent;

/***
 * 平台日志事件
 */
public class ApiLogEvent extends ApplicationEvent {

    public ApiLogEvent(Map<String,Object> source) {
        super(source);
    }
}
