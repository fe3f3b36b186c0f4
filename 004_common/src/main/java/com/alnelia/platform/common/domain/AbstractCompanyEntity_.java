/*
 * Static JPA metamodel for AbstractCompanyEntity, giving type-checked handles to its six company
 * and audit attributes for criteria queries. The persistence provider fills the volatile
 * SingularAttribute fields when the persistence unit starts, so they are null before then. The
 * string constants carry the same attribute names for APIs that take a name instead of an
 * attribute object.
 */
package com.alnelia.platform.common.domain;

import java.time.Instant;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractCompanyEntity.class)
public abstract class AbstractCompanyEntity_ {

    public static volatile SingularAttribute<AbstractCompanyEntity, Long> companyId;
    public static volatile SingularAttribute<AbstractCompanyEntity, Instant> createdDate;
    public static volatile SingularAttribute<AbstractCompanyEntity, Boolean> isDeleted;
    public static volatile SingularAttribute<AbstractCompanyEntity, String> createdBy;
    public static volatile SingularAttribute<AbstractCompanyEntity, Instant> lastModifiedDate;
    public static volatile SingularAttribute<AbstractCompanyEntity, String> lastModifiedBy;

    public static final String COMPANY_ID = "companyId";
    public static final String CREATED_DATE = "createdDate";
    public static final String IS_DELETED = "isDeleted";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_DATE = "lastModifiedDate";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";

}
