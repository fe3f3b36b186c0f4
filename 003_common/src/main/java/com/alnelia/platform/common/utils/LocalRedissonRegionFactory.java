/*
 * Hibernate Redisson region factory that keeps the client it creates in a static field, so other
 * code can open map caches by region name.
 */
package com.alnelia.platform.common.utils;

import java.util.Map;

import org.redisson.api.RMapCache;
import org.redisson.api.RedissonClient;
import org.redisson.hibernate.RedissonRegionFactory;

public class LocalRedissonRegionFactory extends RedissonRegionFactory {
    private static RedissonClient redissonClient;
    public static RMapCache getMapCache(String regionName){
        return redissonClient.getMapCache(regionName);
    }

    @Override
    protected RedissonClient createRedissonClient(Map properties) {
        // Stored statically; getMapCache fails until this runs.
        redissonClient = super.createRedissonClient(properties);
        return redissonClient;
    }


}
