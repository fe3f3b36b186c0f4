package com.alnelia.platform.common.function;

import org.springframework.lang.Nullable;

/**
 * Like Callable, but call may throw any Throwable, including errors.
 */
@FunctionalInterface
public interface CheckedCallable<T> {

	/**
	 * Gets a result.
	 * 
	 * @return a result
	 */
	@Nullable
	T call() throws Throwable;
}
