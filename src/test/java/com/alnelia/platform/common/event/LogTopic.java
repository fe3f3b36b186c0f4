/*
 * Kafka and session helpers shared by the logging tests. read opens a fresh consumer on partition
 * 0 of a topic, replays it from the beginning and collects the JSON messages the predicate
 * accepts. openSession stores a fixed signed-in user under the key derived from a token and
 * returns that key so the caller can remove it later.
 */
package com.alnelia.platform.common.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.service.SessionService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.utils.KafkaTestUtils;

/** Test helper: reads log messages back from a topic of the embedded broker; a session for a token. */
public final class LogTopic {

    private LogTopic() {
    }

    /**
     * Messages of the topic that match, polled until one matches (at most maxWaitMs), then settleMs longer so a
     * second (unwanted) one would show too.
     */
    public static List<JSONObject> read(EmbeddedKafkaBroker broker, String topic, Predicate<JSONObject> wanted,
        long maxWaitMs, long settleMs) {
        // Ensures the topic exists, so partition 0 can be assigned even before anything was sent
        // to it.
        broker.addTopicsWithResults(topic);
        // A new group id per call (from nanoTime) and auto-commit false keep each read independent
        // of the offsets of earlier reads.
        Map<String, Object> props = KafkaTestUtils.consumerProps("log-topic-" + System.nanoTime(), "false", broker);
        List<JSONObject> found = new ArrayList<>();
        TopicPartition partition = new TopicPartition(topic, 0);
        try (Consumer<String, String> consumer =
                 new KafkaConsumer<>(props, new StringDeserializer(), new StringDeserializer())) {
            // assign plus seekToBeginning reads from the first record without joining a group, so
            // messages sent before read was called are seen too; only partition 0 is read.
            consumer.assign(Collections.singletonList(partition));
            consumer.seekToBeginning(Collections.singletonList(partition));
            long deadline = System.currentTimeMillis() + maxWaitMs;
            // Each poll can block up to 200 ms, so the loop may run that much past the deadline.
            while (System.currentTimeMillis() < deadline) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(200))) {
                    // Every record is parsed as a JSON object before the predicate sees it.
                    JSONObject message = JSON.parseObject(record.value());
                    if (wanted.test(message)) {
                        if (found.isEmpty()) {
                            // The first match shortens the wait: with maxWaitMs 20000 and settleMs
                            // 2000, a match after 3 s ends the loop at about 5 s; with no match
                            // all 20 s pass and an empty list comes back.
                            deadline = Math.min(deadline, System.currentTimeMillis() + settleMs);
                        }
                        found.add(message);
                    }
                }
            }
        }
        return found;
    }

    /** Puts a signed-in user's session for the token where SessionService looks first; returns its key. */
    public static String openSession(SessionService sessionService, String token) {
        Map<String, Object> session = new HashMap<>();
        session.put("userId", 1L);
        session.put("userCode", "admin");
        session.put("userName", "管理员");
        session.put("elsAccount", "1001");
        session.put("siteElsAccount", "1000");
        session.put("companyId", 1L);
        session.put("companyName", "示例采购公司");
        session.put("siteCode", "S01");
        // hashCode of the token, the same key shape SessionLogin builds.
        String key = "JWT_TOKEN_DATA:" + token.hashCode();
        sessionService.putSessionLocalCache(key, session);
        return key;
    }
}
