/*
 * MyBatis cache that stores entries in a Redisson RMapCache named after the cache id. The map is
 * created lazily by checkRMapCache on the first cache operation, using the Spring bean named
 * "redisson". setSize and setEviction must therefore be called before that first operation,
 * because they are read only once, when the map's maximum size and eviction mode are set. Each put
 * uses flushInterval as the entry's time to live in milliseconds.
 */
package com.alnelia.platform.common.component;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.apache.ibatis.cache.Cache;
import org.redisson.api.EvictionMode;
import org.redisson.api.RMapCache;
import org.redisson.api.RedissonClient;

public class RedissonTwoCacheMyBatis implements Cache {


    private String id;

    /**
     * volatile so the double-checked creation in checkRMapCache publishes a fully configured map
     * to other threads.
     */
    private volatile RMapCache<Object, Object> mapCache;

    private Integer size;

    /**
     * With the default 0, entries are put with a zero TTL, which Redisson treats as no expiration.
     */
    private Long flushInterval = 0L;

    private String eviction;

    public RedissonTwoCacheMyBatis(final String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void putObject(Object key, Object value) {
        checkRMapCache();
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            mapCache.remove(key);
        } else {
            mapCache.put(key, value, flushInterval, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public Object getObject(Object key) {
        checkRMapCache();
        return mapCache.get(key);
    }

    @Override
    public Object removeObject(Object key) {
        checkRMapCache();
        return mapCache.remove(key);
    }

    @Override
    public void clear() {
        checkRMapCache();
        mapCache.clear();
    }

    @Override
    public int getSize() {
        checkRMapCache();
        return mapCache.size();
    }

    @Override
    public ReadWriteLock getReadWriteLock() {
        return null;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Long getFlushInterval() {
        return flushInterval;
    }

    public void setFlushInterval(Long flushInterval) {
        this.flushInterval = flushInterval;
    }

    public String getEviction() {
        return eviction;
    }

    public void setEviction(String eviction) {
        this.eviction = eviction;
    }

    /**
     * Protected so a subclass can supply the map from a different Redisson call.
     */
    protected RMapCache<Object, Object> getMapCache(String id, RedissonClient redisson) {
        return redisson.getMapCache(id);
    }

    private void checkRMapCache() {
        if (mapCache == null) {
            // The lock is on the class, so cache instances with different ids also wait on one
            // another while their maps are being created.
            synchronized (RedissonTwoCacheMyBatis.class) {
                if (mapCache == null) {
                    RedissonClient redisson = getInstance();
                    RMapCache<Object, Object> cache = getMapCache(id, redisson);
                    // A null or negative size falls back to 1024, so -1 gives 1024, while 0 is
                    // passed through unchanged.
                    cache.setMaxSize(size == null || size < 0 ? 1024 : size, getEvictionMode(eviction));
                    mapCache = cache;
                }
            }
        }
    }

    private RedissonClient getInstance() {
        RedissonClient redisson = (RedissonClient)SpringUtils.getBean("redisson");
        if (redisson == null) {
            throw new IllegalStateException("Redisson config is not defined");
        }
        return redisson;
    }


    /**
     * Matches enum names ignoring case, so "lfu" gives LFU, while null or an unknown code gives
     * LRU.
     */
    public static EvictionMode getEvictionMode(String code) {
        for (EvictionMode type : EvictionMode.values()) {
            if (type.name().equalsIgnoreCase(code)) {
                return type;
            }
        }
        return EvictionMode.LRU;
    }
}
