/*
 * Receives a PayLogEvent whose map source holds a PayLogDTO under "info", and forwards that log to
 * Kafka. Before sending, it stamps the log with the active profile and with details from JHipster
 * properties and server configuration. It then serializes the log into a JSON object and sends it
 * on a channel named after the profile.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.PayLogDTO;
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

@Component
public class PayLogListener {

    private static final Logger log = LoggerFactory.getLogger(PayLogListener.class);

    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;

    @Autowired
    private ServerConfiguration serverConfiguration;

    @Autowired
    private JHipsterProperties jHipsterProperties;

    @Value("${spring.profiles.active}")
    private String env;

    @Value("${saveLog.usual.enabled:true}")
    private String enabled;

    @Async
    @Order
    @EventListener(PayLogEvent.class)
    public void savePayLog(PayLogEvent event) {
        // Only the exact string "true" lets the log through, and the property defaults to true
        // when it is absent. Any other value, such as "TRUE" or "false", drops the event before
        // its source is read.
        if (!"true".equals(enabled)) {
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> source = (Map<String, Object>) event.getSource();
        PayLogDTO log = (PayLogDTO) source.get("info");
        log.setEnv(env);
        LogAbstractUtil.addOtherInfoToLog(log, jHipsterProperties, serverConfiguration);
        KafkaMessage kafkaMessage = new KafkaMessage();
        // With profile "prod" the channel becomes "b2b_pay_log_prod".
        kafkaMessage.setChannel("b2b_pay_log_" + env);
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(log)));
        kafkaProduceUtil.sendMessage(kafkaMessage);// 发送kafka
    }
}
