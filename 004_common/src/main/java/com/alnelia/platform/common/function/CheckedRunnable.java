package com.alnelia.platform.common.function;

/**
 * A Runnable whose run may throw any Throwable, checked or not.
 */
@FunctionalInterface
public interface CheckedRunnable {

	/**
	 * Runs an action that may throw any {@link Throwable}.
	 */
	void run() throws Throwable;
}
