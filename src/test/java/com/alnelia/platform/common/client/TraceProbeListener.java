/*
 * Kafka listener that, for each message on trace_probe, runs the admin Feign client's interceptor
 * chain through FeignClientInterceptorsTest.apply. It records the resulting trace header beside
 * the listener thread's MDC trace id. The test sends a unique message and polls SEEN for it.
 */
package com.alnelia.platform.common.client;

import feign.RequestInterceptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignContext;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/** Test listener: builds a request of the admin Feign client (its interceptors) while handling a message. */
@Component
public class TraceProbeListener {

    public static final String TOPIC = "trace_probe";

    /** Per message: the request's Feign-Trace-Id header and the listener's MDC trace id. */
    public static final Map<String, List<String>> SEEN = new ConcurrentHashMap<>();

    @Autowired
    private FeignContext feignContext;

    /**
     * auto.offset.reset=earliest lets the new trace-probe group read a message sent before it
     * joined the topic.
     */
    @KafkaListener(topics = TOPIC, groupId = "trace-probe", properties = "auto.offset.reset=earliest")
    public void listen(String message) {
        // The message text serves as the token so the interceptors find an authentication, as in a
        // web request. It is cleared in finally because listener threads are reused.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("probe-user", message));
        try {
            Map<String, Collection<String>> headers = FeignClientInterceptorsTest.apply(
                feignContext.getInstances("adminFeignService", RequestInterceptor.class).values(), null);
            // Both values are stored in the same bracketed form, for example [42] and [42], so
            // they compare directly. A missing header is stored as the string null.
            SEEN.put(message, Arrays.asList(String.valueOf(headers.get("Feign-Trace-Id")), "[" + MDC.get("trace_id") + "]"));
        } finally {
            SecurityContextHolder.clearContext();
        }
    }
}
