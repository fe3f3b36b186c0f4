/*
 * Fixed set of comparison operators, each paired with the condition string getCondition returns;
 * for example, EQ yields "equals".
 */
package com.alnelia.platform.common.criteria.wrapper;

/**
 * 条件关键字
 */
public enum CriteriaConditionKeyword implements CriteriaCondition {


    GT("greaterThan"),
    GE("greaterThanOrEqual"),
    LT("lessThan"),
    LE("lessThanOrEqual"),
    EQ("equals"),
    NE("notEquals"),
    IN("in"),
    NOTIN("notIn"),
    /**
     * The constant names and their strings differ here: LIKE maps to "contains" and NOT_LIKE to
     * "doesNotContain".
     */
    LIKE("contains"),
    NOT_LIKE("doesNotContain"),
    /**
     * SPECIFIED_EQ carries the string "specified", not a name built from "equals".
     */
    SPECIFIED_EQ("specified")
    ;
    private final String condition;

    CriteriaConditionKeyword(final String condition) {
        this.condition = condition;
    }

    @Override
    public String getCondition() {
        return condition;
    }
}
