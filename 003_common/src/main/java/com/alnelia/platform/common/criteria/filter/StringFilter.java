/*
 * Jhipster's StringFilter unchanged, also typed as this package's Filter marker interface.
 */
package com.alnelia.platform.common.criteria.filter;

/**
 * String 过滤器
 */
public class StringFilter extends io.github.jhipster.service.filter.StringFilter implements Filter {

    private static final long serialVersionUID = 1L;
}
