/*
 * Holds, per thread, the key MultitenantDynamicDataSource routes by, plus a process-wide set of
 * accepted tenant keys. setDataSourceKey accepts only keys already registered through
 * addDataSourceKeywords and replaces any other key with the platform keyword, which is also each
 * thread's initial value.
 */
package com.alnelia.platform.common.multitenant.holder;

import com.alnelia.platform.common.multitenant.enums.PlatformDataSourceKeyword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 多租户数据源ThreadLocal
 */
public class DynamicDataSourceContextHolder {
    private static final Logger log = LoggerFactory.getLogger(DynamicDataSourceContextHolder.class);

    /**
     * After clearDataSourceKey, the next get re-runs initialValue, so a cleared thread routes to
     * the platform key again.
     */
    private static final ThreadLocal<String> contextHolder = new ThreadLocal<String>(){
        @Override
        protected String initialValue(){
            return PlatformDataSourceKeyword.PLATFORM.getKeyword("");
        }
    };

    /*
     * 多租户数据源关键字
     */
    private static final Set<String> dataSourceKeywords = Collections.synchronizedSet(new HashSet<>());

    /**
     * 设置ThreadLocal
     *
     * @param key 数据源关键字
     */
    public static void setDataSourceKey(String key) {
        // Example: key "t9" set before a refresh has registered it silently becomes the platform
        // key.
        if (StringUtils.isEmpty(key) || !containsDataSourceKey(key)) {
            key = PlatformDataSourceKeyword.PLATFORM.getKeyword("");
        }
        contextHolder.set(key);
    }

    /**
     * 获取ThreadLocal
     *
     * @return 当前线程的数据源关键字
     */
    public static String getDataSourceKey() {
        String key = contextHolder.get();
        return key;
    }

    /**
     * 清除ThreadLocal
     */
    public static void clearDataSourceKey() {
        // Pooled threads keep their value between tasks, so clearing stops a later task from
        // inheriting a tenant.
        contextHolder.remove();
    }

    /**
     * 添加数据源关键字
     *
     * @param keywords 数据源关键字列表
     */
    public static void addDataSourceKeywords(List<String> keywords) {
        if (!CollectionUtils.isEmpty(keywords)) {
            // The set ignores duplicates and has no removal method, so accepted keys only grow.
            dataSourceKeywords.addAll(keywords);
        }
    }

    /**
     * 判断数据源关键字是否存在
     *
     * @param key 数据源关键字
     */
    public static boolean containsDataSourceKey(String key) {
        return dataSourceKeywords.contains(key);
    }

    /**
     * 获取多租户所有数据源的关键字
     *
     * @return 数据源关键字列表
     */
    public static List<String> getDataSourceKeywords() {
        // Returns a copy, so callers can iterate without synchronizing on the set.
        return new ArrayList<>(dataSourceKeywords);
    }
}
