/*
 * Base DTO holding an id, create and modify audit fields with their display names, company
 * identity and a deleted flag, each behind a plain getter and setter. Methods marked @Override
 * fulfil IAuditingDTO, so code working through that interface can read the id, creator, modifier,
 * both dates and company id, and can write the two display names and the company id, code and
 * name. Subclasses inherit all of these fields through the accessors, since the fields themselves
 * are private.
 */
package com.alnelia.platform.common.service.dto;

import java.io.Serializable;
import java.time.Instant;

/**
 * DTO 的审计字段：创建人/时间、修改人/时间及其显示名、所属公司。
 * AuditingDTOMapper 填充显示名与公司信息，并把这里声明的字段视为不受字段权限限制的默认字段。
 */
public abstract class AbstractAuditingDTO implements IAuditingDTO, Serializable {

    /**
     * The serial version is fixed at 1L, so subclasses that add fields should weigh whether to
     * declare their own.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * createdBy and createdName are separate values: the first is the stored identifier, the
     * second a display form written through setCreatedName.
     */
    private String createdBy;

    private Instant createdDate;

    private String createdName;

    /**
     * lastModifiedBy and lastModifiedName pair the same way as the creator fields, with the name
     * settable through the interface.
     */
    private String lastModifiedBy;

    private Instant lastModifiedDate;

    private String lastModifiedName;

    /**
     * companyId is the one company field that the interface can both read and write; code and name
     * are only written through it.
     */
    private Long companyId;

    private String companyCode;

    private String companyName;

    /**
     * This is a Boolean wrapper, so null, meaning not set, is distinct from false, and unboxing a
     * null value throws.
     */
    private Boolean deleted;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Instant createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedName() {
        return createdName;
    }

    @Override
    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @Override
    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedName() {
        return lastModifiedName;
    }

    @Override
    public void setLastModifiedName(String lastModifiedName) {
        this.lastModifiedName = lastModifiedName;
    }

    @Override
    public Long getCompanyId() {
        return companyId;
    }

    @Override
    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    @Override
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
