/*
 * Keeps session data maps in an in-process JetCache cache keyed by string. The cache is built in
 * initCache after the bean is constructed, so the get, put and remove methods only work once that
 * has run. It holds at most 256 entries, and each one expires 180 seconds after it was written.
 */
package com.alnelia.platform.common.component;

import com.alicp.jetcache.Cache;
import com.alicp.jetcache.embedded.LinkedHashMapCacheBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component("componentSessionCacheTemplate")
public class SessionCacheTemplate {
    private Cache<String, Map<String, Object>> sessionCache;

    @PostConstruct
    public void initCache() {
        // Expiry counts from the write, not from reads, so an entry put at 0 s is gone at 180 s
        // even if it was read in between.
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

    public void putCacheByKey(String key, Map<String, Object> data) {
        sessionCache.put(key, data);
    }

}
