/*
 * Spring event whose source map carries an error log entry for its listener.
 */
package com.alnelia.platform.common.event;

import java.util.Map;

import org.springframework.context.ApplicationEvent;

/***
 * 平台错误日志事件
 */
public class ErrorLogEvent extends ApplicationEvent {

    public ErrorLogEvent(Map<String,Object> source) {
        super(source);
    }
}
