/*
 * Defines a function whose apply may throw any Throwable.
 */
package com.alnelia.platform.common.function;

import org.springframework.lang.Nullable;

@FunctionalInterface
public interface CheckedFunction<T, R> {

    @Nullable
    R apply(@Nullable T t) throws Throwable;
}
