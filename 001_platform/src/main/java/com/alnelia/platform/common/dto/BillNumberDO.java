/*
 * Carries one bill-number rule: the serial number's length and initial value, rule code and type,
 * the code pattern, enabled and deleted flags, owning company, audit fields and its list of
 * BillNumberEntryDO entries. Identity rests on id alone, since equals and hashCode look only at
 * id. An object whose id is null equals nothing but itself.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;
import java.util.Objects;

public class BillNumberDO implements Serializable {

    /**
     * The only field used by equals and hashCode. Changing it while the object sits in a hash set
     * or map strands the object under its old hash.
     */
    private Long id;

    @ApiModelProperty(value = "流水号长度")
    private Integer billNumLen;

    @ApiModelProperty(value = "流水号初始值")
    private Integer billNumInit;

    @ApiModelProperty(value = "是否系统默认")
    private String billNumRule;

    @ApiModelProperty(value = "规则编号")
    private Integer ruleCode;

    @ApiModelProperty(value = "规则类型")
    private String ruleType;

    @ApiModelProperty(value = "规则描述")
    private String description;

    @ApiModelProperty(value = "编码规则")
    private String cBillNum;

    @ApiModelProperty(value = "是否启用")
    private String isEnabled;

    @ApiModelProperty(value = "公司id")
    private Long companyId;

    @ApiModelProperty(value = "创建人")
    private String createdBy;

    @ApiModelProperty(value = "创建时间")
    private Instant createdDate;

    @ApiModelProperty(value = "修改人")
    private String lastModifiedBy;

    @ApiModelProperty(value = "修改时间")
    private Instant lastModifiedDate;

    @ApiModelProperty(value = "是否删除")
    private Boolean isDeleted;

    /**
     * Not part of equals, hashCode or toString, so changes to the entries never affect identity or
     * the printed form.
     */
    private List<BillNumberEntryDO> billNumberEntryDOS;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBillNumLen() {
        return billNumLen;
    }

    public void setBillNumLen(Integer billNumLen) {
        this.billNumLen = billNumLen;
    }

    public Integer getBillNumInit() {
        return billNumInit;
    }

    public void setBillNumInit(Integer billNumInit) {
        this.billNumInit = billNumInit;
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

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The c after get stays lowercase, matching the field name cBillNum.
     */
    public String getcBillNum() {
        return cBillNum;
    }

    public void setcBillNum(String cBillNum) {
        this.cBillNum = cBillNum;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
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
     * These accessors drop the is prefix, so tools that read getters and setters see a property
     * named deleted.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public List<BillNumberEntryDO> getBillNumberEntryDOS() {
        return billNumberEntryDOS;
    }

    public void setBillNumberEntryDOS(List<BillNumberEntryDO> billNumberEntryDOS) {
        this.billNumberEntryDOS = billNumberEntryDOS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also admits subclasses, and a null argument fails here with false.
        if (!(o instanceof BillNumberDO)) {
            return false;
        }

        BillNumberDO billNumberDTO = (BillNumberDO) o;
        // A null id means not equal, even when the other id is null too, so two unsaved objects
        // match only if they are the same instance.
        if (this.id == null) {
            return false;
        }
        // Objects.equals compares the Long values, not the references.
        return Objects.equals(this.id, billNumberDTO.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, which keeps it consistent with equals. For example, id 5 gives 31 + 5 =
        // 36, and every null-id object hashes to 31.
        return Objects.hash(this.id);
    }

    @Override
    public String toString() {
        // Prints the rule fields only; companyId, the audit fields, isDeleted and the entry list
        // are left out. Unset strings print as 'null' inside the quotes.
        return "BillNumberDTO{" +
            "id=" + getId() +
            ", billNumLen=" + getBillNumLen() +
            ", billNumInit=" + getBillNumInit() +
            ", billNumRule='" + getBillNumRule() + "'" +
            ", ruleCode=" + getRuleCode() +
            ", ruleType='" + getRuleType() + "'" +
            ", description='" + getDescription() + "'" +
            ", cBillNum='" + getcBillNum() + "'" +
            ", isEnabled='" + getIsEnabled() + "'" +
            "}";
    }
}
