/*
 * Builds cache keys by joining segments with a colon, so the same key text lands in a different
 * namespace per app, tenant or scope.
 */
package com.alnelia.platform.common.multitenant.redis.util;

import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;
import com.alnelia.platform.common.multitenant.enums.TenantDataSourceKeyword;
import com.alnelia.platform.common.multitenant.redis.enums.CacheKeySystemEnum;

/**
 * 作用：缓存key命名空间, 各段以":"连接
 * <ul>
 *     <li>平台缓存: {appName}:platform:{key}</li>
 *     <li>租户缓存: {appName}:tenant:{elsAccount}:{key}</li>
 *     <li>公共缓存: common:{key}</li>
 *     <li>二级缓存: {system}:second_level:{regionName}</li>
 * </ul>
 */
public class CacheKeyNamespaceUtil {

    /**
     * 分隔符
     */
    private static final String SEPARATOR = ":";

    /**
     * 二级缓存段
     */
    private static final String SECOND_LEVEL = "second_level";

    /**
     * Private constructor: only the static methods are used.
     */
    private CacheKeyNamespaceUtil() {
    }

    /**
     * 平台缓存key
     */
    public static String getPlatformCacheKey(String appName, String key) {
        // Example: app order and key cfg give order:platform:cfg.
        return String.join(SEPARATOR, appName, PlatformDataSourceKeyword.PLATFORM.getKey(), key);
    }

    /**
     * 租户缓存key
     */
    public static String getTenantCacheKey(String appName, String elsAccount, String key) {
        // The enum constant name lowercased gives the tenant segment; app order, account 1001 and
        // key cfg give order:tenant:1001:cfg.
        return String.join(SEPARATOR, appName, TenantDataSourceKeyword.TENANT.name().toLowerCase(), elsAccount, key);
    }

    /**
     * 公共缓存key, 所有服务与租户共用
     */
    public static String getCommonSystemCacheKey(String key) {
        // No app or account segment, so every caller using the same key shares one entry.
        return String.join(SEPARATOR, CacheKeySystemEnum.COMMON.getCode(), key);
    }

    /**
     * 二级缓存key
     */
    public static String getSecondLevelCacheKey(String system, String key) {
        // Example: system order and region r1 give order:second_level:r1.
        return String.join(SEPARATOR, system, SECOND_LEVEL, key);
    }
}
