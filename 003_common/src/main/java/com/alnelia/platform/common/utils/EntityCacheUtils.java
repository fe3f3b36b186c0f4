/*
 * Reads one entity from the Redisson map cache named after its class and returns it as a map with
 * its id added, or null when it is absent or the read fails.
 */
package com.alnelia.platform.common.utils;

import java.util.Map;

import org.redisson.api.RMapCache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 实体从redis缓存中提取的工具类
 */
@Component
public class EntityCacheUtils {
    public static final Logger LOGGER = LoggerFactory.getLogger(EntityCacheUtils.class);

    /**
     * 从redis缓存中提取实体，返回map格式
     * @param cls   实体类
     * @param id    实体对应的id
     * @return  实体的map格式，无法获取时，返回null
     */
    public Map getFromCache(Class cls, Long id){
        // Uses the fully qualified class name as the region name, matching the string overload.
        return getFromCache(cls.getName(),id);
    }
    public Map getFromCache(String entityClass, Long id){
        Map brand = null;
        try {
            // The client comes from LocalRedissonRegionFactory; until Hibernate has created it,
            // this throws, and the catch below turns that into a null result.
            RMapCache rMapCache = LocalRedissonRegionFactory.getMapCache(entityClass);
            if (rMapCache == null){
                return null;
            }
            Object object = rMapCache.get(id);
            if (object != null){
                brand = (Map)object;
                // Writes the lookup id into the returned map under "id", so converted DTOs carry
                // it.
                brand.put("id",id);
            }
        } catch (Exception e) {
            // Any failure is logged with class and id, and brand stays null.
            LOGGER.error("get from cache error,className:"+entityClass+",id:"+id,e);
        }
        return brand;
    }
}
