/*
 * Writes through QQTRedisTemplate and QQTStringRedisTemplate, then reads the full keys back with
 * the plain templates to show how a short key gains a namespace from the thread's data-source key.
 * With no tenant key, a key lands under platform:platform:, and with ds_1001 it lands under
 * platform:tenant:1001:. A call with the common flag set lands under common: whatever the thread
 * holds. cleanUp clears the tenant key and deletes exactly these full keys.
 */
package com.alnelia.platform.common.multitenant.redis;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.common.multitenant.MultitenantIntegrationTest;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.multitenant.redis.template.QQTStringRedisTemplate;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/** Platform, tenant and common key namespaces of QQTRedisTemplate / QQTStringRedisTemplate. */
// runs after the tests of the shared context: the program holds one context in static SpringUtils
@Order(Integer.MAX_VALUE - 1)
class QQTRedisTemplateTest extends MultitenantIntegrationTest {

    private static final String KEY = "probe";

    private static final String STRING_KEY = "probe:string";

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    @Autowired
    private QQTStringRedisTemplate qqtStringRedisTemplate;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @AfterEach
    void cleanUp() {
        DynamicDataSourceContextHolder.clearDataSourceKey();
        // Deletes by full key through the plain templates, so cleanup does not depend on the
        // namespacing under test.
        redisTemplate.delete(Arrays.asList("platform:platform:" + KEY, "platform:tenant:1001:" + KEY, "common:" + KEY));
        stringRedisTemplate.delete(Arrays.asList("platform:tenant:1001:" + STRING_KEY, "common:" + STRING_KEY));
    }

    @Test
    void keysGoUnderThePlatformTenantAndCommonNamespaces() {
        qqtRedisTemplate.opsForValueSet(KEY, "platform value");
        // The trailing true marks the key as common; it is written here while no tenant key is
        // set.
        qqtStringRedisTemplate.opsForValueSet(STRING_KEY, "common value", 1, TimeUnit.MINUTES, true);
        DynamicDataSourceContextHolder.setDataSourceKey("ds_1001");
        // The ds_ prefix is dropped, so key ds_1001 gives the namespace platform:tenant:1001.
        qqtRedisTemplate.opsForValueSet(KEY, "tenant value", 1, TimeUnit.MINUTES);
        qqtStringRedisTemplate.opsForValueSet(STRING_KEY, "tenant string", 1, TimeUnit.MINUTES);

        assertThat(redisTemplate.opsForValue().get("platform:platform:" + KEY)).isEqualTo("platform value");
        assertThat(redisTemplate.opsForValue().get("platform:tenant:1001:" + KEY)).isEqualTo("tenant value");
        assertThat(stringRedisTemplate.opsForValue().get("platform:tenant:1001:" + STRING_KEY)).isEqualTo("tenant string");
        assertThat(stringRedisTemplate.opsForValue().get("common:" + STRING_KEY)).isEqualTo("common value");

        // the same key reads the value of the thread's own namespace; common keys are shared
        assertThat(qqtRedisTemplate.opsForValueGet(KEY)).isEqualTo("tenant value");
        // Written on the platform thread and read with the tenant key set, yet the same value
        // comes back, because common keys ignore the tenant.
        assertThat(qqtStringRedisTemplate.opsForValueGet(STRING_KEY, true)).isEqualTo("common value");
        DynamicDataSourceContextHolder.clearDataSourceKey();
        // After the key is cleared, the same short key reads the platform value again.
        assertThat(qqtRedisTemplate.opsForValueGet(KEY)).isEqualTo("platform value");
    }
}
