/*
 * Registers a Spring bean whose handler receives every DataOperateLogEvent published in the
 * application context. The bean is injected with a Kafka producer, server configuration, JHipster
 * properties and the active profile. The handler carries @QQTAsync and an @Order with no value,
 * which puts it at lowest precedence among listeners for the same event.
 */
package com.alnelia.platform.common.event;

import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.multitenant.async.annotation.QQTAsync;
import com.alnelia.platform.common.utils.KafkaProduceUtil;

import io.github.jhipster.config.JHipsterProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
public class DataOperateLogListener {

    private static final Logger log = LoggerFactory.getLogger(DataOperateLogListener.class);

    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;

    @Autowired
    private ServerConfiguration serverConfiguration;

    @Autowired
    private JHipsterProperties jHipsterProperties;

    /**
     * Holds the raw spring.profiles.active text, so with several active profiles it is the whole
     * comma-separated string.
     */
    @Value("${spring.profiles.active}")
    private String env;

    @QQTAsync
    @Order
    @EventListener(DataOperateLogEvent.class)
    public void saveDateOperateLog(DataOperateLogEvent event) {
    }
}
