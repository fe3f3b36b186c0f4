/*
 * Drives the logging paths and reads the resulting JSON messages back from the embedded Kafka
 * broker through LogTopic. Each test instance puts a random marker into a searchable field, so
 * only this test's messages match even though topics are replayed from the start. Tests that need
 * a signed-in user store a session with LogTopic.openSession and keep its key. tearDown removes
 * that session and resets the request, security and MDC state the tests leave on the thread.
 */
package com.alnelia.platform.common.event;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.aop.UsualLogger;
import com.alnelia.platform.common.dto.LogErrorDTO;
import com.alnelia.platform.common.dto.OperateLogDTO;
import com.alnelia.platform.common.dto.PayLogDTO;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.LogUtils;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/** API log off, usual log, pay log, operate and error log, MDC: each read back from its topic. */
class LogToKafkaTest extends IntegrationTest {

    @Autowired
    private EmbeddedKafkaBroker broker;

    @Autowired
    private SessionService sessionService;

    @Autowired
    private UsualLogger usualLogger;

    @Autowired
    private ApplicationEventPublisher eventPublisher;

    @Autowired
    private WebApplicationContext context;

    /**
     * JUnit builds a new instance per test method, so each test gets its own marker and token.
     */
    private final String marker = UUID.randomUUID().toString();

    private final String token = "log-" + marker;

    /**
     * Set only by tests that open a session; null means there is nothing to remove.
     */
    private String sessionKey;

    @AfterEach
    void tearDown() {
        if (sessionKey != null) {
            sessionService.removeSessionLocalCache(sessionKey);
        }
        // Request attributes, security context and MDC are thread-bound; without this reset a
        // later test on the same thread would inherit this test's request, user or MDC values.
        RequestContextHolder.resetRequestAttributes();
        SecurityContextHolder.clearContext();
        MDC.clear();
    }

    /**
     * Matches the marker in the given field, waits up to 20 s for a first match and then 2 s more,
     * so a duplicate message would break the size checks.
     */
    private List<JSONObject> read(String topic, String field) {
        return LogTopic.read(broker, topic, m -> marker.equals(m.getString(field)), 20000, 2000);
    }

    @Test
    void apiLogIsOffWhenSaveLogApiDisabled() throws Exception {
        // The probe must answer with the marker, showing the request really ran before the topic
        // is checked.
        MockMvcBuilders.webAppContextSetup(context).build()
            .perform(get("/test/api-log-probe?marker=" + marker)).andExpect(content().string(marker));

        // No match is expected, so this read runs its full 5 s; with settle 0 it would stop at
        // once if a matching message appeared.
        assertThat(LogTopic.read(broker, "b2b_api_log_local",
            m -> String.valueOf(m.get("params")).contains(marker), 5000, 0)).isEmpty();
    }

    @Test
    void usualLoggerPublishesCallsAtOrAboveTheConfiguredLevel() {
        // The session key derives from the token, and the Bearer header below carries the same
        // token.
        sessionKey = LogTopic.openSession(sessionService, token);
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/orders/submit");
        request.addHeader("Authorization", "Bearer " + token);
        // Binding the mock request to the thread lets the logger find its URI and header.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));

        // configured level: info (application.yml)
        usualLogger.debug("order {} checked", marker);
        usualLogger.warn("order {} late", marker);
        usualLogger.info("order {} saved", marker);
        usualLogger.trace("order {} traced", marker);

        // A 3 s settle after the first match lets a stray debug or trace message arrive and fail
        // containsExactlyInAnyOrder.
        List<JSONObject> logs = LogTopic.read(broker, "b2b_usual_log_local",
            m -> String.valueOf(m.get("logData")).contains(marker), 20000, 3000);

        assertThat(logs.stream().map(m -> m.getString("logLevel") + ":" + m.getString("logData")).collect(Collectors.toList()))
            .containsExactlyInAnyOrder("WARN:order " + marker + " late", "INFO:order " + marker + " saved");
        // Either message will do, since both come from one session: userId 1 and userName are the
        // openSession values, and login is expected to equal that session's userCode admin.
        JSONObject log = logs.get(0);
        assertThat(log.getLong("userId")).isEqualTo(1L);
        assertThat(log.getString("userName")).isEqualTo("管理员");
        assertThat(log.getString("login")).isEqualTo("admin");
        assertThat(log.getString("requestUri")).isEqualTo("/orders/submit");
    }

    @Test
    void payLogPublisherGivesAPayLogMessage() {
        PayLogDTO payLog = new PayLogDTO();
        payLog.setParams(marker);

        // Static publisher with no session or request set up; the message must still carry env, a
        // method name and the service id.
        PayLogPublisher.publishEvent(payLog);

        List<JSONObject> logs = read("b2b_pay_log_local", "params");
        // Exactly one match, counted after the 2 s settle, so the event reaches the topic once.
        assertThat(logs).hasSize(1);
        assertThat(logs.get(0).getString("env")).isEqualTo("local");
        assertThat(logs.get(0).getString("methodName")).isNotEmpty();
        assertThat(logs.get(0).getString("serviceId")).isEqualTo("platform");
    }

    @Test
    void operateLogPublisherAndAPublishedErrorLogEventReachTheirTopics() {
        OperateLogDTO operateLog = new OperateLogDTO();
        operateLog.setContent(marker);
        operateLog.setOperateType("UPDATE");
        // Both events are published before either topic is read, so the reads overlap the delivery
        // of both.
        OperateLogPublisher.publishEvent(operateLog);

        LogErrorDTO errorLog = new LogErrorDTO();
        errorLog.setParams(marker);
        // The error log goes through the plain ApplicationEventPublisher, inside an ErrorLogEvent
        // whose map holds the DTO under info.
        eventPublisher.publishEvent(new ErrorLogEvent(Collections.<String, Object>singletonMap("info", errorLog)));

        List<JSONObject> operateLogs = read("platform_operate_log_local", "content");
        assertThat(operateLogs).hasSize(1);
        assertThat(operateLogs.get(0).getString("serviceId")).isEqualTo("platform");
        assertThat(operateLogs.get(0).getString("operateType")).isEqualTo("UPDATE");
        List<JSONObject> errorLogs = read("b2b_error_log_local", "params");
        assertThat(errorLogs).hasSize(1);
        assertThat(errorLogs.get(0).getString("env")).isEqualTo("local");
    }

    @Test
    void initMdcFillsTheSessionAccountsOrTheTenantHeader() {
        sessionKey = LogTopic.openSession(sessionService, token);
        // The three-argument token is marked authenticated; its credentials are the token whose
        // session was just opened.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("admin", token,
            Collections.singletonList(new SimpleGrantedAuthority("ROLE_USER"))));

        // With true, the values come from the session: 1000 and 1001 are openSession's accounts
        // and admin is its userCode.
        LogUtils.initMDC(true);

        assertThat(MDC.get("siteElsAccount")).isEqualTo("1000");
        assertThat(MDC.get("elsAccount")).isEqualTo("1001");
        assertThat(MDC.get("userAccount")).isEqualTo("admin");

        // MDC is cleared but the authentication stays, so the next result comes from the false
        // flag reading the header, not from a missing session.
        MDC.clear();
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("Tenant-Els-Account", "2002");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));

        LogUtils.initMDC(false);

        assertThat(MDC.get("siteElsAccount")).isEqualTo("2002");
        // Only siteElsAccount is filled from the Tenant-Els-Account header; elsAccount stays
        // unset.
        assertThat(MDC.get("elsAccount")).isNull();
    }
}
