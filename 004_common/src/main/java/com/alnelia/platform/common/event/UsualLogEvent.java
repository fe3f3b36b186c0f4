/*
 * Spring event whose source map carries a routine operation log for its listener.
 */
package com.alnelia.platform.common.event;

import java.util.Map;

import org.springframework.context.ApplicationEvent;

/***
 * 平台日常操作日志事件
 */
public class UsualLogEvent extends ApplicationEvent {

    public UsualLogEvent(Map<String,Object> source) {
        super(source);
    }
}
