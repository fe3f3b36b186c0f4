/*
 * Declares a generic class JHResult<T> with no fields or methods.
 */
package com.alnelia.platform.common.dto;

public class JHResult<T> {
}
