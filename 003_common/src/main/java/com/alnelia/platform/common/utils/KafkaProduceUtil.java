/*
 * Publishes a KafkaMessage's JSON payload to the topic named by its channel and logs the outcome
 * asynchronously.
 */
package com.alnelia.platform.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.config.KafkaMessage;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.concurrent.ListenableFuture;

/**
 * @description：KAFKA 生产者API
 */
@Component
public class KafkaProduceUtil {
    private final Logger logger = LoggerFactory.getLogger(KafkaProduceUtil.class);

    @Resource
    private KafkaTemplate kafkaTemplate;

    public void sendMessage(KafkaMessage kafkaMessage) {
        String channel = kafkaMessage.getChannel();
        JSONObject message = kafkaMessage.getMessage();
        // send returns at once with a future, so the info log below means the message was handed
        // over, not delivered.
        ListenableFuture future = kafkaTemplate.send(channel, message);
        logger.info("kafka生产者发送信息到{}", channel);
        // The callbacks run once the send completes: success logs channel and payload at debug,
        // failure logs the throwable at error.
        future.addCallback(o -> {
            logger.debug("发送成功，channel：{}，message：{}", channel, message);
        }, throwable -> {
            logger.error("{}发送异常：{}", channel, throwable);
        });
    }
}
