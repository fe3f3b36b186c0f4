/*
 * Carries one merchant record as a plain mutable bean: each field is a nullable value that its
 * getter and setter store and return unchanged, with no validation or derived state. It inherits
 * auditing data from AbstractAuditingDTO and overrides that type's id accessors so the identifier
 * lives in this class's own field. The Swagger labels only describe fields in generated API
 * documentation, and nothing in the class reads them.
 */
package com.alnelia.platform.common.dto;

import com.alnelia.platform.common.service.dto.AbstractAuditingDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class MerchantDO extends AbstractAuditingDTO implements Serializable {

    /**
     * Numeric record key served through the overridden getId and setId; it is separate from the
     * string merchantId below, and this class never keeps the two in step.
     */
    private Long id;

    @ApiModelProperty("商户名称")
    private String merchantName;

    @ApiModelProperty("商户类型")
    private String merchantType;

    @ApiModelProperty("经营类型")
    private String dealType;

    @ApiModelProperty("联系电话")
    private String contactMobile;

    @ApiModelProperty("联系人")
    private String contactName;

    @ApiModelProperty("负责人")
    private String principalPerson;

    @ApiModelProperty("负责人手机号")
    private String principalMobile;

    @ApiModelProperty("负责人证件类型")
    private String principalCertType;

    @ApiModelProperty("负责人证件号码")
    private String principalCertNo;

    /**
     * Held as free text, so whatever date format a caller supplies is stored unchanged and no
     * expiry check happens here.
     */
    @ApiModelProperty("负责人证件号码有效期")
    private String certificateExpireDate;

    @ApiModelProperty("merchant_id")
    private String merchantId;

    /**
     * The three arrangement fields are plain strings labelled with column-style names; no set of
     * allowed statuses, numbers or types is enforced in this class.
     */
    @ApiModelProperty("arrangement_status")
    private String arrangementStatus;

    @ApiModelProperty("arrangement_no")
    private String arrangementNo;

    @ApiModelProperty("arrangement_type")
    private String arrangementType;
    
   /**
    * Boxed Boolean with no Swagger label, so it has three states: null when never set, true or
    * false; callers must guard against null before unboxing it.
    */
   private Boolean syncFlag;

    /**
     * Overriding the inherited accessors makes reads and writes of the id use the field declared
     * in this class.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPrincipalPerson() {
        return principalPerson;
    }

    public void setPrincipalPerson(String principalPerson) {
        this.principalPerson = principalPerson;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public void setPrincipalMobile(String principalMobile) {
        this.principalMobile = principalMobile;
    }

    public String getPrincipalCertType() {
        return principalCertType;
    }

    public void setPrincipalCertType(String principalCertType) {
        this.principalCertType = principalCertType;
    }

    public String getPrincipalCertNo() {
        return principalCertNo;
    }

    public void setPrincipalCertNo(String principalCertNo) {
        this.principalCertNo = principalCertNo;
    }

    public String getCertificateExpireDate() {
        return certificateExpireDate;
    }

    public void setCertificateExpireDate(String certificateExpireDate) {
        this.certificateExpireDate = certificateExpireDate;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getArrangementStatus() {
        return arrangementStatus;
    }

    public void setArrangementStatus(String arrangementStatus) {
        this.arrangementStatus = arrangementStatus;
    }

    public String getArrangementNo() {
        return arrangementNo;
    }

    public void setArrangementNo(String arrangementNo) {
        this.arrangementNo = arrangementNo;
    }

    public String getArrangementType() {
        return arrangementType;
    }

    public void setArrangementType(String arrangementType) {
        this.arrangementType = arrangementType;
    }

	public Boolean getSyncFlag() {
		return syncFlag;
	}

	public void setSyncFlag(Boolean syncFlag) {
		this.syncFlag = syncFlag;
	}

	@Override
	public String toString() {
		// Lists every field declared here, including contact numbers and the certificate number,
		// but none of the inherited auditing fields; null fields print as null, and syncFlag is
		// quoted like the strings, e.g. syncFlag='true'.
		return "MerchantDO{" +
				"id=" + id +
				", merchantName='" + merchantName + '\'' +
				", merchantType='" + merchantType + '\'' +
				", dealType='" + dealType + '\'' +
				", contactMobile='" + contactMobile + '\'' +
				", contactName='" + contactName + '\'' +
				", principalPerson='" + principalPerson + '\'' +
				", principalMobile='" + principalMobile + '\'' +
				", principalCertType='" + principalCertType + '\'' +
				", principalCertNo='" + principalCertNo + '\'' +
				", certificateExpireDate='" + certificateExpireDate + '\'' +
				", merchantId='" + merchantId + '\'' +
				", arrangementStatus='" + arrangementStatus + '\'' +
				", arrangementNo='" + arrangementNo + '\'' +
				", arrangementType='" + arrangementType + '\'' +
				", syncFlag='" + syncFlag + '\'' +
				'}';
	}
}
