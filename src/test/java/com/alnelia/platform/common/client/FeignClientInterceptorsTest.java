/*
 * Checks the headers each Feign RequestInterceptor bean adds, without sending a request: apply
 * runs interceptors over one resolved POST template and returns its headers. Inputs come from
 * thread state the interceptors read (security context, request attributes, tenant holder, MDC,
 * the gray thread-local) and from Redis. cleanUp resets all of these after each test. One test
 * goes through Kafka instead, where TraceProbeListener calls apply inside a listener and records
 * what it saw in SEEN.
 */
package com.alnelia.platform.common.client;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.admin.feign.AdminFeignClientInterceptor;
import com.alnelia.platform.common.context.TenantElsAccountContextHolder;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.multitenant.redis.template.QQTStringRedisTemplate;
import com.alnelia.platform.common.utils.AESUtils;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import feign.Request;
import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignContext;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.utils.KafkaTestUtils;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/** Each Feign interceptor of the context puts its headers on an outgoing request; the trace id of a Kafka listener. */
class FeignClientInterceptorsTest extends IntegrationTest {

    @Autowired
    private CommonFeignClientInterceptor commonInterceptor;

    @Autowired
    private com.alnelia.platform.admin.feign.CommonFeignClientInterceptor adminCommonInterceptor;

    @Autowired
    private AdminFeignClientInterceptor adminInterceptor;

    @Autowired
    private WorkflowFeignClientInterceptor workflowInterceptor;

    @Autowired
    private SrmFeignClientInterceptor srmInterceptor;

    @Autowired
    private FeignContext feignContext;

    @Autowired
    private EmbeddedKafkaBroker broker;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    @Autowired
    private QQTStringRedisTemplate qqtStringRedisTemplate;

    /**
     * A random token per test instance gives each test its own Redis session key, JWT_TOKEN_DATA:
     * followed by the token's hashCode.
     */
    private final String jwt = "feign-" + UUID.randomUUID();

    @AfterEach
    void cleanUp() {
        SecurityContextHolder.clearContext();
        RequestContextHolder.resetRequestAttributes();
        TenantElsAccountContextHolder.removeElsAccount();
        ThreadLocalUtil.remove("gray");
        MDC.remove("trace_id");
        // Removes the session hash the SRM test writes for this token, passing the same trailing
        // flag as the write.
        qqtRedisTemplate.delete("JWT_TOKEN_DATA:" + jwt.hashCode(), true);
    }

    @Test
    void theJwtOfTheSecurityContextAndTheTenantGoOnTheRequest() {
        // The authentication's credentials hold the token, which the interceptors send as a Bearer
        // value.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("probe-user", jwt));
        TenantElsAccountContextHolder.setElsAccount("E100");
        MDC.put("trace_id", "trace-1");
        ThreadLocalUtil.put("gray", "v2");

        // Each of these four must add the token on its own, not only when chained with the others.
        for (RequestInterceptor interceptor : List.of(commonInterceptor, adminCommonInterceptor, adminInterceptor,
            workflowInterceptor)) {
            assertThat(apply(List.of(interceptor), null).get("Authorization")).containsExactly("Bearer " + jwt);
        }
        // the whole chain a client of the context runs
        Map<String, Collection<String>> headers = apply(
            feignContext.getInstances("adminFeignService", RequestInterceptor.class).values(), null);
        assertThat(headers.get("Authorization")).containsExactly("Bearer " + jwt);
        assertThat(headers.get("Tenant-Els-Account")).containsExactly("E100");
        assertThat(headers.get("Feign-Trace-Id")).containsExactly("trace-1");
        assertThat(headers.get("gray")).containsExactly("v2");
    }

