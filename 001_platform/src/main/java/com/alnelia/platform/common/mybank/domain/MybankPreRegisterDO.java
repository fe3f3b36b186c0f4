/*
 * Carries the merchant, principal, handler and business-authorisation details for pre-registration
 * as seventeen String properties, each with a getter and setter and no checks or conversion.
 * Values are kept exactly as set, null included, and toString renders all of them. Implementing
 * Serializable lets instances go through Java serialization.
 */
package com.alnelia.platform.common.mybank.domain;

import java.io.Serializable;

/**
 * 预注册传送数据
 *
 */
public class MybankPreRegisterDO implements Serializable {
    /**
     * Every field is null until its setter runs; nothing here supplies defaults, trims spaces or
     * rejects empty text.
     */
    private String merchantType;//商户类型
    private String merchantName;//商户名称
    private String dealType;//经营类型
    private String contactMobile;//联系电话
    private String contactName;// 联系人名字
    private String principalMobile; //法人电话
    /**
     * The principal certificate fields take any string; their format is not checked in this class.
     */
    private String principalCertType;
    private String principalCertNo;
    private String principalPerson;
    private String principalCertVld;

    /**
     * The handle-person fields are independent of the principal fields, so nothing copies or
     * compares values between the two groups.
     */
    private String handlePerson;//经办人姓名
    private String handlePersonMobile;
    private String handlePersonCertNo;
    /**
     * Spelled handlerPersonCertType, unlike the handlePerson fields around it; the getter and
     * setter use the same spelling, so anything that maps by property name must use this exact
     * name.
     */
    private String handlerPersonCertType;
    /**
     * The three bussAuth fields are separate strings; nothing ties them together or requires all
     * three to be set.
     */
    private String bussAuthType;
    private String bussAuthNo;
    private String bussAuthVld;

    /**
     * Getters return the stored value as is and setters replace it without validation, so a blank
     * string stays blank.
     */
    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    public String getPrincipalCertVld() {
        return principalCertVld;
    }

    public void setPrincipalCertVld(String principalCertVld) {
        this.principalCertVld = principalCertVld;
    }

    public String getHandlePerson() {
        return handlePerson;
    }

    public void setHandlePerson(String handlePerson) {
        this.handlePerson = handlePerson;
    }

    public String getHandlePersonMobile() {
        return handlePersonMobile;
    }

    public void setHandlePersonMobile(String handlePersonMobile) {
        this.handlePersonMobile = handlePersonMobile;
    }

    public String getHandlePersonCertNo() {
        return handlePersonCertNo;
    }

    public void setHandlePersonCertNo(String handlePersonCertNo) {
        this.handlePersonCertNo = handlePersonCertNo;
    }

    public String getHandlerPersonCertType() {
        return handlerPersonCertType;
    }

    public void setHandlerPersonCertType(String handlerPersonCertType) {
        this.handlerPersonCertType = handlerPersonCertType;
    }

    public String getBussAuthType() {
        return bussAuthType;
    }

    public void setBussAuthType(String bussAuthType) {
        this.bussAuthType = bussAuthType;
    }

    public String getBussAuthNo() {
        return bussAuthNo;
    }

    public void setBussAuthNo(String bussAuthNo) {
        this.bussAuthNo = bussAuthNo;
    }

    public String getBussAuthVld() {
        return bussAuthVld;
    }

    public void setBussAuthVld(String bussAuthVld) {
        this.bussAuthVld = bussAuthVld;
    }

    @Override
    public String toString() {
        // Builds the text from all seventeen fields in declaration order, each wrapped in single
        // quotes; a null field prints as merchantName='null', the same text a literal "null"
        // string would give. Certificate numbers and mobile numbers appear in full, so logging
        // this object records them verbatim.
        return "MybankPreRegisterDO{" +
                "merchantType='" + merchantType + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", dealType='" + dealType + '\'' +
                ", contactMobile='" + contactMobile + '\'' +
                ", contactName='" + contactName + '\'' +
                ", principalMobile='" + principalMobile + '\'' +
                ", principalCertType='" + principalCertType + '\'' +
                ", principalCertNo='" + principalCertNo + '\'' +
                ", principalPerson='" + principalPerson + '\'' +
                ", principalCertVld='" + principalCertVld + '\'' +
                ", handlePerson='" + handlePerson + '\'' +
                ", handlePersonMobile='" + handlePersonMobile + '\'' +
                ", handlePersonCertNo='" + handlePersonCertNo + '\'' +
                ", handlerPersonCertType='" + handlerPersonCertType + '\'' +
                ", bussAuthType='" + bussAuthType + '\'' +
                ", bussAuthNo='" + bussAuthNo + '\'' +
                ", bussAuthVld='" + bussAuthVld + '\'' +
                '}';
    }
}
