package com.alnelia.platform;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.context.EmbeddedKafka;

/**
 * Base of the tests that run through the program: the context of the start class, with MariaDB and Redis on this
 * machine (see .ci/run) and an embedded Kafka broker.
 */
@SpringBootTest(classes = PlatformApplication.class)
@EmbeddedKafka(partitions = 1, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
public abstract class IntegrationTest {
}
