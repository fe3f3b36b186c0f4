/*
 * Holds one outgoing message as a topic name plus a fastjson JSONObject body. Both fields start
 * null and are set only through the setters.
 */
package com.alnelia.platform.common.config;

import com.alibaba.fastjson.JSONObject;

/**
 * 发送到kafka的消息：channel为topic，message为消息体
 */
public class KafkaMessage {

    private String channel;

    private JSONObject message;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public JSONObject getMessage() {
        return message;
    }

    public void setMessage(JSONObject message) {
        this.message = message;
    }
}
