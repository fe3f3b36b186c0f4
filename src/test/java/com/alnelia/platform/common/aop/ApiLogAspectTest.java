/*
 * Sends requests through MockMvc and the program's filters to a probe controller, then reads the
 * resulting API-log records back from the embedded Kafka broker. Each test tags its request with a
 * random value and filters the topic by it, so records from other tests or earlier runs on the
 * shared topic are ignored. The GET test needs a logged-in session, opened for a random bearer
 * token and removed afterwards; the POST test sends no token.
 */
package com.alnelia.platform.common.aop;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.event.LogTopic;
import com.alnelia.platform.common.service.SessionService;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.http.MediaType;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.web.servlet.MockMvc;

/** With saveLog.api.enabled=true (the off case is in LogToKafkaTest), through the program's filters. */
// runs after the tests of the shared context: the program holds one context in static SpringUtils
@Order(Integer.MAX_VALUE - 3)
@AutoConfigureMockMvc
@TestPropertySource(properties = "saveLog.api.enabled=true")
class ApiLogAspectTest extends IntegrationTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private EmbeddedKafkaBroker broker;

    @Autowired
    private SessionService sessionService;

    @Test
    void controllerCallThroughServiceGivesOneApiLogWithMethodUserAndTiming() throws Exception {
        // A fresh token per run keeps this session from colliding with sessions that other tests
        // open.
        String token = "api-" + UUID.randomUUID();
        String sessionKey = LogTopic.openSession(sessionService, token);
        String marker = UUID.randomUUID().toString();
        try {
            mockMvc.perform(get("/test/api-log-probe?marker=" + marker).header("Authorization", "Bearer " + token))
                .andExpect(content().string(marker));
        } finally {
            // Removed in finally so that even a failed request leaves no cached session behind for
            // later tests in the same context.
            sessionService.removeSessionLocalCache(sessionKey);
        }

        List<JSONObject> logs = LogTopic.read(broker, "b2b_api_log_local",
            m -> String.valueOf(m.get("params")).contains(marker), 20000, 2000);

        // Exactly one record is expected, even though the call passes through both the controller
        // and the service.
        assertThat(logs).hasSize(1);
        JSONObject log = logs.get(0);
        assertThat(log.getString("methodClass")).isEqualTo(ApiLogProbeController.class.getName());
        assertThat(log.getString("methodName")).isEqualTo("probe");
        assertThat(log.getString("title")).isEqualTo("api log probe");
        assertThat(log.getLong("time")).isNotNull().isGreaterThanOrEqualTo(0L);
        // The user fields must match the session opened for the token above.
        assertThat(log.getLong("userId")).isEqualTo(1L);
        assertThat(log.getString("login")).isEqualTo("admin");
        assertThat(log.getString("elsAccount")).isEqualTo("1001");
        assertThat(log.getString("requestUri")).isEqualTo("/test/api-log-probe");
        assertThat(log.getString("method")).isEqualTo("GET");
        // The env field matches the _local suffix of the topic name.
        assertThat(log.getString("env")).isEqualTo("local");
    }

    @Test
    void theApiLogOfAPostHoldsTheBodyTheControllerRead() throws Exception {
        // The random name makes the body unique, so the topic can be filtered by exact equality.
        String body = "{\"name\":\"" + UUID.randomUUID() + "\",\"qty\":3,\"price\":2}";
        mockMvc.perform(post("/test/api-log-probe").contentType(MediaType.APPLICATION_JSON).content(body))
            .andExpect(status().isOk());

        // params must equal the raw JSON body, even though the controller already consumed that
        // body through @RequestBody.
        assertThat(LogTopic.read(broker, "b2b_api_log_local", m -> body.equals(m.getString("params")), 20000, 0))
            .singleElement().satisfies(log -> assertThat(log.getString("method")).isEqualTo("POST"));
    }
}
