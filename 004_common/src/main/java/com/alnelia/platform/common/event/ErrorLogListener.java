/*
 * Handles ErrorLogEvent in the same way the API log is handled. It pulls the LogErrorDTO from the
 * "info" entry of the source map, sets env from the active profile, and adds server and
 * application details. It then sends the DTO as a JSON object to Kafka. The channel is the
 * error-log prefix plus env, so each profile writes to its own channel. Because the listener is
 * @Async, a failure here, such as a missing "info" entry or a different DTO type, surfaces in the
 * listener rather than where the event was published.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.LogErrorDTO;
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
 * 监听错误日志DTO
 */
@Component
public class ErrorLogListener {
    private final static Logger log = LoggerFactory.getLogger(ErrorLogListener.class);

    @Autowired
    private ServerConfiguration serverConfiguration;

    @Autowired
    private JHipsterProperties jHipsterProperties;

    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;

    /**
     * Raw spring.profiles.active value; it feeds both the log's env field and the channel name.
     */
    @Value("${spring.profiles.active}")
    private String env;

    @Async
    @Order
    @EventListener({ErrorLogEvent.class})
    public void saveErrorLog(ErrorLogEvent event) {
        Map<String, Object> source = (Map<String, Object>)(event.getSource());
        LogErrorDTO logError = (LogErrorDTO)(source.get("info"));
        logError.setEnv(env);
        LogAbstractUtil.addOtherInfoToLog(logError,jHipsterProperties, serverConfiguration);
        KafkaMessage kafkaMessage = new KafkaMessage();
        // Example: with env "test" the channel is "b2b_error_log_test".
        kafkaMessage.setChannel("b2b_error_log_" + env);
        // Serializing and then parsing gives Kafka a JSONObject copy of the DTO's properties
        // rather than the DTO itself.
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(logError)));
        kafkaProduceUtil.sendMessage(kafkaMessage);
    }
}
