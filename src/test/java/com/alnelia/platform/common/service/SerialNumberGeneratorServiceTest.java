/*
 * Checks serial numbers from SerialNumberGeneratorService against the Redis counter behind them
 * and the copy the admin service returns through AdminFeignService. One test deletes the counter
 * and expects numbering to resume from the admin copy. The other covers the enum, empty-prefix,
 * undated and "SF" forms. Keys a test may create are collected in createdKeys and deleted after
 * each test.
 */
package com.alnelia.platform.common.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SerialNumGeneratorDO;
import com.alnelia.platform.common.feign.AdminFeignService;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

/** Form numbers: prefix + date + zero-padded Redis counter, resumed from the admin service when Redis lost it. */
class SerialNumberGeneratorServiceTest extends IntegrationTest {

    private static final String PREFIX = "SN";

    @Autowired
    private SerialNumberGeneratorService serialNumberGeneratorService;

    @Autowired
    private AdminFeignService adminFeignService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Built with the same "yyyyMMdd" pattern handed to the generator, so expected numbers can be
     * spelled out.
     */
    private final String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));

    /**
     * A mutable copy because the second test appends keys; it adds "PS" and "default" only when
     * absent, so existing counters survive cleanup.
     */
    private final List<String> createdKeys = new ArrayList<>(List.of(PREFIX, "SPU-NODATE"));

    @AfterEach
    void cleanUp() {
        stringRedisTemplate.delete(createdKeys);
    }

    @Test
    void numbersRiseAndResumeFromTheAdminValueWhenTheRedisCounterIsGone() throws Exception {
        // Starts the counter fresh so the first number ends in 0001.
        stringRedisTemplate.delete(PREFIX);

        assertThat(serialNumberGeneratorService.generateSerialNumber(PREFIX, "yyyyMMdd", 4)).isEqualTo(PREFIX + today + "0001");
        // The admin copy may lag behind Redis, so it is polled. Deleting the counter before it
        // reads 2 could make the later resume point wrong.
        awaitAdminValue(PREFIX, 1L);
        assertThat(serialNumberGeneratorService.generateSerialNumber(PREFIX, "yyyyMMdd", 4)).isEqualTo(PREFIX + today + "0002");
        // the counter of a dated number ends at midnight
        assertThat(stringRedisTemplate.getExpire(PREFIX, TimeUnit.SECONDS)).isBetween(1L, 24 * 3600L);
        awaitAdminValue(PREFIX, 2L);

        // Deleting the counter stands for Redis losing it. The next number, 0003, proves the count
        // resumed from the admin value 2, and Redis is rewritten as "3".
        stringRedisTemplate.delete(PREFIX);
        assertThat(serialNumberGeneratorService.generateSerialNumber(PREFIX, "yyyyMMdd", 4)).isEqualTo(PREFIX + today + "0003");
        assertThat(stringRedisTemplate.opsForValue().get(PREFIX)).isEqualTo("3");
    }

    @Test
    void enumEmptyPrefixAndSnowflakeFormsOfTheNumber() {
        for (String key : new String[] {"PS", "default"}) {
            if (!Boolean.TRUE.equals(stringRedisTemplate.hasKey(key))) {
                createdKeys.add(key);
            }
        }
        String ps = serialNumberGeneratorService.generateSerialNumber(FormNoTypeEnum.PS);
        // 2 prefix characters + 8 date digits + 5 counter digits = 15, so this enum form uses a
        // five-digit counter.
        assertThat(ps).startsWith("PS" + today).hasSize("PS".length() + 8 + 5);

        // an empty prefix counts under "default" and the number is date + counter
        String bare = serialNumberGeneratorService.generateSerialNumber("", "yyyyMMdd", 6);
        // "default" may already hold a count, so the expectation reads it back. A counter of 12
        // gives today followed by "000012".
        assertThat(bare).isEqualTo(today + String.format("%06d", Long.parseLong(stringRedisTemplate.opsForValue().get("default"))));
        // Both numbers share length and date, so string order follows counter order.
        assertThat(serialNumberGeneratorService.generateSerialNumber("", "yyyyMMdd", 6)).isGreaterThan(bare);

        // without a date pattern the counter never expires
        assertThat(serialNumberGeneratorService.generateSerialNumber("SPU-NODATE", null, 3)).isEqualTo("SPU-NODATE001");
        // -1 from getExpire means the key exists with no time to live.
        assertThat(stringRedisTemplate.getExpire("SPU-NODATE")).isEqualTo(-1L);

        String first = serialNumberGeneratorService.generateSerialNumber("SF");
        String second = serialNumberGeneratorService.generateSerialNumber("SF");
        // Everything after the two-character prefix parses as a long, and the second value is
        // larger.
        assertThat(Long.parseLong(second.substring(2))).isGreaterThan(Long.parseLong(first.substring(2)));
    }

    /**
     * Polls every 100 ms for up to 10 s, querying with today and width 4. It returns on the
     * expected curAutoNum, otherwise it throws AssertionError.
     */
    private void awaitAdminValue(String prefix, long value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ResultDTO<SerialNumGeneratorDO> stored = adminFeignService.getUniqueSerialNumberGenerator(prefix, today, 4);
            if (stored.getData() != null && Long.valueOf(value).equals(stored.getData().getCurAutoNum())) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("admin service never got " + prefix + " = " + value);
    }
}
