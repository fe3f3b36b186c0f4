/*
 * Handles OperateLogEvent by reading the OperateLogDTO stored under "info" in the event source. It
 * sets env from the active Spring profile and adds server and application details through
 * LogAbstractUtil. It then publishes the DTO to Kafka as a JSON object on an operation-log channel
 * suffixed with env. The handler is @Async, so when async support is on, the request that fired
 * the event is not held up by the Kafka send. A source map without an OperateLogDTO under "info"
 * makes this method fail with a cast or null error.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.OperateLogDTO;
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
 * 监听客户操作日志DTO
 */
@Component
public class OperateLogListener {
    private final static Logger log = LoggerFactory.getLogger(OperateLogListener.class);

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
     * Raw spring.profiles.active value, used as the log's env and as the channel suffix.
     */
    @Value("${spring.profiles.active}")
    private  String env;

    @Async
    @Order
    @EventListener({OperateLogEvent.class})
    public void saveDateOperateLog(OperateLogEvent event) {
        Map<String, Object> source = (Map<String, Object>)(event.getSource());
        OperateLogDTO dto = (OperateLogDTO)(source.get("info"));
        // This changes the very DTO object handed over by OperateLogPublisher.
        dto.setEnv(env);
        LogAbstractUtil.addOtherInfoToLog(dto, jHipsterProperties,serverConfiguration);
        KafkaMessage kafkaMessage = new KafkaMessage();
        // Example: with env "dev" the channel is "b2b_operate_log_dev".
        kafkaMessage.setChannel("b2b_operate_log_" + env);
        // The fastjson round trip converts the DTO to a JSONObject of its serializable properties
        // before sending.
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(dto)));
        kafkaProduceUtil.sendMessage(kafkaMessage);
    }
}
