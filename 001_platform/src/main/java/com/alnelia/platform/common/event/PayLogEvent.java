package com.alnelia.platform.common.event;

import java.util.Map;

import org.springframework.context.ApplicationEvent;

/**
 * 支付日志事件
 */
public class PayLogEvent extends ApplicationEvent {

    /**
     * Create a new ApplicationEvent.
     *
     * @param source the object on which the event initially occurred (never {@code null})
     */
    public PayLogEvent(Map<String, Object> source) {
        // The map holds the PayLogDTO under "info"; PayLogListener casts it back from there.
        super(source);
    }
}
