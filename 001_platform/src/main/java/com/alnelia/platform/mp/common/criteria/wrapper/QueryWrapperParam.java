package com.alnelia.platform.mp.common.criteria.wrapper;

/**
 * 查询条件参数(与 common.criteria.wrapper.QueryWrapperParam 为同一对象)
 *
 */
public class QueryWrapperParam extends com.alnelia.platform.common.criteria.wrapper.QueryWrapperParam {
}
