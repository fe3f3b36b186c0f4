/*
 * Criteria over crit_order with one filter per queryable column. It is built on the mp package's
 * AbstractCriteria, so the query services of both packages accept it. The match type passed to the
 * constructor decides whether the set filters are joined with AND or OR, as the cases in
 * CriteriaQueryTest show.
 */
package com.alnelia.platform.common.criteria;

import com.alnelia.platform.common.criteria.filter.LongFilter;
import com.alnelia.platform.common.criteria.filter.StringFilter;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;

/** Criteria of crit_order, under both criteria names (mp.common.criteria.Criteria extends common.criteria.Criteria). */
public class CritOrderCriteria extends com.alnelia.platform.mp.common.criteria.AbstractCriteria {

    /**
     * A filter left null adds no condition: andCriteria never sets remark and still finds A2,
     * whose remark is null.
     */
    private StringFilter orderNo;

    private LongFilter amount;

    private StringFilter remark;

    public CritOrderCriteria(SqlKeyword matchType) {
        this.queryMatchType = matchType;
    }

    public StringFilter getOrderNo() { return orderNo; }
    public void setOrderNo(StringFilter orderNo) { this.orderNo = orderNo; }
    public LongFilter getAmount() { return amount; }
    public void setAmount(LongFilter amount) { this.amount = amount; }
    public StringFilter getRemark() { return remark; }
    public void setRemark(StringFilter remark) { this.remark = remark; }

    /**
     * Returns this object itself, so a caller and its copy share every filter.
     */
    @Override
    public CritOrderCriteria copy() {
        return this;
    }
}
