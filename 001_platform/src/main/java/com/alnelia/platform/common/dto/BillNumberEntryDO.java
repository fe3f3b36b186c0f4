/*
 * Holds one element of a bill-numbering rule: it links to its rule through billNumberId and
 * carries the element type, the source field, the length, the initial sequence value, the format,
 * a constant value and a separator, plus company and audit fields. Equality is by id alone. An
 * instance with a null id equals only itself, and every such instance hashes to the same value.
 * Swagger reads the ApiModelProperty annotations to describe the fields. toString prints only the
 * rule fields and leaves out company, audit and deletion data.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;

/**
 * 单据编码条目
 *
 */
public class BillNumberEntryDO implements Serializable {

    /**
     * Primary key and the only field that equals and hashCode read, so it should not change while
     * the object sits in a hash-based collection.
     */
    private Long id;

    /**
     * 编码规则id
     */
    @ApiModelProperty("编码规则id")
    private Long billNumberId;

    /**
     * 元素类型
     */
    @ApiModelProperty("元素类型")
    private String billNumberType;

    /**
     * 元素来源代码
     */
    @ApiModelProperty("元素来源代码")
    private String sourceFieldCode;

    /**
     * 元素来源名称
     */
    @ApiModelProperty("元素来源名称")
    private String sourceFieldName;

    /**
     * 来源属性
     */
    @ApiModelProperty("来源属性")
    private String billNumRule;

    /**
     * 元素值
     */
    @ApiModelProperty("元素值")
    private Integer ruleCode;

    /**
     * 长度
     */
    @ApiModelProperty("长度")
    private String billNumLen;

    /**
     * 流水初始值
     */
    @ApiModelProperty("流水初始值")
    private String billNumInit;

    /**
     * 格式
     */
    @ApiModelProperty("格式")
    private String format;

    /**
     * Constant text for the element. It appears in toString, and like billNumLen and billNumInit
     * it is held as a String with no parsing or checks in this class.
     */
    @ApiModelProperty("常量值")
    private String setValue;

    /**
     * 分隔符
     */
    @ApiModelProperty("分隔符")
    private String separated;

    /**
     * 公司id
     */
    @ApiModelProperty("公司id")
    private Long companyId;

    /**
     * 创建人
     */
    @ApiModelProperty("创建人")
    private String createdBy;

    /**
     * Audit timestamps are Instants, so they are points in UTC with no time zone. None of the
     * audit fields take part in equals, hashCode or toString.
     */
    @ApiModelProperty("创建时间")
    private Instant createdDate;

    @ApiModelProperty("修改人")
    private String lastModifiedBy;

    @ApiModelProperty("修改时间")
    private Instant lastModifiedDate;

    /**
     * The accessors are getDeleted and setDeleted, so JavaBeans-based tools see a property named
     * deleted rather than isDeleted.
     */
    @ApiModelProperty("是否删除")
    private Boolean isDeleted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBillNumberId() {
        return billNumberId;
    }

    public void setBillNumberId(Long billNumberId) {
        this.billNumberId = billNumberId;
    }

    public String getBillNumberType() {
        return billNumberType;
    }

    public void setBillNumberType(String billNumberType) {
        this.billNumberType = billNumberType;
    }

    public String getSourceFieldCode() {
        return sourceFieldCode;
    }

    public void setSourceFieldCode(String sourceFieldCode) {
        this.sourceFieldCode = sourceFieldCode;
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    public void setSourceFieldName(String sourceFieldName) {
        this.sourceFieldName = sourceFieldName;
    }

    public String getBillNumRule() {
        return billNumRule;
    }

    public void setBillNumRule(String billNumRule) {
        this.billNumRule = billNumRule;
    }

    public Integer getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(Integer ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getBillNumLen() {
        return billNumLen;
    }

    public void setBillNumLen(String billNumLen) {
        this.billNumLen = billNumLen;
    }

    public String getBillNumInit() {
        return billNumInit;
    }

    public void setBillNumInit(String billNumInit) {
        this.billNumInit = billNumInit;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getSetValue() {
        return setValue;
    }

    public void setSetValue(String setValue) {
        this.setValue = setValue;
    }

    public String getSeparated() {
        return separated;
    }

    public void setSeparated(String separated) {
        this.separated = separated;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Instant createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Returns the boxed Boolean, which may be null; unboxing it straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test lets a subclass instance compare equal to this class when the ids
        // match.
        if (!(o instanceof BillNumberEntryDO)) {
            return false;
        }
        BillNumberEntryDO billNumberEntryDTO = (BillNumberEntryDO) o;
        // An unsaved entry with a null id never equals another object, even one that also has a
        // null id; only the identity check above can return true for it.
        if (this.id == null) {
            return false;
        }
        return Objects.equals(this.id, billNumberEntryDTO.id);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps id in a one-element array, giving 31 + id.hashCode(); a null id gives
        // 31, so all unsaved entries land in the same hash bucket.
        return Objects.hash(this.id);
    }

    @Override
    public String toString() {
        // The printed prefix is BillNumberEntryDTO{, not the class name. A null String field
        // prints as the text null inside quotes, for example format='null'.
        return "BillNumberEntryDTO{" +
            "id=" + getId() +
            ", billNumberId=" + getBillNumberId() +
            ", billNumberType='" + getBillNumberType() + "'" +
            ", sourceFieldCode='" + getSourceFieldCode() + "'" +
            ", sourceFieldName='" + getSourceFieldName() + "'" +
            ", billNumRule='" + getBillNumRule() + "'" +
            ", ruleCode=" + getRuleCode() +
            ", billNumLen='" + getBillNumLen() + "'" +
            ", billNumInit='" + getBillNumInit() + "'" +
            ", format='" + getFormat() + "'" +
            ", setValue='" + getSetValue() + "'" +
            ", separated='" + getSeparated() + "'" +
            "}";
    }
}
