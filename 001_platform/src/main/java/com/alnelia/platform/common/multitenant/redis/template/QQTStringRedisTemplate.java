/*
 * Wraps Spring's StringRedisTemplate so that each key is rewritten into a namespace before it
 * reaches Redis. Ordinary calls build the namespace from the application name and the current data
 * source key in DynamicDataSourceContextHolder, which gives one platform area or one area per
 * tenant account. When a call passes isCommonCache as true, the key is instead built from the key
 * alone. The data source key is read at call time, so it has to be set before any non-common call.
 */
package com.alnelia.platform.common.multitenant.redis.template;

import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.multitenant.redis.util.CacheKeyNamespaceUtil;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 作用：用于String类型的操作
 */
@Component
public class QQTStringRedisTemplate {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Passed into every platform and tenant key; common keys do not use it.
     */
    @Value("${spring.application.name}")
    private String appName;

    /**
     * 写入缓存(可选择是否公共缓存)
     *
     * @param key
     * @param value
     * @param timeout
     * @param unit
     * @param isCommonCache
     */
    public void opsForValueSet(String key, String value, long timeout, TimeUnit unit, boolean isCommonCache) {
        // When isCommonCache is false, the call falls through to the namespaced overload, so the
        // same key can name two different entries depending on this flag.
        if (isCommonCache) {
            stringRedisTemplate.opsForValue().set(rewriteCommonCacheKey(key), value, timeout, unit);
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
    public void opsForValueSet(String key, String value, long timeout, TimeUnit unit) {
        stringRedisTemplate.opsForValue().set(rewriteCacheKey(key), value, timeout, unit);
    }

    /**
     * 写入缓存 不带有效期
     *
     * @param key
     * @param value
     */
    public void opsForValueSet(String key, String value) {
        stringRedisTemplate.opsForValue().set(rewriteCacheKey(key), value);
    }

    /**
     * 读取缓存(可选择是否公共缓存区域)
     *
     * @param key
     * @param isCommonCache
     * @return
     */
    public String opsForValueGet(String key, boolean isCommonCache) {
        if (isCommonCache) {
            return stringRedisTemplate.opsForValue().get(rewriteCommonCacheKey(key));
        }
        return opsForValueGet(key);

    }

    /**
     * 读取缓存
     *
     * @param key
     * @return
     */
    public String opsForValueGet(String key) {
        // Returns null when the key is absent from the current namespace.
        return stringRedisTemplate.opsForValue().get(rewriteCacheKey(key));
    }


    /**
     * 获取集合元素
     *
     * @param key 缓存key
     * @return
     */
    public Set<String> opsForSetMembers(String key) {
        return stringRedisTemplate.opsForSet().members(rewriteCacheKey(key));
    }


    /**
     * 添加集合元素
     *
     * @param key    缓存key
     * @param values 元素集合
     * @return
     */
    public Long opsForSetAddMember(String key, String... values) {
        return stringRedisTemplate.opsForSet().add(rewriteCacheKey(key), values);
    }


    /**
     * 按模式查询缓存key
     *
     * @param pattern
     * @return
     */
    public Set<String> keys(String pattern) {
        // The pattern is rewritten like a key, so a glob only matches within the current
        // namespace. The returned keys are already rewritten, so they belong in
        // deleteWithRewriteKeys and not in delete.
        return stringRedisTemplate.keys(rewriteCacheKey(pattern));
    }


    /**
     * 删除缓存(可选择是否公共缓存)
     *
     * @param key
     * @param isCommonCache
     * @return
     */
    public Boolean delete(String key, boolean isCommonCache) {
        if (isCommonCache) {
            return stringRedisTemplate.delete(rewriteCommonCacheKey(key));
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
        return stringRedisTemplate.delete(rewriteCacheKey(key));
    }

    /**
     * 批量删除
     *
     * @param keys
     * @return
     */
    public Boolean delete(Collection<String> keys) {
        // Null or empty input returns false without contacting Redis.
        if (CollectionUtils.isEmpty(keys)) {
            return false;
        }

        // Each key is rewritten with the same data source key, so every deletion lands in the
        // single namespace that is current at call time.
        List<String> rewriteKeys = keys.stream().map(key -> rewriteCacheKey(key)).collect(Collectors.toList());

        stringRedisTemplate.delete(rewriteKeys);
        // A true result only means the input was non-empty; the count that Redis actually removed
        // is dropped.
        return true;
    }

    /**
     * 批量删除
     *
     * @param keys 已经做过缓存修改的key
     * @return
     */
    public Long deleteWithRewriteKeys(Collection<String> keys) {
        // The keys go to Redis unchanged, so raw keys passed here address entries outside any
        // namespace.
        return stringRedisTemplate.delete(keys);
    }

    /**
     * 设置缓存时效
     *
     * @param key           缓存key
     * @param timeout       缓存时间
     * @param unit          时间类型
     * @param isCommonCache
     * @return
     */
    public Boolean expire(String key, final long timeout, final TimeUnit unit, boolean isCommonCache) {
        if (isCommonCache) {
            return stringRedisTemplate.expire(rewriteCommonCacheKey(key), timeout, unit);
        }
        return expire(key, timeout, unit);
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
        return stringRedisTemplate.expire(rewriteCacheKey(key), timeout, unit);
    }


    /**
     * 重写缓存key
     *
     * @param originalKey
     * @return
     */
    private String rewriteCacheKey(String originalKey) {
        // A null data source key fails the platform check and then cannot be split, so one must be
        // set before the call.
        String dskey = DynamicDataSourceContextHolder.getDataSourceKey();
        //为平台缓存
        if (PlatformDataSourceKeyword.PLATFORM.getKeyword("").equals(dskey)) {
            return CacheKeyNamespaceUtil.getPlatformCacheKey(appName, originalKey);
        }
        // For a tenant, the account is the segment after the first underscore; for example, a data
        // source key of t_1001_x yields 1001. A key with no underscore makes the index lookup
        // throw.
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
        // The result depends only on the key argument and not on appName or the data source key.
        return CacheKeyNamespaceUtil.getCommonSystemCacheKey(originalKey);
    }

    /**
     * 根据模糊查询的key删除缓存
     * @param key
     */
    public void deleteByKeyPattern(String key) {
        String rkey =  rewriteCacheKey(key);
        // Redis KEYS scans the whole keyspace, while the rewritten pattern limits matches to the
        // current namespace.
        Set<String> keys = stringRedisTemplate.keys(rkey);
        // The delete call is skipped when nothing matched, so Redis is never sent an empty key
        // set.
        if (!CollectionUtils.isEmpty(keys)) {
            stringRedisTemplate.delete(keys);
        }
    }
}