    @Test
    void aRequestMadeInAKafkaListenerCarriesTheListenersTraceId() throws Exception {
        String marker = "trace-" + UUID.randomUUID();
        // The producer closes when the block ends, and get() waits for the broker's
        // acknowledgement, so the message is written before polling starts.
        try (Producer<String, String> producer = new KafkaProducer<>(KafkaTestUtils.producerProps(broker),
            new StringSerializer(), new StringSerializer())) {
            producer.send(new ProducerRecord<>(TraceProbeListener.TOPIC, marker)).get();
        }
        // Polls every 100 ms for up to 20 seconds. If the marker never appears, seen is null and
        // the next line fails.
        long end = System.currentTimeMillis() + 20000;
        while (!TraceProbeListener.SEEN.containsKey(marker) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        List<String> seen = TraceProbeListener.SEEN.get(marker);
        // The header prints as a collection and the MDC value is wrapped by hand, so both look
        // like [123]: they must be equal and all digits.
        assertThat(seen.get(0)).isEqualTo(seen.get(1)).matches("\\[\\d+]");
    }

    @Test
    void withoutAJwtTheIncomingHeaderThenTheBodyTokenIsForwarded() {
        MockHttpServletRequest incoming = new MockHttpServletRequest();
        // With no authentication set, the Authorization header of the current servlet request is
        // forwarded.
        incoming.addHeader("Authorization", "Bearer incoming");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(incoming));
        for (RequestInterceptor interceptor : List.of(commonInterceptor, adminCommonInterceptor, adminInterceptor)) {
            assertThat(apply(interceptor, null).get("Authorization")).containsExactly("Bearer incoming");
        }

        // Without request attributes, a JSON object body's token field is forwarded as is, with no
        // Bearer prefix. No body, or a JSON array body, adds no Authorization header.
        RequestContextHolder.resetRequestAttributes();
        for (RequestInterceptor interceptor : List.of(commonInterceptor, adminCommonInterceptor, adminInterceptor)) {
            assertThat(apply(interceptor, "{\"token\":\"body-token\"}").get("Authorization")).containsExactly("body-token");
            assertThat(apply(interceptor, null)).doesNotContainKey("Authorization");
            assertThat(apply(interceptor, "[1,2]")).doesNotContainKey("Authorization");
        }
    }

    @Test
    void aWorkflowTokenInRedisWinsOverTheJwt() {
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("probe-user", jwt));
        try {
            // The schedule token alone already replaces the token. Once workflow_token_ is also
            // set, it wins over the schedule token.
            stringRedisTemplate.opsForValue().set("workflow_schedule_token_", "schedule");
            assertThat(apply(workflowInterceptor, null).get("Authorization")).containsExactly("Bearer schedule");
            stringRedisTemplate.opsForValue().set("workflow_token_", "workflow");
            assertThat(apply(workflowInterceptor, null).get("Authorization")).containsExactly("Bearer workflow");
        } finally {
            // Both keys are removed even if an assertion fails, since any later workflow request
            // would pick them up from Redis.
            stringRedisTemplate.delete(List.of("workflow_token_", "workflow_schedule_token_"));
        }
    }

    @Test
    void theSrmTokenIsFetchedBySignOnOnceThenServedFromRedis() throws Exception {
        // A random account makes the cache key srm:sso:token: plus the account new for this run,
        // so the first apply has to sign on.
        String account = "srm-" + UUID.randomUUID();
        Map<String, Object> session = new HashMap<>();
        session.put("elsAccount", "E100");
        session.put("oneIdUserId", account);
        // The session hash under this token's key supplies the account the interceptor signs on
        // with.
        qqtRedisTemplate.opsForHashPutAll("JWT_TOKEN_DATA:" + jwt.hashCode(), session, true);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("probe-user", jwt));
        // The expected loginAccount is the account encrypted with the same key string, which picks
        // this run's sign-on call out of those recorded.
        String encrypted = AESUtils.AESEncrypt(account, "change_me_aeskey");
        try {
            Collection<String> token = apply(srmInterceptor, null).get("X-Access-Token");
            // The first call signs on and gets a token starting with srm-. The second must return
            // the same header, and exactly one sign-on with this account may be recorded, showing
            // the repeat came from Redis. That one call must carry els 134712, not the session's
            // E100.
            assertThat(token).hasSize(1).allSatisfy(t -> assertThat(t).startsWith("srm-"));
            assertThat(apply(srmInterceptor, null).get("X-Access-Token")).isEqualTo(token);
            assertThat(STAND_IN.received("srm")).filteredOn(call -> encrypted.equals(call.get("loginAccount")))
                .singleElement().satisfies(call -> assertThat(call.get("els")).isEqualTo("134712"));
        } finally {
            // Deletes the cached token so it does not outlive the test.
            qqtStringRedisTemplate.delete("srm:sso:token:" + account);
        }
    }

    private static Map<String, Collection<String>> apply(RequestInterceptor interceptor, String body) {
        return apply(List.of(interceptor), body);
    }

    /** The headers the interceptors put on a request (also used by TraceProbeListener). */
    static Map<String, Collection<String>> apply(Collection<RequestInterceptor> interceptors, String body) {
        // A POST to /api/probe. The body is set as UTF-8 bytes only when given, since null means
        // no body.
        RequestTemplate template = new RequestTemplate().method(Request.HttpMethod.POST).uri("/api/probe");
        if (body != null) {
            template.body(body.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        }
        // Feign hands the interceptors a resolved template
        template = template.resolve(Map.of());
        // Interceptors run in the collection's order on the same template, so each sees the
        // headers earlier ones added.
        for (RequestInterceptor interceptor : interceptors) {
            interceptor.apply(template);
        }
        // Returns header name to values. A header no interceptor added is absent, not empty.
        return template.headers();
    }
}
