package com.alnelia.platform.common.function;

import org.springframework.lang.Nullable;

/**
 * A Supplier that may return null and may throw any Throwable.
 */
@FunctionalInterface
public interface CheckedSupplier<T> {

	/**
	 * Gets a result.
	 *
	 * @return a result
	 */
	@Nullable
	T get() throws Throwable;
}
