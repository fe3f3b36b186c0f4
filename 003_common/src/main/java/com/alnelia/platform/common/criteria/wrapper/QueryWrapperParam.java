/*
 * Plain mutable holder for one query condition. All four fields start null and are set
 * independently, so a consumer must handle any that are missing. The value is held by reference as
 * given, with no type check against the named condition.
 */
package com.alnelia.platform.common.criteria.wrapper;

import com.baomidou.mybatisplus.core.enums.SqlKeyword;

/**
 * 查询条件参数: 列名, 条件, 值, 连接方式
 *
 */
public class QueryWrapperParam {

    /**
     * 列名
     */
    private String column;

    /**
     * 条件, 对应 CriteriaConditionKeyword 的条件名
     */
    private String condition;

    /**
     * 值
     */
    private Object value;

    /**
     * 连接方式 AND/OR
     */
    private SqlKeyword type;

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public SqlKeyword getType() {
        return type;
    }

    public void setType(SqlKeyword type) {
        this.type = type;
    }
}
