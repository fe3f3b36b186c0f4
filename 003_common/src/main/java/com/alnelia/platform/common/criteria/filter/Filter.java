package com.alnelia.platform.common.criteria.filter;

/**
 * 查询条件过滤器标记, 由QueryCriteriaParser识别
 * 具体过滤器沿用 jhipster-framework 的过滤器(JSON属性名即条件名: equals, in, notIn, contains ...)
 */
public interface Filter {
}
