/*
 * Holds one mall's display and behaviour settings as a serializable bean. It carries logo image
 * values for each front end, lists of background image records, ICP filing details, a
 * customer-service contact, and a set of Boolean switches whose defaults are set where the fields
 * are declared. Every field is private and has a plain getter and setter that does no validation
 * or copying. Identity rests on id alone: equals and hashCode ignore every other field.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * @Description 系统配置
 */
public class LogoConfigDTO implements Serializable {
    /**
     * The only field that equals and hashCode read. It stays null until setId is called, and while
     * it is null the instance equals nothing but itself.
     */
    private Long id;
    private String mallName;
    /**
     * These ApiModelProperty values are Swagger documentation text for the API model. They do not
     * change how the field is stored or serialized.
     */
    @ApiModelProperty(value = "logo")
    private String logo;
    @ApiModelProperty(value = "管理后台logo")
    private String managerLogo;
    @ApiModelProperty(value = "商城前端logo")
    private String mallLogo;
    @ApiModelProperty(value = "移动端商城前端logo")
    private String mobileMallLogo;
    @ApiModelProperty(value = "公司id")
    private Long companyId;
    @ApiModelProperty(value = "描述")
    private String description;
    /**
     * Stored as given, with no format check, like the other String fields here.
     */
    private String tel;
    /**
     * 是否能查看价格
     */
    private Boolean showPrice;
    /**
     * ICP备案号
     */
    private String icpRecordNumber;
    /**
     * 备案详细信息跳转地址
     */
    private String icpJumpLink;
    /**
     * 客服
     */
    private Long customServiceUserId;
    /**
     * 客服名称
     */
    private String customServiceUserName;
    /**
     * IM 签名
     */
    private String imSignature;

    /**
     * 简易注册流程
     */
    private Boolean simpleRegisterProcess = false;

    /**
     * 隐藏店铺主站链接logo
     */
    private Boolean hideStoreMainSiteLogo = false;
    /**
     * 子账号下单是否需要账号管理员支付（默认是）
     */
    private Boolean subAccountPayOrder = true;
    /**
     * 搜索店铺默认true
     */
    private Boolean searchStore = true;
    /**
     * 商家美化是否展示分类
     */
    private Boolean storeDisplayCategory = false;
    /**
     * 客户注册业务员绑定控制
     */
    private Boolean customerRegisterSalesmanControl = false;
    /**
     * 采购自动过审
     */
    private Boolean customerBuildPurchaseAutomaticAudit = false;
    /**
     * 背景图
     */
    private List<FileRelationDO> mallBackgrounds;
    /**
     * 背景图
     */
    private List<FileRelationDO> managerBackgrounds;

    /**
     * 所属站点
     */
    private Long siteId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * showPrice has no initialiser, so this returns null until it is set, unlike the switches
     * below it that start as true or false. Unboxing the result straight into a boolean throws
     * NullPointerException when it is null.
     */
    public Boolean getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getIcpRecordNumber() {
        return icpRecordNumber;
    }

    public void setIcpRecordNumber(String icpRecordNumber) {
        this.icpRecordNumber = icpRecordNumber;
    }

    public String getIcpJumpLink() {
        return icpJumpLink;
    }

    public void setIcpJumpLink(String icpJumpLink) {
        this.icpJumpLink = icpJumpLink;
    }

    public Long getCustomServiceUserId() {
        return customServiceUserId;
    }

    public void setCustomServiceUserId(Long customServiceUserId) {
        this.customServiceUserId = customServiceUserId;
    }

    public String getCustomServiceUserName() {
        return customServiceUserName;
    }

