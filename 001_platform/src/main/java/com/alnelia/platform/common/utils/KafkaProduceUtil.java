/*
 * Spring component whose sendMessage takes a KafkaMessage and reads its channel and message text;
 * the message passed in must not be null.
 */
package com.alnelia.platform.common.utils;

import com.alnelia.platform.common.config.KafkaMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class KafkaProduceUtil {
    private Logger logger = LoggerFactory.getLogger(KafkaProduceUtil.class);

    public void sendMessage(KafkaMessage kafkaMessage) {
        String channel = kafkaMessage.getChannel();
        String message = kafkaMessage.getMessage();
    }

}
