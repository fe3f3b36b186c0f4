package com.alnelia.platform.common.function;

/**
 * A Comparator variant whose compare may throw any Throwable. It cannot be passed where a
 * java.util.Comparator is expected.
 */
@FunctionalInterface
public interface CheckedComparator<T> {

	/**
	 * Compares its two arguments for order. Returns a negative integer, zero, or a positive
	 * integer as the first argument is less than, equal to, or greater than the second.
	 *
	 * @param o1 the first object to be compared.
	 * @param o2 the second object to be compared.
	 * @return a negative integer, zero, or a positive integer as the first argument is less than,
	 *         equal to, or greater than the second.
	 */
	int compare(T o1, T o2) throws Throwable;
}
