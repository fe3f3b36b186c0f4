/*
 * Carries one supplier registration application as a flat row of text for Excel export and API
 * responses. Fields map to columns 0 through 25 in declaration order, each with a single header
 * row. Every value is a String, including dates, capital amounts and statuses, so no parsing,
 * formatting or type conversion happens when the row is written or read. The class declares no
 * validation constraints and does not implement Serializable. It is filled and read only through
 * the plain accessors below.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

public class SupplierRegistrationVO {

    /**
     * Header text and index are both fixed per field, and the indexes run without gaps from 0 to
     * 25. Adding a column in the middle means renumbering every field after it.
     */
    @ApiModelProperty("申请编号")
    @ExcelProperty(value = "申请编号", index = 0)
    private String code;

    /**
     * Kept as text, so any leading zeros or letters in the credit code pass through unchanged.
     */
    @ApiModelProperty("企业统一社会信用代码")
    @ExcelProperty(value = "企业统一社会信用代码", index = 1)
    private String creditCode;

    @ApiModelProperty("企业名称")
    @ExcelProperty(value = "企业名称", index = 2)
    private String name;

    @ApiModelProperty("企业属性")
    @ExcelProperty(value = "企业属性", index = 3)
    private String industry;

    @ApiModelProperty("服务区域范围")
    @ExcelProperty(value = "服务区域范围", index = 4)
    private String serviceArea;

    @ApiModelProperty("固定电话")
    @ExcelProperty(value = "固定电话", index = 5)
    private String telephone;

    /**
     * Establishment date is a String rather than a date type, so it reaches the sheet exactly as
     * set and no date format is applied here.
     */
    @ApiModelProperty("成立日期")
    @ExcelProperty(value = "成立日期", index = 6)
    private String establishTime;

    /**
     * Business term end is stored as free text, like the establishment date, and is not checked
     * against it.
     */
    @ApiModelProperty("营业期限")
    @ExcelProperty(value = "营业期限", index = 7)
    private String toTime;

    @ApiModelProperty("注册地址")
    @ExcelProperty(value = "注册地址", index = 8)
    private String registeredAddress;

    /**
     * The amount is text and carries no unit; its unit sits in the separate column at index 10,
     * and the two only make sense read together.
     */
    @ApiModelProperty("注册资本")
    @ExcelProperty(value = "注册资本", index = 9)
    private String registeredCapital;

    @ApiModelProperty("注册资本单位")
    @ExcelProperty(value = "注册资本单位", index = 10)
    private String registeredCapitalUnit;

    /**
     * Legal person, contact, email, mobile and bank details are all unvalidated text copied
     * straight into their columns.
     */
    @ApiModelProperty("法人")
    @ExcelProperty(value = "法人", index = 11)
    private String legalPersonName;

    @ApiModelProperty("联系人")
    @ExcelProperty(value = "联系人", index = 12)
    private String contacts;

    @ApiModelProperty("邮箱")
    @ExcelProperty(value = "邮箱", index = 13)
    private String mail;

    @ApiModelProperty("手机号")
    @ExcelProperty(value = "手机号", index = 14)
    private String mobile;

    @ApiModelProperty("银行账户")
    @ExcelProperty(value = "银行账户", index = 15)
    private String bankAccount;

    @ApiModelProperty("银行名称")
    @ExcelProperty(value = "银行名称", index = 16)
    private String bankName;

    @ApiModelProperty("营业范围")
    @ExcelProperty(value = "营业范围", index = 17)
    private String businessScope;

    /**
     * The applying department and the first-level department occupy adjacent columns 18 and 19,
     * and both are independent strings.
     */
    @ApiModelProperty("申请部门")
    @ExcelProperty(value = "申请部门", index = 18)
    private String applicationDepartment;

    @ApiModelProperty("一级部门")
    @ExcelProperty(value = "一级部门", index = 19)
    private String firstDepartment;

    /**
     * Risk level is text, so any grading scheme is passed through as-is with no range check.
     */
    @ApiModelProperty("风险等级")
    @ExcelProperty(value = "风险等级", index = 20)
    private String riskLevel;

    @ApiModelProperty("备注说明")
    @ExcelProperty(value = "备注说明", index = 21)
    private String remarks;

    /**
     * Audit status, review comments and approval time form the review block in columns 22 to 24.
     * The approval time is text, like the other dates.
     */
    @ApiModelProperty("审核状态")
    @ExcelProperty(value = "审核状态", index = 22)
    private String auditStatus;

    @ApiModelProperty("审核意见")
    @ExcelProperty(value = "审核意见", index = 23)
    private String reviewComments;

    @ApiModelProperty("审核通过时间")
    @ExcelProperty(value = "审核通过时间", index = 24)
    private String auditTime;

    /**
     * Sync status occupies the last column, index 25; a new trailing column would take index 26.
     */
    @ApiModelProperty("同步状态")
    @ExcelProperty(value = "同步状态", index = 25)
    private String syncStatus;

    /**
     * Each accessor only reads or writes its field, with no trimming or null handling.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEstablishTime() {
        return establishTime;
    }

    public void setEstablishTime(String establishTime) {
        this.establishTime = establishTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getRegisteredCapitalUnit() {
        return registeredCapitalUnit;
    }

    public void setRegisteredCapitalUnit(String registeredCapitalUnit) {
        this.registeredCapitalUnit = registeredCapitalUnit;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getApplicationDepartment() {
        return applicationDepartment;
    }

    public void setApplicationDepartment(String applicationDepartment) {
        this.applicationDepartment = applicationDepartment;
    }

    public String getFirstDepartment() {
        return firstDepartment;
    }

    public void setFirstDepartment(String firstDepartment) {
        this.firstDepartment = firstDepartment;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getReviewComments() {
        return reviewComments;
    }

    public void setReviewComments(String reviewComments) {
        this.reviewComments = reviewComments;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
