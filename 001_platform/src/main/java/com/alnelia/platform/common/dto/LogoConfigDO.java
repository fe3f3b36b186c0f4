/*
 * Holds a company's mall branding and storefront settings: logos for the admin side, the mall and
 * the mobile mall, background image lists, contact and ICP filing details, a customer service
 * user, and a set of Boolean feature switches with defaults. It extends AbstractAuditingDTO but
 * keeps id and companyId in its own fields through overridden accessors. equals and hashCode use
 * the id only, and toString prints most of the settings.
 */
package com.alnelia.platform.common.dto;

import com.alnelia.platform.common.service.dto.AbstractAuditingDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LogoConfigDO extends AbstractAuditingDTO implements Serializable {
	/**
	 * Own id field; getId and setId below override the parent's accessors so they read and write
	 * this field.
	 */
	private Long id;
	private String mallName;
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
	private String tel;
	/**
	 * Has no default, unlike the switches below, so it is null until set.
	 */
	private Boolean showPrice;
	private String icpRecordNumber;
	private String icpJumpLink;
    /**
     * The user id and name are set separately, and nothing here keeps the name in step with the
     * id.
     */
    private Long customServiceUserId;
    private String customServiceUserName;
    private String imSignature;

	/**
	 * Each switch starts with the value shown when built through the no-arg constructor, so a
	 * mapper that creates the object that way and finds no key for a switch leaves that default in
	 * place; an explicit null passed to a setter still replaces it.
	 */
	private Boolean simpleRegisterProcess = false;
	private Boolean hideStoreMainSiteLogo = false;
	private Boolean subAccountPayOrder = true;
	private Boolean searchStore = true;
	private Boolean storeDisplayCategory = false;
    private Boolean customerRegisterSalesmanControl = false;
    private Boolean customerBuildPurchaseAutomaticAudit = false;
	/**
	 * Both background lists are null until set, and their getters return the stored list, so
	 * changes made through them reach this object.
	 */
	private List<FileRelationDO> mallBackgrounds;
	private List<FileRelationDO> managerBackgrounds;

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public Boolean getShowPrice() {
		return showPrice;
	}

	public void setShowPrice(Boolean showPrice) {
		this.showPrice = showPrice;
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

	/**
	 * Overrides the parent's accessor so companyId is read from and written to this class's own
	 * field.
	 */
	@Override
	public Long getCompanyId() {
		return companyId;
	}

	@Override
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<FileRelationDO> getMallBackgrounds() {
		return mallBackgrounds;
	}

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

	public String getImSignature() {
		return imSignature;
	}

	public void setImSignature(String imSignature) {
		this.imSignature = imSignature;
	}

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

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses instanceof rather than a class match, so an instance of a subclass can equal a
		// LogoConfigDO with the same id.
		if (!(o instanceof LogoConfigDO)) {
			return false;
		}
		LogoConfigDO logoConfigDO = (LogoConfigDO) o;
		// Only this side's id is checked for null: a null id here returns false, while a null id
		// on the other side simply fails Objects.equals against a non-null id here.
		if (this.id == null) {
			return false;
		}
		return Objects.equals(this.id, logoConfigDO.id);
	}

	@Override
	public int hashCode() {
		// Objects.hash wraps the id in an array, giving 31 plus the id's hash: id 5 hashes to 36
		// and a null id to 31.
		return Objects.hash(this.id);
	}

	@Override
	public String toString() {
		// Labelled LogoConfigDTO; leaves out mallName, tel, showPrice and anything from the parent
		// class, since super.toString is not called, and prints the ICP, customer service and IM
		// values without quotes.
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
