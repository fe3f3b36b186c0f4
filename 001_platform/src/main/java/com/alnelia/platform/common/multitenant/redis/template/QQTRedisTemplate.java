package com.alnelia.platform.common.multitenant.redis.template;

import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.multitenant.redis.util.CacheKeyNamespaceUtil;
import com.alnelia.platform.common.utils.LocalRedissonRegionFactory;

import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 作用：redis操作工具类
 */
@Component
public class QQTRedisTemplate {

    @Autowired
    private RedisTemplate redisTemplate;

    /**
     * No default is given, so startup fails if spring.application.name is unset; the value goes
     * into every namespaced key built here except common keys.
     */
    @Value("${spring.application.name}")
    private String appName;


    /**
     * 写入缓存(可选择是否公共缓存)
     * @param key
     * @param value
     * @param timeout
     * @param unit
     * @param isCommonCache
     */
    public void opsForValueSet(String key, Object value, long timeout, TimeUnit unit, boolean isCommonCache){
        // true uses the common key space; false falls back to the namespace of the current
        // application and data source.
        if (isCommonCache) {
            redisTemplate.opsForValue().set(rewriteCommonCacheKey(key), value, timeout, unit);
        } else {
            opsForValueSet(key, value, timeout, unit);
        }
    }

    /**
     * 写入缓存
     *
     * @param key
     * @param value
     * @param timeout
     * @param unit
     */
    public void opsForValueSet(String key, Object value, long timeout, TimeUnit unit) {
        redisTemplate.opsForValue().set(rewriteCacheKey(key), value, timeout, unit);
    }

    /**
     * 写入缓存
     *
     * @param key
     * @param value
     * @param timeout
     */
    public void opsForValueSet(String key, Object value, Duration timeout) {
        redisTemplate.opsForValue().set(rewriteCacheKey(key), value, timeout);
    }


    /**
     * 写入缓存 不带有效期
     *
     * @param key
     * @param value
     */
    public void opsForValueSet(String key, Object value) {
        redisTemplate.opsForValue().set(rewriteCacheKey(key), value);
    }

    /**
     * 写入公共区域缓存 不带有效期
     *
     * @param key
     * @param value
     */
    public void opsForValueSet(String key, Object value, boolean isCommonCache) {
        if (isCommonCache) {
            redisTemplate.opsForValue().set(rewriteCommonCacheKey(key), value);
        } else {
            opsForValueSet(key, value);
        }
    }

    /**
     * 缓存key递增
     *
     * @param key   缓存key
     * @param delta 增量
     * @return 递增值
     */
    public Long opsForValueIncrement(String key, long delta) {
        // Redis starts a missing key at 0 before adding delta; no expiry is set here, so a new
        // counter never lapses unless expire is called.
        return redisTemplate.opsForValue().increment(rewriteCacheKey(key), delta);
    }


    /**
     * 向缓存表中不存在的key写值
     *
     * @param key
     * @param value
     * @param timeout
     * @param unit
     * @return
     */
    public Boolean opsForValueSetIfAbsent(String key, Object value, long timeout, TimeUnit unit, boolean isCommonCache) {
        // The timeout is set in the same command as the write, so a newly created key always gets
        // its expiry; only the first writer receives true.
        if (isCommonCache) {
            return redisTemplate.opsForValue().setIfAbsent(rewriteCommonCacheKey(key), value, timeout, unit);
        }
       return opsForValueSetIfAbsent(key, value, timeout, unit);
    }


    /**
     * 向缓存表中不存在的key写值
     *
     * @param key
     * @param value
     * @param timeout
     * @param unit
     * @return
     */
    public Boolean opsForValueSetIfAbsent(String key, Object value, long timeout, TimeUnit unit) {
        return redisTemplate.opsForValue().setIfAbsent(rewriteCacheKey(key), value, timeout, unit);
    }


    /**
     * 读取缓存(可选择是否公共缓存区域)
     *
     * @param key
     * @param isCommonCache
     * @return
     */
    public Object opsForValueGet(String key, boolean isCommonCache) {
        if (isCommonCache) {
            return redisTemplate.opsForValue().get(rewriteCommonCacheKey(key));
        }
        return opsForValueGet(key);

    }

    /**
     * 读取缓存
     *
     * @param key
     * @return
     */
    public Object opsForValueGet(String key) {
        return redisTemplate.opsForValue().get(rewriteCacheKey(key));
    }


