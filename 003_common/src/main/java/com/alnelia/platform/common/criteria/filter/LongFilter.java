/*
 * Jhipster's LongFilter unchanged, also typed as this package's Filter marker.
 */
package com.alnelia.platform.common.criteria.filter;

/**
 * Long 过滤器
 */
public class LongFilter extends io.github.jhipster.service.filter.LongFilter implements Filter {

    private static final long serialVersionUID = 1L;
}
