/*
 * Describes a relation from a creating company to a target company. It carries each side's id,
 * code and name, optional stores on each side, the managing organization, the price group, the
 * sales channel, the relation group, contact details, and the enabled or disabled state with its
 * times and descriptions. Display names sit next to their ids but are never derived from them, so
 * callers fill both. Identity rests only on id: equals and hashCode both read it, and instances
 * whose id is null are equal only to themselves.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;

import javax.validation.constraints.NotNull;

/**
 * Serializable with a fixed version id, so instances can be sent or cached across processes as
 * long as the field layout stays compatible.
 */
public class CompanyRelationDO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6132306373902825362L;

    /**
     * The only field used by equals and hashCode. A null id makes an instance distinct from every
     * other instance.
     */
    private Long id;

    /**
     * NotNull takes effect only when a bean validator checks the object, for example on a
     * validated request body. The setter itself accepts null.
     */
    @NotNull
    @ApiModelProperty(value = "名称", required = true)
    private String name;

    /**
     * Also NotNull only under bean validation. Any string is accepted here, because the allowed
     * types are not listed in this class.
     */
    @NotNull
    @ApiModelProperty(value = "类型", required = true)
    private String type;

    @ApiModelProperty(value = "供应商类别")
    private String supplierType;

    @ApiModelProperty(value = "客户类别")
    private String customerType;

    @ApiModelProperty(value = "联系人")
    private String contactName;

    @ApiModelProperty(value = "联系电话")
    private String contactTel;

    @ApiModelProperty(value = "价格组ID")
    private Long priceGroupId;

    @ApiModelProperty(value = "商品销售渠道ID")
    private Long productChannelId;

    @ApiModelProperty(value = "所属关系组")
    private Long companyRelGroupId;

    /**
     * Has no Swagger description. It holds the display name for companyRelGroupId, and nothing in
     * this class keeps the name and the id in step.
     */
    private String companyRelGroupName;

    @ApiModelProperty(value = "创建公司")
    private Long createdCompanyId;

    /**
     * Display name for createdCompanyId. Like the other name fields, it is set separately from the
     * id.
     */
    private String createCompanyName;

    @ApiModelProperty(value = "创建公司编号")
    private String createdCompanyCode;

    @ApiModelProperty(value = "目标公司")
    private Long targetCompanyId;

    /**
     * Display name for targetCompanyId, filled in independently of the id and the code.
     */
    private String targetCompanyName;

    @ApiModelProperty(value = "目标公司编号")
    private String targetCompanyCode;

    @ApiModelProperty(value = "管理组织")
    private Long manageOrgId;

    /**
     * Display name for manageOrgId. No Swagger description is attached.
     */
    private String manageOrgName;

    private String priceGroupName;

    private String productChannelName;

    @ApiModelProperty(value = "创建方的店铺")
    private Long createdStoreId;

    private String createdStoreName;

    @ApiModelProperty(value = "目标方的店铺")
    private Long targetStoreId;

    private String targetStoreName;

    /**
     * An Instant is a point on the UTC timeline, so converting it to a local time is left to
     * whoever formats it.
     */
    @ApiModelProperty("禁用时间")
    private Instant disabledTime;

    @ApiModelProperty("启用时间")
    private Instant enableTime;

    /**
     * A free-form string. The class does not restrict its values or tie them to disabledTime and
     * enableTime.
     */
    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "禁用描述")
    private String disabledDescription;

    @ApiModelProperty("启用描述")
    private String enableDescription;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public Long getPriceGroupId() {
        return priceGroupId;
    }

    public void setPriceGroupId(Long priceGroupId) {
        this.priceGroupId = priceGroupId;
    }

    public Long getProductChannelId() {
        return productChannelId;
    }

    public void setProductChannelId(Long productChannelId) {
        this.productChannelId = productChannelId;
    }

    public Long getCompanyRelGroupId() {
        return companyRelGroupId;
    }

    public void setCompanyRelGroupId(Long companyRelGroupId) {
        this.companyRelGroupId = companyRelGroupId;
    }

    public Long getCreatedCompanyId() {
        return createdCompanyId;
    }

    /**
     * Whatever value is passed in becomes createdCompanyId.
     */
    public void setCreatedCompanyId(Long companyId) {
        this.createdCompanyId = companyId;
    }

    public Long getTargetCompanyId() {
        return targetCompanyId;
    }

    public void setTargetCompanyId(Long companyId) {
        this.targetCompanyId = companyId;
    }

    public Long getManageOrgId() {
        return manageOrgId;
    }

    /**
     * The argument is stored as manageOrgId.
     */
    public void setManageOrgId(Long userGroupId) {
        this.manageOrgId = userGroupId;
    }

    public String getPriceGroupName() {
        return priceGroupName;
    }

    public void setPriceGroupName(String priceGroupName) {
        this.priceGroupName = priceGroupName;
    }

    public String getProductChannelName() {
        return productChannelName;
    }

    public void setProductChannelName(String productChannelName) {
        this.productChannelName = productChannelName;
    }

    public Long getCreatedStoreId() {
        return createdStoreId;
    }

    public void setCreatedStoreId(Long storeId) {
        this.createdStoreId = storeId;
    }

    public Long getTargetStoreId() {
        return targetStoreId;
    }

    public void setTargetStoreId(Long storeId) {
        this.targetStoreId = storeId;
    }

    public String getCreatedCompanyCode() {
        return createdCompanyCode;
    }

    public void setCreatedCompanyCode(String createdCompanyCode) {
        this.createdCompanyCode = createdCompanyCode;
    }

    public String getTargetCompanyCode() {
        return targetCompanyCode;
    }

    public void setTargetCompanyCode(String targetCompanyCode) {
        this.targetCompanyCode = targetCompanyCode;
    }

    public String getCompanyRelGroupName() {
        return companyRelGroupName;
    }

    public void setCompanyRelGroupName(String companyRelGroupName) {
        this.companyRelGroupName = companyRelGroupName;
    }

    public String getCreateCompanyName() {
        return createCompanyName;
    }

    public void setCreateCompanyName(String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public String getTargetCompanyName() {
        return targetCompanyName;
    }

    public void setTargetCompanyName(String targetCompanyName) {
        this.targetCompanyName = targetCompanyName;
    }

    public String getManageOrgName() {
        return manageOrgName;
    }

    public void setManageOrgName(String manageOrgName) {
        this.manageOrgName = manageOrgName;
    }

    public String getCreatedStoreName() {
        return createdStoreName;
    }

    public void setCreatedStoreName(String createdStoreName) {
        this.createdStoreName = createdStoreName;
    }

    public String getTargetStoreName() {
        return targetStoreName;
    }

    public void setTargetStoreName(String targetStoreName) {
        this.targetStoreName = targetStoreName;
    }

    public Instant getDisabledTime() {
        return disabledTime;
    }

    public void setDisabledTime(Instant disabledTime) {
        this.disabledTime = disabledTime;
    }

    public Instant getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(Instant enableTime) {
        this.enableTime = enableTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisabledDescription() {
        return disabledDescription;
    }

    public void setDisabledDescription(String disabledDescription) {
        this.disabledDescription = disabledDescription;
    }

    public String getEnableDescription() {
        return enableDescription;
    }

    public void setEnableDescription(String enableDescription) {
        this.enableDescription = enableDescription;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference always counts as equal, even when id is null, which keeps equals
        // reflexive.
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof. A subclass instance is
        // therefore never equal to a CompanyRelationDO, even when the ids match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CompanyRelationDO companyRelationDTO = (CompanyRelationDO)o;
        // If either id is null the result is false. For example, two new relations with no id stay
        // separate entries in a HashSet instead of merging into one.
        if (companyRelationDTO.getId() == null || getId() == null) {
            return false;
        }
        // Both ids are non-null at this point. Objects.equals compares the Long values, so two
        // different Long objects that both hold 42 match.
        return Objects.equals(getId(), companyRelationDTO.getId());
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, so all instances without an id hash alike.
        // Setting id after an instance is already in a HashSet or HashMap changes its hash, and
        // the collection can then no longer find it.
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        // Prints the id, name, type, supplier and customer types, contact fields, ids and codes,
        // and the price group and channel names. The other display names and the status, time and
        // description fields are left out, so any new field has to be added here by hand if it
        // should appear.
        return "CompanyRelationDO{" + "id=" + id + ", name='" + name + '\'' + ", type='" + type + '\''
            + ", supplierType='" + supplierType + '\'' + ", customerType='" + customerType + '\'' + ", contactName='"
            + contactName + '\'' + ", contactTel='" + contactTel + '\'' + ", priceGroupId=" + priceGroupId
            + ", productChannelId=" + productChannelId + ", companyRelGroupId=" + companyRelGroupId
            + ", createdCompanyId=" + createdCompanyId + ", createdCompanyCode=" + createdCompanyCode
            + ", targetCompanyId=" + targetCompanyId + ", targetCompanyCode=" + targetCompanyCode + ", manageOrgId="
            + manageOrgId + ", priceGroupName='" + priceGroupName + '\'' + ", productChannelName='"
            + productChannelName + '\'' + ", createdStoreId=" + createdStoreId + ", targetStoreId=" + targetStoreId
            + '}';
    }
}