    /**
     * 批量写缓存
     * @param key
     * @param map
     */
    public void opsForHashPutAll(String key, Map<String, Object> map){
        redisTemplate.opsForHash().putAll(rewriteCacheKey(key), map);
    }

    /**
     * 批量写缓存
     * @param key
     * @param map
     */
    public void opsForHashPutAll(String key, Map<String, Object> map, boolean isCommonCache) {
        //写入前尝试删除原有缓存
        delete(key, isCommonCache);
        // The delete above and this putAll are separate commands: between them the hash is
        // missing, and afterwards it holds only the entries in map. The two-argument overload
        // skips the delete and merges.
        if (isCommonCache) {
            redisTemplate.opsForHash().putAll(rewriteCommonCacheKey(key), map);
        } else {
            opsForHashPutAll(key, map);
        }
    }

    /**
     * hash 写入
     *
     * @param key
     * @param hashKey
     * @param value
     */
    public void opsForHashPut(String key, String hashKey, Object value) {
        redisTemplate.opsForHash().put(rewriteCacheKey(key), hashKey, value);
    }

    /**
     * hash 写入
     *
     * @param key
     * @param hashKey
     * @param value
     */
    public void opsForHashPut(String key, String hashKey, Object value, boolean isCommonCache) {
        if (isCommonCache) {
            redisTemplate.opsForHash().put(rewriteCommonCacheKey(key), hashKey, value);
        } else {
            opsForHashPut(key, hashKey, value);
        }
    }

    /**
     * hash 读取
     *
     * @param key
     * @return
     */
    public Map<String, Object> opsForHashEntries(String key) {
        return redisTemplate.opsForHash().entries(rewriteCacheKey(key));
    }

    /**
     * hash 读取
     *
     * @param key
     * @return
     */
    public Map<String, Object> opsForHashEntries(String key, boolean isCommonCache) {
        if (isCommonCache) {
            return redisTemplate.opsForHash().entries(rewriteCommonCacheKey(key));
        }
        return opsForHashEntries(key);
    }

    /**
     * hash 读取
     *
     * @param key
     * @param hashKey
     */
    public Object opsForHashGet(String key, String hashKey) {
        return redisTemplate.opsForHash().get(rewriteCacheKey(key), hashKey);
    }

    /**
     * hash 读取
     *
     * @param key
     * @param hashKey
     */
    public Object opsForHashGet(String key, String hashKey, boolean isCommonCache) {
        if (isCommonCache) {
            return redisTemplate.opsForHash().get(rewriteCommonCacheKey(key), hashKey);
        }
        return opsForHashGet(key, hashKey);
    }


    /**
     * 获取集合元素
     *
     * @param key 缓存key
     * @return
     */
    public Set<Object> opsForSetMembers(String key) {
        return redisTemplate.opsForSet().members(rewriteCacheKey(key));
    }


    /**
     * 添加集合元素
     *
     * @param key    缓存key
     * @param values 元素集合
     * @return
     */
    public Long opsForSetAddMember(String key, Object... values) {
        return redisTemplate.opsForSet().add(rewriteCacheKey(key), values);
    }


    /**
     * 按模式查询缓存key
     *
     * @param pattern
     * @return
     */
    public Set<String> keys(String pattern) {
        // The pattern is namespaced like a key, so only keys of the current application and data
        // source match. The result holds full keys: pass them to deleteWithRewriteKeys, not
        // delete(Collection), which would namespace them again.
        return redisTemplate.keys(rewriteCacheKey(pattern));
    }

    /**
     * 判断缓存中是否有对应的value
     *
     * @param key
     * @return
     */
    public Boolean hasKey(String key) {
        return redisTemplate.hasKey(rewriteCacheKey(key));
    }


    /**
     * 判断缓存中是否有对应的value
     *
     * @param key
     * @return
     */
    public Boolean hasKey(String key, boolean isCommonCache) {
        if (isCommonCache) {
            return redisTemplate.hasKey(rewriteCommonCacheKey(key));
        }
        return hasKey(key);
    }


    /**
     * 删除缓存(可选择是否公共缓存)
     * @param key
     * @param isCommonCache
     * @return
     */
    public Boolean delete(String key,boolean isCommonCache){
        if(isCommonCache){
            return redisTemplate.delete(rewriteCommonCacheKey(key));
        }
        return delete(key);
    }
    
