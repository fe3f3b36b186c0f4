/*
 * Spring application event that carries a data-operation log as its map source.
 */
package com.alnelia.platform.common.event;

import java.util.Map;

import org.springframework.context.ApplicationEvent;

public class DataOperateLogEvent extends ApplicationEvent {

    public DataOperateLogEvent(Map<String, Object> source) {
        super(source);
    }

}
