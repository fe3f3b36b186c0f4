/*
 * Handles UsualLogEvent by taking the LogUsualDTO stored under "info" in the event's source map.
 * It records the active profile as env and appends server and application details through
 * LogAbstractUtil. It then sends the DTO to Kafka as a JSON object on a routine-log channel
 * suffixed with env. The method is @Async and is marked with @Order at its default lowest
 * precedence, so it runs after any higher-ordered listeners of the same event. If the map has no
 * LogUsualDTO under "info", the method throws inside the listener.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.LogUsualDTO;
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
 * 监听日常操作日志DTO
 */
@Component
public class UsualLogListener {
    private final static Logger log = LoggerFactory.getLogger(UsualLogListener.class);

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
     * Raw spring.profiles.active value; it supplies both the log's env field and the channel
     * suffix.
     */
    @Value("${spring.profiles.active}")
    private  String env;

    @Async
    @Order
    @EventListener({UsualLogEvent.class})
    public void saveUsualLog(UsualLogEvent event) {
        Map<String, Object> source = (Map<String, Object>)(event.getSource());
        LogUsualDTO logUsual = (LogUsualDTO)(source.get("info"));
        // This mutates the DTO instance that the event's publisher supplied.
        logUsual.setEnv(env);
        LogAbstractUtil.addOtherInfoToLog(logUsual,jHipsterProperties, serverConfiguration);
        KafkaMessage kafkaMessage = new KafkaMessage();
        // Example: with env "uat" the channel is "b2b_usual_log_uat".
        kafkaMessage.setChannel("b2b_usual_log_" + env);
        // Converts the DTO to a JSONObject through a string round trip, so only its JSON-visible
        // properties are sent.
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(logUsual)));
        kafkaProduceUtil.sendMessage(kafkaMessage);
    }
}
