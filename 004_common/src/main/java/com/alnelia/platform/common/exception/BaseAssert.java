/*
 * Guard helpers that throw BusinessException when a condition is false, with a fixed or
 * caller-given error key, an error message and optional params.
 */
package com.alnelia.platform.common.exception;

/**
 * 基础断言
 * 
 */
public final class BaseAssert {
	private BaseAssert() {
	}

	public static void isTrue(boolean expression, String errorMessage) {
		if (!expression) {
			// Without a key argument the exception key is always "assertException".
			throw new BusinessException("assertException", errorMessage);
		}
	}

	public static void isTrue(boolean expression, String errorKey, String errorMessage) {
		if (!expression) {
			throw new BusinessException(errorKey, errorMessage);
		}
	}

	public static void isTrue(boolean expression, String errorKey, String errorMessage, Object params) {
		if (!expression) {
			throw new BusinessException(errorKey, errorMessage, params);
		}
	}
}
