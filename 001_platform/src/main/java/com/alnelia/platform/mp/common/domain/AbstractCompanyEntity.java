/*
 * Company-scoped variant of the audited entity base: the same audit columns, Boolean delete flag
 * and non-persisted multipleFields map, plus a company_id column filled on insert. Accessors come
 * as a getter, a setter and a fluent T-returning form for chaining on the subclass type.
 * AuditingDTOMapper reads getCompanyId when mapping to a DTO and uses it only when it is positive.
 * When mapping back, it copies multipleFields from the DTO.
 */
package com.alnelia.platform.mp.common.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.Map;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

public abstract class AbstractCompanyEntity<T> implements  IAuditingEntity ,Serializable {

    public static final String DEL_FLAG_NORMAL = "0";

    public static final String DEL_FLAG_DELETE = "1";

    public static final String DEL_FLAG_AUDIT = "2";

    private static final long serialVersionUID = 1L;

    /**
     * NEVER keeps created_by out of updates, so it is written only on insert.
     */
    @CreatedBy
    @TableField(value = "created_by",updateStrategy = FieldStrategy.NEVER, fill = FieldFill.INSERT)
    private String createdBy;

    /**
     * Initialised to construction time and excluded from updates, so the row keeps the first value
     * it stores.
     */
    @CreatedDate
    @TableField(value = "created_date",updateStrategy = FieldStrategy.NEVER, fill = FieldFill.INSERT)
    private Instant createdDate = Instant.now();

    @LastModifiedBy
    @TableField(value = "last_modified_by",insertStrategy = FieldStrategy.IGNORED, fill = FieldFill.UPDATE)
    private String lastModifiedBy;

    /**
     * Included in inserts even when null and filled on both insert and update. Because it also
     * defaults to construction time, the created and modified times start nearly equal.
     */
    @LastModifiedDate
    @TableField(value = "last_modified_date",insertStrategy = FieldStrategy.IGNORED, fill = FieldFill.INSERT_UPDATE)
    private Instant lastModifiedDate = Instant.now();
    /**
     * Starts as false, so new entities are not flagged as deleted.
     */
    @TableField(value = "is_deleted")
    private Boolean isDeleted=false;

    /**
     * Marked for automatic fill only on insert. AuditingDTOMapper treats null, zero or a negative
     * value as no company and skips the lookup.
     */
    @TableField(value = "company_id", fill = FieldFill.INSERT)
    private Long companyId;

    /**
     * 多字段信息
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY) //只序列化非null,非空值字段
    @ApiModelProperty(hidden = true)
    @TableField(exist = false)
    private Map<String, Map<String,String>> multipleFields ; // 返回给前端


    /**
     * Fluent setter whose unchecked cast relies on T being the concrete subclass, like every other
     * T-returning method here.
     */
    @SuppressWarnings("unchecked")
    public T companyId(Long companyId) {
        this.companyId = companyId;
        return (T) this;
    }

    public  Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    @Override
    public  String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @SuppressWarnings("unchecked")
    public T createdBy(String createdBy) {
        this.createdBy = createdBy;
        return (T) this;
    }

    public Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Instant createdDate) {
        this.createdDate = createdDate;
    }

    @SuppressWarnings("unchecked")
    public T createdDate(Instant createdDate) {
        this.createdDate = createdDate;
        return (T) this;
    }

    @Override
    public  String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @SuppressWarnings("unchecked")
    public T lastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
        return (T) this;
    }

    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    @SuppressWarnings("unchecked")
    public T lastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
        return (T) this;
    }
    /**
     * Exposed as the bean property deleted, while the field and column keep the is prefix.
     */
    public  Boolean getDeleted() { return isDeleted; }
    public void setDeleted(Boolean deleted) { isDeleted = deleted; }
    @SuppressWarnings("unchecked")
    public T isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return (T) this;
    }

    public Map<String, Map<String,String>> getMultipleFields() {
        return multipleFields;
    }

    /**
     * Returns the raw base type rather than T, so further chaining sees only this class.
     */
    public AbstractCompanyEntity setMultipleFields(Map<String, Map<String,String>> multipleFields) {
        this.multipleFields = multipleFields;
        return this;
    }
}