    /**
     * 删除缓存
     *
     * @param key
     * @return
     */
    public Boolean delete(String key) {
        return redisTemplate.delete(rewriteCacheKey(key));
    }

    /**
     * 批量删除
     *
     * @param keys
     * @return
     */
    public Boolean delete(Collection<String> keys) {
        // Null or empty input returns false without a Redis call; otherwise true is returned
        // whatever number of keys were removed.
        if (CollectionUtils.isEmpty(keys)) {
            return false;
        }

        List<String> rewriteKeys = keys.stream().map(key -> rewriteCacheKey(key)).collect(Collectors.toList());

        redisTemplate.delete(rewriteKeys);
        return true;
    }


    /**
     * 批量删除
     *
     * @param keys 已经做过缓存修改的key
     * @return
     */
    public Long deleteWithRewriteKeys(Collection<String> keys) {
        // Keys go to Redis unchanged, so they must already be full namespaced keys, such as those
        // returned by keys.
        return redisTemplate.delete(keys);
    }


    /**
     * 删除二级缓存
     *
     * @param key
     * @return
     */
    public Boolean deleteSecondLevelCache(String key) {
        // The region's key as LocalRedissonRegionFactory builds it; the data source key has no effect here.
        return redisTemplate.delete(LocalRedissonRegionFactory.rewriteRegionName(key));
    }

    /**
     * 设置缓存时效
     *
     * @param key     缓存key
     * @param timeout 缓存时间
     * @param unit    时间类型
     * @return
     */
    public Boolean expire(String key, final long timeout, final TimeUnit unit) {
        return redisTemplate.expire(rewriteCacheKey(key), timeout, unit);
    }

    /**
     * 设置缓存时效
     *
     * @param key     缓存key
     * @param timeout 缓存时间
     * @param unit    时间类型
     * @param isCommonCache
     * @return
     */
    public Boolean expire(String key, final long timeout, final TimeUnit unit, boolean isCommonCache) {
        if (isCommonCache) {
            return redisTemplate.expire(rewriteCommonCacheKey(key), timeout, unit);
        }
        return expire(key, timeout, unit);
    }


    /**
     * 重写缓存key
     *
     * @param originalKey
     * @return
     */
    private String rewriteCacheKey(String originalKey) {
        // The namespace follows the data source key at call time, so the same originalKey maps to
        // different keys for the platform and for each tenant.
        String dskey = DynamicDataSourceContextHolder.getDataSourceKey();
        //为平台缓存
        if (PlatformDataSourceKeyword.PLATFORM.getKeyword("").equals(dskey)) {
            return CacheKeyNamespaceUtil.getPlatformCacheKey(appName, originalKey);
        }
        // A non-platform data source key must contain an underscore; the second
        // underscore-separated part is the elsAccount, e.g. "ds_1001_read" gives "1001". No
        // underscore throws ArrayIndexOutOfBoundsException, and a null key throws
        // NullPointerException.
        String elsAccount = dskey.split("_")[1];
        return CacheKeyNamespaceUtil.getTenantCacheKey(appName, elsAccount, originalKey);
    }


    /**
     * 重写缓存key
     *
     * @param originalKey
     * @return
     */
    private String rewriteCommonCacheKey(String originalKey) {
        // Neither appName nor the data source key is passed here, so the same key is built for
        // every application and tenant.
        return CacheKeyNamespaceUtil.getCommonSystemCacheKey(originalKey);
    }


    /**
     * 写入列表缓存
     * @param key
     * @param value
     */
    public void opsForListSet(String key ,Object value , long timeout , TimeUnit unit){
        // The key is used as given, without rewriteCacheKey, so the caller supplies the full key.
        // Each call pushes one element to the head and resets the expiry of the whole list.
        redisTemplate.opsForList().leftPushAll(key ,new Object[]{value}) ;
        redisTemplate.expire(key ,timeout ,unit) ;
    }


    /**
     * 读取列表缓存
     * @param key
     * @return
     */
    public List opsForListGet(String key){
        // Same raw key as opsForListSet; 0 to -1 returns the whole list, newest push first.
        return redisTemplate.opsForList().range(key, 0L, -1L);
    }

}
