/*
 * Publishes the JSON payload of a KafkaMessage to the Kafka topic named by its channel, through
 * the injected KafkaTemplate. The outcome of each send is only logged, from callbacks on the
 * returned future, and the initialization hook does nothing.
 */
package com.alnelia.platform.common.component;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.config.KafkaMessage;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.concurrent.ListenableFuture;

@Component("componentKafkaProduceUtil")
public class KafkaProduceUtil implements InitializingBean {
    private final Logger logger = LoggerFactory.getLogger(KafkaProduceUtil.class);
    @Resource
    private KafkaTemplate kafkaTemplate;

    public void sendMessage(KafkaMessage kafkaMessage) {
        String channel = kafkaMessage.getChannel();
        JSONObject message = kafkaMessage.getMessage();
        // send returns a future at once, so the method does not wait for the broker, and delivery
        // results appear only in the logs written by the callback below.
        ListenableFuture future = kafkaTemplate.send(channel, message);
        logger.info("kafka生产者发送信息到{}", channel);
// 添加回调处理消息发送异常
        future.addCallback(result ->
                logger.debug("发送成功，channel：{}，message：{}", channel, message),
                throwable ->
                        logger.error("{}发送异常：{}", channel, throwable)
        );
    }

    @Override
    public void afterPropertiesSet() throws Exception {

    }

}
