package com.alnelia.platform.mp.common.criteria.wrapper;

import java.io.Serializable;

/**
 * 查询条件
 *
 */
@FunctionalInterface
public interface CriteriaCondition extends Serializable {

    /**
     * 获得条件
     *
     * @return 条件
     */
    String getCondition();

}
