/*
 * Single-method contract giving the condition name a predicate is known by.
 */
package com.alnelia.platform.common.criteria.wrapper;

import java.io.Serializable;

/**
 * 条件操作
 *
 *
 */
@FunctionalInterface
public interface CriteriaCondition extends Serializable {

    String getCondition();

}
