package com.alnelia.platform.common.utils;

/**
 * Another name of {@link SpringUtils} (no bean of its own).
 */
public final class SpringApplicationContextUtils extends SpringUtils {

    private SpringApplicationContextUtils() {
    }
}
