/*
 * Returns a JCache cache from the injected Redisson JCacheManager, creating it with the injected
 * RedissonConfiguration when the manager does not have it yet. One method picks the cache name
 * from an explicit name or, failing that, a class name, and the other takes the name directly as a
 * key. Both return null instead of failing when either dependency was not injected or no usable
 * name is given.
 */
package com.alnelia.platform.common.component;

import javax.cache.Cache;
import javax.cache.CacheException;

import org.apache.commons.lang3.StringUtils;
import org.redisson.jcache.JCacheManager;
import org.redisson.jcache.configuration.RedissonConfiguration;
import org.springframework.beans.factory.annotation.Autowired;

public class JCacheManagerUtils {
    @Autowired
    private JCacheManager jCacheManager;

    @Autowired
    private RedissonConfiguration redissonConfiguration;

    /**
     * The explicit name wins over the type: cacheName "users" with type Foo uses "users", while an
     * empty cacheName with Foo uses Foo's fully qualified class name.
     */
    public Cache<Object, Object> getCacheByCacheNameOrType(String cacheName, Class type) {
        Cache<Object, Object> cacheData = null;
        if (jCacheManager == null || redissonConfiguration == null) {
            return null;
        }
        if (StringUtils.isEmpty(cacheName) && type == null) {
            return null;
        }
        if (StringUtils.isEmpty(cacheName)) {
            cacheData = jCacheManager.getCache(type.getName());
        } else {
            cacheData = jCacheManager.getCache(cacheName);
        }
        if (cacheData == null) {
            try {
                if (StringUtils.isEmpty(cacheName)) {
                    cacheData = jCacheManager.createCache(type.getName(), redissonConfiguration);
                } else {
                    cacheData = jCacheManager.createCache(cacheName, redissonConfiguration);
                }
            } catch (CacheException e) {
                // Another thread may have created the same cache in the meantime.
                cacheData = jCacheManager.getCache(StringUtils.isEmpty(cacheName) ? type.getName() : cacheName);
                // A create that failed and still leaves no cache under that name rethrows the
                // original CacheException to the caller.
                if (cacheData == null) {
                    throw e;
                }
            }
        }
        return cacheData;
    }

    public Cache<Object, Object> getCacheByKey(String key) {
        Cache<Object, Object> cacheData = null;
        if (jCacheManager == null || redissonConfiguration == null) {
            return null;
        }
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        cacheData = jCacheManager.getCache(key);
        if (cacheData == null) {
            // Unlike the name-or-type lookup, a CacheException from createCache is not caught
            // here, so it reaches the caller.
            cacheData = jCacheManager.createCache(key, redissonConfiguration);
        }
        return cacheData;
    }
}
