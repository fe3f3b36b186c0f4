/*
 * Adds nothing to its parent but a fixed serialVersionUID, under this package's name.
 */
package com.alnelia.platform.common.domain;

/**
 * 企业审计实体基类(字段见 mp.common.domain.AbstractCompanyEntity)
 */
public abstract class AbstractCompanyEntity<T> extends com.alnelia.platform.mp.common.domain.AbstractCompanyEntity<T> {

    private static final long serialVersionUID = 1L;
}
