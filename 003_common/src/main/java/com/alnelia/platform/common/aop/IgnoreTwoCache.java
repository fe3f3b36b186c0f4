/*
 * Runtime-retained marker with no members for methods or fields; it takes effect only through code
 * that reads it reflectively.
 */
package com.alnelia.platform.common.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface IgnoreTwoCache {
}
