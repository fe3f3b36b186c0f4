package com.alnelia.platform.common.aop.interceptor;

import com.alnelia.platform.common.config.AbstractCriteria;
import com.alnelia.platform.common.criteria.filter.LongFilter;

/** Criteria of dp_order, filled by SpecificationAspect from the stand-in's data-permission config. */
public class DpOrderCriteria extends AbstractCriteria {

    private LongFilter companyId;

    public LongFilter getCompanyId() { return companyId; }
    public void setCompanyId(LongFilter companyId) { this.companyId = companyId; }

    @Override
    public DpOrderCriteria copy() {
        return this;
    }
}
