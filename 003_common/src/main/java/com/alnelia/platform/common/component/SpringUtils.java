package com.alnelia.platform.common.component;

/**
 * Another name of {@link com.alnelia.platform.common.utils.SpringUtils} (no bean of its own).
 */
public final class SpringUtils extends com.alnelia.platform.common.utils.SpringUtils {

    private SpringUtils() {
    }
}
