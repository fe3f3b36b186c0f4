/*
 * Names each supported comparison with the string that a filter's serialized condition key
 * carries; QueryWrapperAdapter registers one builder under each of these strings, so a condition
 * emitted by the parser picks its SQL operator by matching one of them.
 */
package com.alnelia.platform.mp.common.criteria.wrapper;

/**
 * 查询条件关键字
 *
 */
public enum CriteriaConditionKeyword implements CriteriaCondition {

    /**
     * 大于
     */
    GT("greaterThan"),

    /**
     * 大于等于
     */
    GE("greaterThanOrEqual"),

    /**
     * 小于
     */
    LT("lessThan"),

    /**
     * 小于等于
     */
    LE("lessThanOrEqual"),

    /**
     * 等于
     */
    EQ("equals"),

    /**
     * 不等于
     */
    NE("notEquals"),

    /**
     * IN
     */
    IN("in"),

    NOTIN("notIn"),

    /**
     * LIKE
     */
    LIKE("contains"),

    /**
     * NOT LIKE
     */
    NOT_LIKE("doesNotContain"),

    /**
     * IS NULL / IS NOT NULL
     */
    SPECIFIED_EQ("specified");


    private final String condition;


    CriteriaConditionKeyword(final String condition) {
        this.condition = condition;
    }


    @Override
    public String getCondition() {
        return condition;
    }

}
