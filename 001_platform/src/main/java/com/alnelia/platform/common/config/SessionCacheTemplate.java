/*
 * Wraps an in-memory JetCache of session maps keyed by string, built once after injection. It
 * holds at most 256 entries, and each expires 180 seconds after its last write.
 */
package com.alnelia.platform.common.config;

import com.alicp.jetcache.Cache;
import com.alicp.jetcache.embedded.LinkedHashMapCacheBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/***
 * @Description: session缓存中心
 */
@Component
public class SessionCacheTemplate {

    /**
     * Null until initCache runs, so the accessors must not be used before the bean is initialised.
     */
    private Cache<String, Map<String, Object>> sessionCache;

    @PostConstruct
    public void initCache() {
        /***
         * 使用LinkedHashMap 用于存放session，最多256条，写入180秒后过期
         */
        sessionCache = LinkedHashMapCacheBuilder.createLinkedHashMapCacheBuilder()
                .limit(256)
                .expireAfterWrite(180, TimeUnit.SECONDS)
                .buildCache();
    }

    public Map<String, Object> getCacheByKey(String key) {
        return sessionCache.get(key);
    }

    public void removeCacheByKey(String key) {
        sessionCache.remove(key);
    }

    /**
     * Writing an existing key replaces its map and restarts its 180-second lifetime.
     */
    public void putCacheByKey(String key, Map<String, Object> data) {
        sessionCache.put(key, data);
    }

}
