package com.alnelia.platform.common.handler;

/**
 * The Excel Boolean converter ("是"/"否") under the name this package uses; see
 * {@link com.alnelia.platform.common.utils.CustomBooleanConverter}.
 */
public class CustomBooleanConverter extends com.alnelia.platform.common.utils.CustomBooleanConverter {
}
