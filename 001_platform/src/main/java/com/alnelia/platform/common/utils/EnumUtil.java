/*
 * Checks, ignoring case, whether a string equals the name of any constant of an enum class.
 */
package com.alnelia.platform.common.utils;

import java.util.Objects;

public class EnumUtil {
    /**
     * 检查枚举code是否合法
     * <p>
     * code不被大小写影响
     * </p>
     *
     * @param clazz
     * @param code
     * @return 存在 返回true，不存在返回false
     */
    @SuppressWarnings("unchecked")
    public static boolean check(Class clazz, String code) {
        // Null for a class that is not an enum, which makes the check false; a null code matches
        // no constant.
        final Enum[] clazzEnum = (Enum[]) clazz.getEnumConstants();
        if (Objects.nonNull(clazzEnum)) {
            for (Enum claEnum : clazzEnum) {
                if (claEnum.name().equalsIgnoreCase(code)) {
                    return true;
                }
            }
        }
        return false;
    }
}
