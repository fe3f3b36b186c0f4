/*
 * Static blank-string check in an uninstantiable class.
 */
package com.alnelia.platform.common.mybank.api.internal.util;

/**
 * 字符串工具类
 */
public abstract class StringUtils {

    private StringUtils() {
    }

    /**
     * 检查指定的字符串是否为空：null、长度为 0 或全为空白字符时为空
     */
    public static boolean isEmpty(String value) {
        // Example: "  " trims to "" and counts as empty.
        return value == null || value.trim().isEmpty();
    }
}
