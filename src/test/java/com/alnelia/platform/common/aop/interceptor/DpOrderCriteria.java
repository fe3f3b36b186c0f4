package com.alnelia.platform.common.aop.interceptor;

import com.alnelia.platform.common.criteria.Criteria;
import com.alnelia.platform.common.criteria.filter.LongFilter;
import com.alnelia.platform.common.criteria.filter.StringFilter;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;

/** Criteria of dp_order, filled by SpecificationAspect from the stand-in's data-permission config. */
public class DpOrderCriteria implements Criteria {

    private LongFilter companyId;

    private StringFilter status;

    public LongFilter getCompanyId() { return companyId; }
    public void setCompanyId(LongFilter companyId) { this.companyId = companyId; }
    public StringFilter getStatus() { return status; }
    public void setStatus(StringFilter status) { this.status = status; }

    @Override
    public SqlKeyword getQueryMatchType() {
        return SqlKeyword.AND;
    }

    @Override
    public Criteria copy() {
        return this;
    }
}
