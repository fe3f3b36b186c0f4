/*
 * Receives ApiLogEvent, takes the LogApiDTO stored under "info" in the event's source map, and
 * stamps it with the active profile and server and application details. It then sends the DTO to
 * Kafka on a channel named after that profile. The listener is @Async, so when async execution is
 * enabled the publisher returns before this runs. A missing "info" entry or a different type there
 * fails inside the listener with a NullPointerException or ClassCastException. @Order with no
 * value means lowest precedence among listeners of this event.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.LogApiDTO;
import com.alnelia.platform.common.utils.KafkaProduceUtil;
import com.alnelia.platform.common.utils.LogAbstractUtil;

import io.github.jhipster.config.JHipsterProperties;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/***
 * 监听输入日志DTO
 */
@Component
public class ApiLogListener  {
    private final static Logger log = LoggerFactory.getLogger(ApiLogListener.class);

    /**
     * kafka日志生产者
     */
    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;

    @Autowired
    private ServerConfiguration serverConfiguration;

    @Autowired
    private JHipsterProperties jHipsterProperties;

    /**
     * Raw value of spring.profiles.active; it is used both as the log's env and as the channel
     * suffix.
     */
    @Value("${spring.profiles.active}")
    private String env;

    @Async
    @Order
    @EventListener({ApiLogEvent.class})
    public void saveApiLog(ApiLogEvent event) {
        Map<String, Object> source = (Map<String, Object>)(event.getSource());
        LogApiDTO logApi = (LogApiDTO)(source.get("info"));
        // This sets the field on the same DTO instance the publisher passed in.
        logApi.setEnv(env);
        LogAbstractUtil.addOtherInfoToLog(logApi,jHipsterProperties, serverConfiguration);
        KafkaMessage kafkaMessage = new KafkaMessage();
        // Example: with env "prod" the channel is "b2b_api_log_prod", so each environment writes
        // to its own channel.
        kafkaMessage.setChannel("b2b_api_log_" + env);
        // The fastjson round trip turns the DTO into a JSONObject, so the message holds plain map
        // data built from the DTO's serializable properties.
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(logApi)));
        kafkaProduceUtil.sendMessage(kafkaMessage);
    }
}
