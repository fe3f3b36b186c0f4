/*
 * Checks SessionService against a session hash written straight into Redis with QQTRedisTemplate
 * under tokenKey. That key is derived from the JWT that signIn puts in the security context. The
 * tests observe reads, setters and the notice on CHANNEL. cleanUp clears the context, the local
 * cache entry and both hashes, so each random token leaves nothing behind.
 */
package com.alnelia.platform.common.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.service.dto.UserSession;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.utils.KafkaTestUtils;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/** Session held in Redis under the JWT key, served again from the local cache, refill announced on Kafka. */
class SessionServiceTest extends IntegrationTest {

    /**
     * Kafka topic on which the service announces a local-cache refill; the tests only read it.
     */
    private static final String CHANNEL = "b2b_session_cache_local";

    @Autowired
    private SessionService sessionService;

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    @Autowired
    private EmbeddedKafkaBroker broker;

    /**
     * Random per test instance so runs never share a session key.
     */
    private final String jwt = "session-" + UUID.randomUUID();

    /**
     * Mirrors how the service keys sessions, the prefix plus the JWT's hashCode; if those differ,
     * every lookup here misses.
     */
    private final String tokenKey = "JWT_TOKEN_DATA:" + jwt.hashCode();

    @BeforeEach
    void signIn() {
        // The credentials carry the raw JWT, which is what the service turns into tokenKey.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("probe-user", jwt));
    }

    @AfterEach
    void cleanUp() {
        SecurityContextHolder.clearContext();
        // Cleared as well as Redis, since the local copy would otherwise outlive the deleted hash.
        sessionService.removeSessionLocalCache(tokenKey);
        qqtRedisTemplate.delete(tokenKey, true);
        qqtRedisTemplate.delete(tokenKey + "_ADDRESS", true);
    }

    @Test
    void sessionIsReadFromRedisThenFromTheLocalCacheAndTheRefillIsSentOnKafka() {
        Map<String, Object> session = new HashMap<>();
        session.put("userId", 7L);
        session.put("userCode", "U7");
        session.put("companyId", 9L);
        // Every QQTRedisTemplate call in this class passes the same trailing true, so writes and
        // reads address the same keys.
        qqtRedisTemplate.opsForHashPutAll(tokenKey, session, true);

        // consumerProps sets earliest offsets, so the notice from the first read is found even if
        // the subscription settles later.
        try (Consumer<String, String> consumer = consumer()) {
            UserSession userSession = sessionService.getSessionInfo();
            assertThat(userSession.getUserId()).isEqualTo(7L);
            assertThat(userSession.getUserCode()).isEqualTo("U7");
            assertThat(sessionService.getCompanyId()).isEqualTo(9L);
            // the session holds no "isPlatform" entry
            assertThat(sessionService.isPlatform()).isFalse();

            // the repeat read is served by the local copy, not by Redis
            qqtRedisTemplate.opsForHashPut(tokenKey, "userCode", "U8", true);
            // Still "U7" although Redis now holds "U8", showing the second read came from the
            // local copy.
            assertThat(sessionService.getCurrentUserCode()).isEqualTo("U7");

            // The topic may hold notices for other tokens; notice filters on this test's key.
            JSONObject notice = notice(consumer);
            assertThat(notice).isNotNull();
            assertThat(notice.getString("appName")).isEqualTo("platform");
        }
    }

    @Test
    void settersWriteTheSessionAndTheAddressHashAndATokenReadsThemBack() {
        // Only userId is seeded. The setters need an existing session hash, as the last test shows
        // by writing none.
        qqtRedisTemplate.opsForHashPutAll(tokenKey, new HashMap<>(Map.of("userId", 7L)), true);

        sessionService.setSiteCompanyId(11L);
        sessionService.setProvince("GD");
        sessionService.setCityId(20L);

        // siteCompanyId lands in the main hash, while province goes only to the "_ADDRESS" hash.
        assertThat(qqtRedisTemplate.opsForHashEntries(tokenKey, true))
            .containsEntry("siteCompanyId", 11L).doesNotContainKey("province");
        assertThat(qqtRedisTemplate.opsForHashEntries(tokenKey + "_ADDRESS", true))
            .containsEntry("province", "GD").containsEntry("cityId", 20L);
        assertThat(sessionService.getProvince()).isEqualTo("GD");
        // A "Bearer "-prefixed token resolves to the same key, and getInfo reads values from both
        // hashes.
        assertThat(sessionService.<Long>getInfo("Bearer " + jwt, "siteCompanyId")).isEqualTo(11L);
        assertThat(sessionService.<Long>getInfo("Bearer " + jwt, "cityId")).isEqualTo(20L);
    }

    @Test
    void withoutASessionInRedisNothingIsReadOrWritten() {
        // No hash was seeded, so both setters must leave Redis untouched.
        sessionService.setSiteCompanyId(11L);
        sessionService.setProvince("GD");

        assertThat(qqtRedisTemplate.hasKey(tokenKey, true)).isFalse();
        assertThat(qqtRedisTemplate.hasKey(tokenKey + "_ADDRESS", true)).isFalse();
        assertThat(sessionService.getSessionInfo().getUserId()).isNull();
        assertThat(sessionService.getProvince()).isNull();
        // With no session, getAnonymous still answers false.
        assertThat(sessionService.getAnonymous()).isFalse();
    }

    private Consumer<String, String> consumer() {
        // A fresh group id per consumer, with auto-commit off, so offsets of earlier runs never
        // apply.
        Map<String, Object> props = KafkaTestUtils.consumerProps("session-" + UUID.randomUUID(), "false", broker);
        Consumer<String, String> consumer = new DefaultKafkaConsumerFactory<>(props, new StringDeserializer(),
            new StringDeserializer()).createConsumer();
        consumer.subscribe(List.of(CHANNEL));
        return consumer;
    }

    /** The notice carrying this test's token key, or null when none comes within 10 s. */
    private JSONObject notice(Consumer<String, String> consumer) {
        // Polls in 500 ms steps until a 10 s deadline; records for other tokens are skipped.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(500))) {
                JSONObject notice = JSON.parseObject(record.value());
                if (tokenKey.equals(notice.getString("token"))) {
                    return notice;
                }
            }
        }
        return null;
    }
}
