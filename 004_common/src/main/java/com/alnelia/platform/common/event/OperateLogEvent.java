/*
 * Spring event whose source map carries a user operation log for its listener.
 */
package com.alnelia.platform.common.event;

import java.util.Map;

import org.springframework.context.ApplicationEvent;

/***
 * 用户操作日志事件
 */
public class OperateLogEvent extends ApplicationEvent {

    public OperateLogEvent(Map<String,Object> source) {
        super(source);
    }
}
