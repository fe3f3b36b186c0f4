/*
 * Reads an entity's cached state from the Hibernate second-level cache kept in Redisson, looked up
 * by entity class name and id. The region map comes from LocalRedissonRegionFactory, and the entry
 * key goes through rewriteCacheKey so that it matches the key written for the current data source.
 * A cached value may be a plain Map or a read-write access Item that wraps one; in both cases the
 * Map is returned with the id added under "id". Lookup failures are logged and become null.
 */
package com.alnelia.platform.common.utils;

import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.Map;

import org.hibernate.cache.spi.support.AbstractReadWriteAccess;
import org.redisson.api.RMapCache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 实体缓存
 *
 */
@Component
public class EntityCacheUtils {
    public static final Logger LOGGER = LoggerFactory.getLogger(EntityCacheUtils.class);

    public Map getFromCache(Class clazz, Long id) {
        return getFromCache(clazz.getName(), id);
    }

    public Map getFromCache(String className, Long id) {
        try {
            // Null until the region factory has created its Redisson client, so every lookup
            // returns null before Hibernate starts.
            RMapCache rMapCache = LocalRedissonRegionFactory.getMapCache(className);
            if (rMapCache == null) {
                return null;
            }
            Object obj = rMapCache.get(rewriteCacheKey(id));
            if (obj == null) {
                return null;
            }

            if (obj instanceof Map) {
                Map map = (Map) obj;
                map.put("id", id);
                return map;
            }

            if (!(obj instanceof AbstractReadWriteAccess.Item)) {
                return null;
            }

            AbstractReadWriteAccess.Item item = (AbstractReadWriteAccess.Item) obj;
            Map map = (Map) item.getValue();
            map.put("id", id);
            return map;
        } catch (Exception e) {
            LOGGER.error("get from cache error,className:" + className + ",id:" + id, e);
            return null;
        }
    }

    /**
     * Platform data source keeps the raw id. Any other source prefixes it, e.g. source "t1" and id
     * 5 give "t1_5". TenantCacheKeysFactory writes Hibernate's entity keys by this rule.
     */
    static Object rewriteCacheKey(Object id) {
        String dataSourceKey = DynamicDataSourceContextHolder.getDataSourceKey();

        if (PlatformDataSourceKeyword.PLATFORM.getKeyword("").equals(dataSourceKey)) {
            return id;
        }

        return dataSourceKey + "_" + id;
    }
}
