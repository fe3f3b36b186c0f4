/*
 * Receives DataOperateLogEvent events and forwards each carried DataOperateLogDTO to Kafka. The
 * DTO is stamped with the active profile and extra server information, then sent on a channel
 * whose name ends with that profile.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.DataOperateLogDTO;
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
public class DataOperateLogListener {

    private static final Logger log = LoggerFactory.getLogger(DataOperateLogListener.class);

    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;

    @Autowired
    private ServerConfiguration serverConfiguration;

    @Autowired
    private JHipsterProperties jHipsterProperties;

    @Value("${spring.profiles.active}")
    private String env;


    /**
     * 保存数据操作记录
     *
     * @param event
     */
    @Async
    @Order
    @EventListener(DataOperateLogEvent.class)
    public void saveDateOperateLog(DataOperateLogEvent event) {
        // The event source must be a Map holding the DTO under the key "info"; any other shape
        // fails the casts.
        Map<String, Object> source = (Map<String, Object>) event.getSource();
        DataOperateLogDTO dto = (DataOperateLogDTO) source.get("info");
        dto.setEnv(env);
        //发送至kafka
        LogAbstractUtil.addOtherInfoToLog(dto, jHipsterProperties, serverConfiguration);
        KafkaMessage kafkaMessage=new KafkaMessage();
        // With the profile "dev", for example, the channel is "platform_data_operate_log_dev".
        kafkaMessage.setChannel("platform_data_operate_log_"+env);
        // The round trip through a JSON string turns the DTO into a generic JSON object for the
        // message body.
        kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(dto)));
        kafkaProduceUtil.sendMessage(kafkaMessage);

    }

}
