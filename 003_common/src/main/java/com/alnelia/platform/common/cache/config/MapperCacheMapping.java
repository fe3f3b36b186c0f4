/*
 * Holds the lookup from namespace to TwoCache used by the mapper cache; it is filled during
 * startup and read afterwards.
 */
package com.alnelia.platform.common.cache.config;

import com.alnelia.platform.common.cache.TwoCache;

import java.util.HashMap;
import java.util.Map;

public class MapperCacheMapping {
    /**
     * A plain HashMap: a duplicate key in addMapping replaces the earlier cache, and setMapping
     * swaps out the whole map.
     */
    private Map<String, TwoCache> mapping = new HashMap<>();

    public MapperCacheMapping() {

    }


    public Map<String, TwoCache> getMapping() {
        return mapping;
    }


    public void setMapping(Map<String, TwoCache> mapping) {
        this.mapping = mapping;
    }

    /**
     * 根据命名空间获取缓存
     *
     * @param key
     * @return
     */
    public TwoCache getTwoCache(String key) {
        // Returns null for a namespace with no registered cache.
        return mapping.get(key);
    }

    /**
     * 添加到MapperCache内存
     *
     * @param key
     * @param twoCache
     */
    public void addMapping(String key, TwoCache twoCache) {
        this.mapping.put(key, twoCache);
    }
}
