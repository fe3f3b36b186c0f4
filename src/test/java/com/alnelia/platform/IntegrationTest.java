package com.alnelia.platform;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import standin.StandInServer;

/**
 * Base of the tests that run through the program: the context of the start class, with MariaDB and Redis on this
 * machine (see .ci/run), an embedded Kafka broker and the stand-in server of stubs/ for the remote services.
 */
@SpringBootTest(classes = PlatformApplication.class)
@EmbeddedKafka(partitions = 1, topics = "trace_probe", bootstrapServersProperty = "spring.kafka.bootstrap-servers")
public abstract class IntegrationTest {

    protected static final StandInServer STAND_IN = StandInServer.start(0, "stubs/standin/data.json");

    private static final String BASE = "http://127.0.0.1:" + STAND_IN.getPort();

    static {
        System.setProperty("pingan.gateway.url", BASE + "/pingan");
    }

    @DynamicPropertySource
    static void standInServer(DynamicPropertyRegistry registry) {
        for (String id : new String[] {"b2b-admin", "admin", "flowable", "workflow", "order", "product",
            "fileservice", "srm-package", "tenant"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + id + "[0].uri", () -> BASE);
        }
        registry.add("srm.api.url", () -> BASE + "/srm");
    }
}
