/*
 * Per-thread key-value store: each thread lazily gets its own HashMap, so values put on one thread
 * are invisible to all others.
 */
package com.alnelia.platform.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 线程内共享的键值（当前线程可见）
 */
public class ThreadLocalUtil {

    /**
     * Entries stay until removed, even when a pooled thread is reused for later work.
     */
    private static final ThreadLocal<Map<String, Object>> THREAD_LOCAL = ThreadLocal.withInitial(HashMap::new);

    public static void put(String key, Object value) {
        THREAD_LOCAL.get().put(key, value);
    }

    public static Object get(String key) {
        return THREAD_LOCAL.get().get(key);
    }

    public static void remove(String key) {
        THREAD_LOCAL.get().remove(key);
    }
}
