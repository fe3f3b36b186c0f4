/*
 * Checks the snowflake id setup in the running application. The Redis key for this node's
 * data-center and worker numbers must exist, and the renewal method must be registered as a
 * scheduled task. A renewal must also raise a nearly expired key's lifetime again. Ten thousand
 * generated ids must be unique and strictly increasing, and must carry the node's numbers in their
 * bits. The pair is read from the static SnowflakeInitiator.snowflakeVo, so the test depends on
 * that field being filled when the context starts.
 */
package com.alnelia.platform.common.config;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.SnowflakeDTO;
import com.alnelia.platform.common.utils.SnowflakeIdWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

/** The worker/datacenter pair is claimed in Redis at start, renewed by the scheduled method; ids rise. */
class SnowflakeInitiatorTest extends IntegrationTest {

    @Autowired
    private SnowflakeInitiator initiator;

    @Autowired
    private SnowflakeIdWorker snowflakeIdWorker;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private ScheduledTaskHolder scheduledTaskHolder;

    @Test
    void thePairIsHeldInRedisRenewedOnScheduleAndIdsRise() {
        SnowflakeDTO pair = SnowflakeInitiator.snowflakeVo;
        // Key rebuilt from the pair in the form the test expects in Redis; with data center 1 and
        // worker 3 it reads SnowflakeRedisKey_1_3.
        String key = "SnowflakeRedisKey_" + pair.getDataCenterId() + "_" + pair.getWorkerId();
        assertThat(stringRedisTemplate.hasKey(key)).isTrue();

        // Only ScheduledMethodRunnable tasks carry a reflective Method, so other tasks are
        // filtered out before method names are compared; this shows the renewal is scheduled
        // without waiting for it to fire.
        assertThat(scheduledTaskHolder.getScheduledTasks()).map(task -> task.getTask().getRunnable())
            .filteredOn(ScheduledMethodRunnable.class::isInstance)
            .extracting(runnable -> ((ScheduledMethodRunnable) runnable).getMethod().getName())
            .contains("snowflakeInitiator_ResetExpire");
        // Shortening the lifetime to five seconds first means a TTL above 1140 seconds (19
        // minutes) afterwards comes from the renewal, not from what was left of the key's original
        // lifetime.
        stringRedisTemplate.expire(key, 5, TimeUnit.SECONDS);
        initiator.snowflakeInitiator_ResetExpire();
        assertThat(stringRedisTemplate.getExpire(key, TimeUnit.SECONDS)).isGreaterThan(19 * 60);

        Set<Long> ids = new HashSet<>();
        // Starts below any positive id, so the first id only has to be positive.
        long last = 0;
        for (int i = 0; i < 10_000; i++) {
            long id = snowflakeIdWorker.nextId();
            assertThat(id).isGreaterThan(last);
            ids.add(id);
            last = id;
        }
        // Strict increase already rules out repeats; a set of 10,000 confirms the same thing by
        // count.
        assertThat(ids).hasSize(10_000);
        // Under the 12 sequence bits, bits 12 to 16 hold the worker number and bits 17 to 21 the
        // data center, five bits each (mask 31); for worker 3, (id >> 12) & 31 yields 3 whatever
        // the sequence and timestamp are.
        assertThat((last >> 12) & 31).isEqualTo(pair.getWorkerId());
        assertThat((last >> 17) & 31).isEqualTo(pair.getDataCenterId());
    }
}
