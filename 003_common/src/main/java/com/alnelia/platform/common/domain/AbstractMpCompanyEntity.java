/*
 * Adds nothing to its parent but a fixed serialVersionUID, under this package's name.
 */
package com.alnelia.platform.common.domain;

/**
 * MybatisPlus企业审计实体基类(字段见 mp.common.domain.AbstractMpCompanyEntity)
 */
public abstract class AbstractMpCompanyEntity<T> extends com.alnelia.platform.mp.common.domain.AbstractMpCompanyEntity<T> {

    private static final long serialVersionUID = 1L;
}