    public void setCustomServiceUserName(String customServiceUserName) {
        this.customServiceUserName = customServiceUserName;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getManagerLogo() {
        return managerLogo;
    }

    public void setManagerLogo(String managerLogo) {
        this.managerLogo = managerLogo;
    }

    public String getMallLogo() {
        return mallLogo;
    }

    public void setMallLogo(String mallLogo) {
        this.mallLogo = mallLogo;
    }

    public String getMobileMallLogo() {
        return mobileMallLogo;
    }

    public void setMobileMallLogo(String mobileMallLogo) {
        this.mobileMallLogo = mobileMallLogo;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the same list reference that setMallBackgrounds stored. Changes made through it are
     * visible to every holder of this DTO.
     */
    public List<FileRelationDO> getMallBackgrounds() {
        return mallBackgrounds;
    }

    /**
     * Keeps the caller's list itself rather than a copy. A null argument is stored as null.
     */
    public void setMallBackgrounds(List<FileRelationDO> mallBackgrounds) {
        this.mallBackgrounds = mallBackgrounds;
    }

    public List<FileRelationDO> getManagerBackgrounds() {
        return managerBackgrounds;
    }

    public void setManagerBackgrounds(List<FileRelationDO> managerBackgrounds) {
        this.managerBackgrounds = managerBackgrounds;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getImSignature() {
        return imSignature;
    }

    public void setImSignature(String imSignature) {
        this.imSignature = imSignature;
    }

    /**
     * Starts as false from the field initialiser. setSimpleRegisterProcess(null) replaces that
     * default, so callers cannot assume a non-null result.
     */
    public Boolean getSimpleRegisterProcess() {
        return simpleRegisterProcess;
    }

    public void setSimpleRegisterProcess(Boolean simpleRegisterProcess) {
        this.simpleRegisterProcess = simpleRegisterProcess;
    }

    public Boolean getHideStoreMainSiteLogo() {
        return hideStoreMainSiteLogo;
    }

    public void setHideStoreMainSiteLogo(Boolean hideStoreMainSiteLogo) {
        this.hideStoreMainSiteLogo = hideStoreMainSiteLogo;
    }

    /**
     * subAccountPayOrder and searchStore are the only fields that start as true. Any other flag
     * that has an initialiser starts as false.
     */
    public Boolean getSubAccountPayOrder() {
        return subAccountPayOrder;
    }

    public void setSubAccountPayOrder(Boolean subAccountPayOrder) {
        this.subAccountPayOrder = subAccountPayOrder;
    }

    public Boolean getSearchStore() {
        return searchStore;
    }

    public void setSearchStore(Boolean searchStore) {
        this.searchStore = searchStore;
    }

    public Boolean getStoreDisplayCategory() {
        return storeDisplayCategory;
    }

    public void setStoreDisplayCategory(Boolean storeDisplayCategory) {
        this.storeDisplayCategory = storeDisplayCategory;
    }

    public Boolean getCustomerRegisterSalesmanControl() {
        return customerRegisterSalesmanControl;
    }

    public void setCustomerRegisterSalesmanControl(Boolean customerRegisterSalesmanControl) {
        this.customerRegisterSalesmanControl = customerRegisterSalesmanControl;
    }

    public Boolean getCustomerBuildPurchaseAutomaticAudit() {
        return customerBuildPurchaseAutomaticAudit;
    }

    public void setCustomerBuildPurchaseAutomaticAudit(Boolean customerBuildPurchaseAutomaticAudit) {
        this.customerBuildPurchaseAutomaticAudit = customerBuildPurchaseAutomaticAudit;
    }

    /**
     * siteId is not part of toString, so log output of this DTO does not show which site it
     * belongs to.
     */
    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    /**
     * Accepts any LogoConfigDTO, including subclass instances, because the check uses instanceof
     * rather than comparing classes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoConfigDTO)) {
            return false;
        }
        LogoConfigDTO logoConfigDTO = (LogoConfigDTO) o;
        // Two distinct instances that both lack an id are treated as different even though their
        // ids compare equal as null. Only the identity check above lets such an instance equal
        // anything.
        if (id == null) {
            return false;
        }
        // Compares ids only. For example, two instances with id 5 but different logos are equal.
        return Objects.equals(id, logoConfigDTO.id);
    }

    /**
     * Hashes only id, which keeps it consistent with equals. A null id hashes to 31, the result of
     * 31 * 1 + 0 for a one-element array holding null. Changing id while the instance sits in a
     * hash-based collection moves it to a different bucket from the one it was stored under.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        // Leaves out mallName, tel, showPrice and siteId. Only logo, managerLogo, mallLogo,
        // mobileMallLogo and description are wrapped in quotes, so a null there prints as 'null',
        // while the other fields print a bare null.
        return "LogoConfigDTO{" +
                "id=" + id +
                ", logo='" + logo + '\'' +
                ", managerLogo='" + managerLogo + '\'' +
                ", mallLogo='" + mallLogo + '\'' +
                ", mobileMallLogo='" + mobileMallLogo + '\'' +
                ", companyId=" + companyId +
                ", description='" + description + '\'' +
                ", mallBackgrounds=" + mallBackgrounds +
                ", managerBackgrounds=" + managerBackgrounds +
                ", icpRecordNumber=" + icpRecordNumber +
                ", icpJumpLink=" + icpJumpLink +
                ", customServiceUserId=" + customServiceUserId +
                ", customServiceUserName=" + customServiceUserName +
                ", imSignature=" + imSignature +
                ", simpleRegisterProcess=" + simpleRegisterProcess +
                ", hideStoreMainSiteLogo=" + hideStoreMainSiteLogo +
                ", subAccountPayOrder=" + subAccountPayOrder +
                ", searchStore=" + searchStore +
                ", storeDisplayCategory=" + storeDisplayCategory +
                ", customerRegisterSalesmanControl=" + customerRegisterSalesmanControl +
                ", customerBuildPurchaseAutomaticAudit=" + customerBuildPurchaseAutomaticAudit +
                '}';
    }
}
