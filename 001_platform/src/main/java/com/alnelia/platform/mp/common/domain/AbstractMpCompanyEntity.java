/*
 * Adds no members to its parent beyond a fixed serialVersionUID.
 */
package com.alnelia.platform.mp.common.domain;

/**
 * MybatisPlus 企业审计实体基类(字段同 AbstractCompanyEntity)
 */
public abstract class AbstractMpCompanyEntity<T> extends AbstractCompanyEntity<T> {

    private static final long serialVersionUID = 1L;
}
