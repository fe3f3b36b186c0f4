/*
 * Implements TwoCache on a Redisson RMapCache named by the cache id, so entries live in Redis and
 * are shared between application instances. The map handle is created lazily on first access and
 * memoised in a static map keyed by id. All instances with the same id therefore reuse one handle,
 * and size and eviction settings come only from whichever instance creates it. setParams must run
 * before any read or write, because id, size and eviction feed that first creation.
 */
package com.alnelia.platform.common.cache.impl;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.alnelia.platform.common.cache.TwoCache;
import com.alnelia.platform.common.component.SpringUtils;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.redisson.api.EvictionMode;
import org.redisson.api.RMapCache;
import org.redisson.api.RedissonClient;
import org.springframework.data.domain.Page;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 二级分布式缓存
 */
public class RedissonTwoCache implements TwoCache {

    private String id;
    private Integer size;
    //默认永不过期
    private Long flushInterval = 0L;
    private String eviction;

    /**
     * Shared by every instance in the JVM; keys are cache ids and values are the Redisson map
     * handles.
     */
    protected static ConcurrentHashMap<String, RMapCache<Object, Object>> mapCacheMap = new ConcurrentHashMap<>();


    public RedissonTwoCache() {
        super();
    }

    @Override
    public void setParams(String id, Integer size, Long flushInterval, String eviction) {
        this.id = id;
        this.size = size;
        this.flushInterval = flushInterval;
        this.eviction = eviction;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void putObject(Object key, Object value) {
        RMapCache<Object, Object> mapCache = checkRMapCache();
        // Empty values and Spring Data Page results are not cached, and they also evict any stale
        // entry for the key. Optional values are neither stored nor removed. Both writes are
        // asynchronous, so the method returns before Redis confirms them.
        if (ObjectUtils.isEmpty(value) || value instanceof Page) {
            mapCache.removeAsync(key);
        } else if (!(value instanceof Optional)) {
            // flushInterval is a per-entry TTL in milliseconds; the default of 0 leaves entries
            // without expiry.
            mapCache.putAsync(key, value, flushInterval, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public Object getObject(Object key) {
        RMapCache<Object, Object> mapCache = checkRMapCache();
        Object v = mapCache.get(key);
        return v;
    }

    @Override
    public Object removeObject(Object key) {
        RMapCache<Object, Object> mapCache = checkRMapCache();
        return mapCache.remove(key);
    }

    @Override
    public void clear() {
        RMapCache<Object, Object> mapCache = checkRMapCache();
        mapCache.clear();
    }

    @Override
    public void prefixClear(String prefix) {
        // Matches raw Redis keys by pattern through RedisTemplate, independently of this cache's
        // map, so the prefix "user:" deletes every key starting with "user:". A null or empty
        // prefix does nothing.
        if (!StringUtils.isEmpty(prefix)) {
            RedisTemplate bean = (RedisTemplate) SpringUtils.getBean("redisTemplate");
            Set keys = bean.keys(prefix + "*");
            if (!CollectionUtils.isEmpty(keys)) {
                bean.delete(keys);
            }
        }
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getSize() {
        return size;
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

    protected RMapCache<Object, Object> getMapCache(String id, RedissonClient redisson) {
        return redisson.getMapCache(id);
    }

    private RMapCache<Object, Object> checkRMapCache() {
        RMapCache<Object, Object> mapCache = mapCacheMap.containsKey(getId()) ? mapCacheMap.get(getId()) : null;
        if (mapCache != null) {
            return mapCache;
        } else {
            RedissonClient redisson = getInstance();
            mapCache = getMapCache(id, redisson);
            // A null or negative size falls back to 1024 entries; the eviction name is resolved by
            // getEvictionMode.
            mapCache.setMaxSize(size != null && size >= 0 ? size : 1024, getEvictionMode(eviction));
            mapCacheMap.put(getId(), mapCache);
            return mapCache;
        }
    }

    private RedissonClient getInstance() {
        RedissonClient redissonClient = (RedissonClient) SpringUtils.getBean("redisson");
        if (redissonClient == null) {
            throw new IllegalStateException("Redisson config is not defined");
        }
        return redissonClient;
    }

    /**
     * Matches EvictionMode names case-insensitively, so "lfu" gives LFU; null or unknown codes
     * fall back to LRU.
     */
    public static EvictionMode getEvictionMode(String code) {
        EvictionMode[] statuses = EvictionMode.values();
        for (EvictionMode status : statuses) {
            if (status.name().equalsIgnoreCase(code)) {
                return status;
            }
        }
        return EvictionMode.LRU;
    }
}
