package com.alnelia.platform.mp.common.criteria.service;

import com.alnelia.platform.common.criteria.CritOrder;
import com.alnelia.platform.common.criteria.CritOrderMapper;
import com.alnelia.platform.mp.common.criteria.Criteria;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Component;

/** QueryWrapperService of the mp.common.criteria package over crit_order. */
@Component
public class MpCritOrderQueryService extends QueryWrapperService<CritOrder, Object> {

    @Autowired
    private CritOrderMapper mapper;

    @Override
    protected BaseMapper<CritOrder> getBaseMapper() {
        return mapper;
    }

    public List<CritOrder> list(Criteria criteria) {
        return mapper.selectList(buildQueryWrapper(criteria));
    }

    public Page<CritOrder> page(Criteria criteria, Pageable pageable) {
        return querySpringPageable(criteria, pageable);
    }
}
