/*
 * Caches MyBatis query results per mapper namespace in the TwoCache that MapperCacheMapping
 * returns for it, and clears that cache after any insert, update or delete in the same namespace.
 * Statements whose namespace has no TwoCache pass straight through. Cache keys join the current
 * data source key with MyBatis's own cache key, so each data source key has its own entries.
 * Whether a method carries IgnoreTwoCache is looked up once per statement id by reflection and
 * then memoized.
 */
package com.alnelia.platform.common.cache.config;

import com.alnelia.platform.common.aop.IgnoreTwoCache;
import com.alnelia.platform.common.cache.TwoCache;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * 标注了MapperCache的mapper的二级缓存: 查询结果经命名空间对应的TwoCache读取/存放,
 * 标注了IgnoreTwoCache的方法直接查询, 增删改执行后清空该命名空间的缓存
 */
@Intercepts({
        @Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}),
        @Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class, CacheKey.class, BoundSql.class}),
        @Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class})
})
public class MapperCacheInterceptor implements Interceptor {

    private final MapperCacheMapping mapperCacheMapping;

    /**
     * statement id -> 是否标注了IgnoreTwoCache
     */
    private final Map<String, Boolean> ignoreMap = new ConcurrentHashMap<>();

    public MapperCacheInterceptor(MapperCacheMapping mapperCacheMapping) {
        this.mapperCacheMapping = mapperCacheMapping;
    }

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        // An id such as "com.x.UserMapper.selectById" splits at the last dot into namespace and
        // method name; an id with no dot is never cached.
        String id = ms.getId();
        int dot = id.lastIndexOf('.');
        TwoCache twoCache = dot < 0 ? null : mapperCacheMapping.getTwoCache(id.substring(0, dot));
        if (twoCache == null) {
            return invocation.proceed();
        }
        // 增删改: 执行后清空缓存
        if (args.length == 2) {
            Object result = invocation.proceed();
            twoCache.clear();
            return result;
        }
        // 忽略二级缓存的方法, 以及自带ResultHandler的查询不走缓存
        if (args[3] != Executor.NO_RESULT_HANDLER || ignoreMap.computeIfAbsent(id, key -> isIgnored(key, dot))) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        // The six-argument query already carries its BoundSql; the four-argument one builds it
        // from the parameter object.
        BoundSql boundSql = args.length == 6 ? (BoundSql) args[5] : ms.getBoundSql(args[1]);
        // 缓存key: 当前数据源(租户) + sql + 参数值 + 分页
        String key = DynamicDataSourceContextHolder.getDataSourceKey() + ":"
                + executor.createCacheKey(ms, args[1], (RowBounds) args[2], boundSql);
        Object value = twoCache.getObject(key);
        // A null result counts as a miss, so it is queried again on every call.
        if (value == null) {
            value = invocation.proceed();
            twoCache.putObject(key, value);
        }
        return value;
    }

    // Any public method with the statement's name counts, so one annotated overload turns caching
    // off for all overloads; a namespace class that cannot be loaded counts as not ignored.
    private boolean isIgnored(String id, int dot) {
        try {
            String methodName = id.substring(dot + 1);
            Class<?> mapperClass = Class.forName(id.substring(0, dot));
            return Arrays.stream(mapperClass.getMethods())
                    .filter(method -> method.getName().equals(methodName))
                    .anyMatch(method -> method.isAnnotationPresent(IgnoreTwoCache.class));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public Object plugin(Object target) {
        // Only Executor targets are wrapped; every other plugin target is returned untouched.
        return target instanceof Executor ? Plugin.wrap(target, this) : target;
    }

    @Override
    public void setProperties(Properties properties) {
    }
}
