/*
 * Hibernate region factory on Redisson that puts every second-level cache region under a
 * namespace. It keeps the client it creates in static fields so that EntityCacheUtils can open the
 * same region maps outside Hibernate. createRedissonClient must run first; until then getMapCache
 * returns null. Regions opened by Hibernate through getCache and by getMapCache both pass through
 * rewriteRegionName, which is what makes their names match.
 */
package com.alnelia.platform.common.utils;

import com.alnelia.platform.common.multitenant.redis.enums.CacheKeySystemEnum;
import com.alnelia.platform.common.multitenant.redis.util.CacheKeyNamespaceUtil;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.redisson.api.RMapCache;
import org.redisson.api.RedissonClient;
import org.redisson.hibernate.RedissonRegionFactory;

public class LocalRedissonRegionFactory extends RedissonRegionFactory {
    private static final long serialVersionUID = -9173587401036877023L;
    private static RedissonClient redissonClient;
    private static String namespace;

    @Override
    protected RedissonClient createRedissonClient(Map properties) {
        redissonClient = super.createRedissonClient(properties);
        namespace = String.valueOf(properties.getOrDefault("hibernate.cache.second_level_namespace", ""));
        return redissonClient;
    }

    public static RMapCache getMapCache(String regionName) {
        if (redissonClient == null) {
            return null;
        }

        return redissonClient.getMapCache(rewriteRegionName(regionName));
    }

    @Override
    protected RMapCache<Object, Object> getCache(String regionName, Map properties, String defaultKey) {
        return super.getCache(rewriteRegionName(regionName), properties, defaultKey);
    }

    public static String rewriteRegionName(String regionName) {
        String system = CacheKeySystemEnum.COMMON.getCode();
        if (StringUtils.isNotBlank(namespace)) {
            system = namespace;
        }
        return CacheKeyNamespaceUtil.getSecondLevelCacheKey(system, regionName);
    }
}
