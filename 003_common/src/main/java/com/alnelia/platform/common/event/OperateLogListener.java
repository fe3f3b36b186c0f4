/*
 * Consumes OperateLogEvent instances such as those OperateLogPublisher builds: it takes the
 * OperateLogDTO stored under "info", stamps the active profile and application details onto it,
 * and sends it as JSON to a Kafka channel named after the profile. The method is @Async, so with
 * async support enabled it runs off the publishing thread, and the bare @Order gives it the lowest
 * precedence among listeners.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.OperateLogDTO;
import com.alnelia.platform.common.utils.KafkaProduceUtil;
import com.alnelia.platform.common.utils.LogAbstractUtil;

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
 * @Description: 操作日志监听类
 */
@Component
public class OperateLogListener {

    private static final Logger log = LoggerFactory.getLogger(OperateLogListener.class);

    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;

    @Autowired
    private ServerConfiguration serverConfiguration;

    @Value("${spring.application.name}")
    private String applicationName;

    @Value("${spring.profiles.active}")
    private String env;

    /**
     * 监听器，保存日志到Kafka
     * order 当有多个监听器时，优先级（值越低优先级越高）
     * @param event 日志事件
     */
    @Async
    @Order
    @EventListener(OperateLogEvent.class)
    public void saveDateOperateLog(OperateLogEvent event){
        // 参数
        Map<String,Object> source=(Map<String,Object>)event.getSource();
        // The cast assumes the event source is a map whose "info" entry is an OperateLogDTO; any
        // other source throws ClassCastException here, and a missing entry throws
        // NullPointerException at setEnv.
        OperateLogDTO dto = (OperateLogDTO) source.get("info");

        //添加环境:是线上还是测试
        dto.setEnv(env);

        LogAbstractUtil.addOtherInfoToLog(dto, applicationName, serverConfiguration);
        KafkaMessage kafkaMessage = new KafkaMessage();
        // The channel follows the profile, so env "test" sends to "platform_operate_log_test".
        kafkaMessage.setChannel("platform_operate_log_"+env);
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(dto)));
        kafkaProduceUtil.sendMessage(kafkaMessage);
    }

}
