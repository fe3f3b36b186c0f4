/*
 * Base for criteria objects that carries a MyBatis-Plus SqlKeyword match type, AND until a caller
 * sets another, and leaves copy() to subclasses.
 */
package com.alnelia.platform.mp.common.criteria;

import com.baomidou.mybatisplus.core.enums.SqlKeyword;

import java.io.Serializable;

public abstract class AbstractCriteria implements Criteria, Serializable {
    protected SqlKeyword queryMatchType = SqlKeyword.AND;

    public SqlKeyword getQueryMatchType() {
        return queryMatchType;
    }

    public void setQueryMatchType(SqlKeyword queryMatchType) {
        this.queryMatchType = queryMatchType;
    }
}
