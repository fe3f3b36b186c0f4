/*
 * Receives a UsualLogEvent whose map source holds a LogUsualDTO under "info", and ships that log
 * to Kafka. Before sending, it enriches the log with the active profile and with data from
 * JHipster properties and server configuration.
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

/**
 * 一般日志监听器
 */
@Component
public class UsualLogListener {

    private static final Logger log = LoggerFactory.getLogger(UsualLogListener.class);

    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;

    @Autowired
    private ServerConfiguration serverConfiguration;

    @Autowired
    private JHipsterProperties jHipsterProperties;

    @Value("${spring.profiles.active}")
    private String env;

    /**
     * Kept as a string rather than a boolean, and the default "true" applies only when the
     * property is undefined.
     */
    @Value("${saveLog.usual.enabled:true}")
    private String enabled;

    @Async
    @Order
    @EventListener(UsualLogEvent.class)
    public void saveUsualLog(UsualLogEvent event) {
        // Any value other than exactly "true", including "True" or blank, returns before the
        // source is touched, so nothing reaches Kafka.
        if (!"true".equals(enabled)) {
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> source = (Map<String, Object>) event.getSource();
        LogUsualDTO log = (LogUsualDTO) source.get("info");
        log.setEnv(env);
        LogAbstractUtil.addOtherInfoToLog(log, jHipsterProperties, serverConfiguration);
        // The DTO is serialized and parsed again, so the message carries a fastjson JSONObject
        // rather than the DTO itself. The channel takes the profile as its suffix, for example
        // "b2b_usual_log_dev".
        KafkaMessage kafkaMessage = new KafkaMessage();
        kafkaMessage.setChannel("b2b_usual_log_" + env);
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(log)));
        kafkaProduceUtil.sendMessage(kafkaMessage);// 发送kafka
    }

}
