/*
 * Serializes objects to JSON through one shared, thread-safe Gson instance built with HTML
 * escaping off, so characters such as < and = stay literal.
 */
package com.alnelia.platform.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson 序列化工具(不转义 HTML 字符，报文原样发出)
 */
public class GsonUtils {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
