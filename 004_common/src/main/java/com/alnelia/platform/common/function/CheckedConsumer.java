/*
 * Defines a consumer whose accept may throw any Throwable.
 */
package com.alnelia.platform.common.function;

import org.springframework.lang.Nullable;

@FunctionalInterface
public interface CheckedConsumer<T> {

    @Nullable
    void accept(@Nullable T t) throws Throwable;
}
