/*
 * Holds one purchase contract's header data as a serializable bean, with Swagger annotations
 * describing most fields for the generated API model. Every field is private and is read and
 * written only through a getter/setter pair that returns or stores the value unchanged; nothing
 * checks, defaults or derives a value. The class overrides the inherited id and company-id
 * accessors so those two values live in fields declared here. toString builds a single-line text
 * dump of most fields.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.Date;
import java.util.List;

/**
 * A PurchaseContract.
 */
@ApiModel(description = "采购合同主表")
public class PurchaseContractDTO extends AbstractAuditingDTO implements Serializable {

	/**
	 * Backs the overriding getId/setId, so calls made through a superclass-typed reference also
	 * read and write this field.
	 */
	private Long id;

	/**
	 * Set only through setCreateByLogin; this class derives nothing from other fields, so the
	 * login stays null until a caller sets it, and the same holds for lastModifiedByLogin below.
	 */
	private String createByLogin;

	private String lastModifiedByLogin;

	/**
	 * The required = true flag on code and on name only marks the property as required in the
	 * generated API documentation; nothing in this class rejects a null or empty value.
	 */
	@ApiModelProperty(value = "编号", required = true)
	private String code;

	@ApiModelProperty(value = "名称", required = true)
	private String name;

	@ApiModelProperty(value = "描述")
	private String description;

	@ApiModelProperty(value = "外部合同编号")
	private String refContractNo;

	@ApiModelProperty(value = "合同类型")
	private String contractType;

	@ApiModelProperty(value = "业务类别")
	private String businessType;

	/**
	 * signDate is an immutable Instant, while startDate and endDate below are mutable
	 * java.util.Date objects, so callers converting between these fields must handle both types.
	 */
	@ApiModelProperty(value = "签订时间")
	private Instant signDate;

	@ApiModelProperty(value = "签订地点")
	private String signAddress;

	/**
	 * No relation between totalPrice and the advance, paid or executed amounts is computed or
	 * checked here. Compare BigDecimal values with compareTo, because equals treats 1.0 and 1.00
	 * as different values.
	 */
	@ApiModelProperty(value = "总价")
	private BigDecimal totalPrice;

	/**
	 * The Date objects are stored and returned as the same references, so a caller that mutates
	 * one changes this DTO. No check requires startDate to come before endDate.
	 */
	@ApiModelProperty(value = "开始时间")
	private Date startDate;

	@ApiModelProperty(value = "结束时间")
	private Date endDate;

	/**
	 * auditStatus and status are free strings; this class defines no allowed values and keeps no
	 * rule linking the two.
	 */
	@ApiModelProperty(value = "审批状态")
	private String auditStatus;

	@ApiModelProperty(value = "合同状态")
	private String status;

	@ApiModelProperty(value = "付款条件")
	private String paymentTerms;

	@ApiModelProperty(value = "付款条件描述")
	private String paymentTermsDesc;

	@ApiModelProperty(value = "采购方负责人")
	private String purchasePerson;

	@ApiModelProperty(value = "销售方负责人")
	private String salePerson;

	@ApiModelProperty(value = "预付款金额")
	private BigDecimal advancePaymentAmount;

	@ApiModelProperty(value = "累计付款金额")
	private BigDecimal totalPaymentAmount;

	@ApiModelProperty(value = "累计执行金额")
	private BigDecimal totalPerformAmount;

	/**
	 * performProportion has no fixed scale or range here, so nothing in this class settles whether
	 * a value such as 0.5 or 50 is expected.
	 */
	@ApiModelProperty(value = "执行比例")
	private BigDecimal performProportion;

	@ApiModelProperty(value = "ERP合同号")
	private String erpContractNo;

	/**
	 * Wrapper Boolean, so this flag and the other Boolean fields can be true, false or null. Its
	 * accessors are named getElectronicSign and setElectronicSign, so bean introspection sees a
	 * property called electronicSign rather than isElectronicSign; isAdditional and isControlSum
	 * follow the same pattern.
	 */
	@ApiModelProperty(value = "是否电签 ")
	private Boolean isElectronicSign;

	@ApiModelProperty(value = "是否补充合同")
	private Boolean isAdditional;

	@ApiModelProperty(value = "主合同号")
	private String primaryContractNo;

	/**
	 * Unlike most fields, enquiryNumber carries no ApiModelProperty, so the generated model gives
	 * it no description; the other unannotated fields below are treated the same way.
	 */
	private String enquiryNumber;

	@ApiModelProperty(value = "备注")
	private String memo;

	@ApiModelProperty(value = "是否控制协议数量")
	private Boolean isControlSum;

	/**
	 * Backs the overriding getCompanyId/setCompanyId, so calls through a superclass-typed
	 * reference read and write this field.
	 */
	@ApiModelProperty(value = "所属公司")
	private Long companyId;

	/**
	 * supplierCompanyName and supplierCompanyCode are stored separately and never looked up from
	 * this id, so a caller that changes the id must update the name and code itself.
	 */
	@ApiModelProperty(value = "供应商公司")
	private Long supplyCompanyId;

	private String supplierCompanyName;

	private String supplierCompanyCode;

	/**
	 * The purchase organisation and purchase group each have an id and a name stored in separate
	 * fields, and this class never keeps a pair in step.
	 */
	@ApiModelProperty(value = "采购组织")
	private Long purchaseOrgId;

	private String purchaseOrgName;

	@ApiModelProperty(value = "采购组")
	private Long purchaseGroupId;

	private String purchaseGroupName;

	@ApiModelProperty(value = "币别")
	private Long currencyId;

	/**
	 * historyContractId, version and versionDate are independent values; setting one does not
	 * update the others, and nothing here increments version.
	 */
	@ApiModelProperty(value = "原合同id")
	private Long historyContractId;

	@ApiModelProperty(value = "版本号")
	private Integer version;

	@ApiModelProperty(value = "升版时间")
	private Instant versionDate;

	/**
	 * subCompanyId, subCompanyName and the subCompanyIds list further down are set separately, so
	 * nothing guarantees that subCompanyIds contains subCompanyId.
	 */
	@ApiModelProperty(value = "公司主体ID")
	private Long subCompanyId;

	@ApiModelProperty(value = "公司主体名称")
	private String subCompanyName;

	private Long projectId;

	private String projectCode;

	private String projectName;

	private String matrlNo;

	private String baseProductName;

	/**
	 * performPayType and performPayWay are nullable Integer codes; this class defines no constants
	 * for their values.
	 */
	private Integer performPayType;
	private Integer performPayWay;
	private String performExplain;

	private String classA;

	private String classB;

	/**
	 * Unlike the is-prefixed flags, frameworkAgreement keeps its own name in its accessors, so its
	 * bean property name matches the field.
	 */
	private Boolean frameworkAgreement;

	private String paymentMethod;

	/**
	 * paymentRatio is kept as a String, unlike the BigDecimal performProportion, and is never
	 * parsed here.
	 */
	private String paymentRatio;

	private String accountPeriod;

	/**
	 * The list is stored and returned as the same reference, not a copy; it is null until set, and
	 * duplicates are kept as given.
	 */
	@ApiModelProperty(value = "所属公司主体")
	private List<Long> subCompanyIds;
	
	private String contractExecutionStatus;
	
	/**
	 * processInstanceId and processInstanceStatus are the only fields that toString leaves out, so
	 * log output does not show them.
	 */
	private String processInstanceId;
	
    private String processInstanceStatus;
	
    /**
     * Overrides the inherited getter, so every call on a PurchaseContractDTO returns this class's
     * id field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateByLogin() {
        return this.createByLogin;
    }

    public void setCreateByLogin(String createByLogin) {
        this.createByLogin = createByLogin;
    }

    public String getLastModifiedByLogin() {
        return this.lastModifiedByLogin;
    }

    public void setLastModifiedByLogin(String lastModifiedByLogin) {
        this.lastModifiedByLogin = lastModifiedByLogin;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefContractNo() {
        return this.refContractNo;
    }

    public void setRefContractNo(String refContractNo) {
        this.refContractNo = refContractNo;
    }

    public String getContractType() {
        return this.contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Instant getSignDate() {
        return this.signDate;
    }

    public void setSignDate(Instant signDate) {
        this.signDate = signDate;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getAuditStatus() {
        return this.auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentTerms() {
        return this.paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public String getPaymentTermsDesc() {
        return this.paymentTermsDesc;
    }

    public void setPaymentTermsDesc(String paymentTermsDesc) {
        this.paymentTermsDesc = paymentTermsDesc;
    }

    public String getPurchasePerson() {
        return this.purchasePerson;
    }

    public void setPurchasePerson(String purchasePerson) {
        this.purchasePerson = purchasePerson;
    }

    public String getSalePerson() {
        return this.salePerson;
    }

    public void setSalePerson(String salePerson) {
        this.salePerson = salePerson;
    }

    public BigDecimal getAdvancePaymentAmount() {
        return this.advancePaymentAmount;
    }

    public void setAdvancePaymentAmount(BigDecimal advancePaymentAmount) {
        this.advancePaymentAmount = advancePaymentAmount;
    }

    public BigDecimal getTotalPaymentAmount() {
        return this.totalPaymentAmount;
    }

    public void setTotalPaymentAmount(BigDecimal totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    public BigDecimal getTotalPerformAmount() {
        return this.totalPerformAmount;
    }

    public void setTotalPerformAmount(BigDecimal totalPerformAmount) {
        this.totalPerformAmount = totalPerformAmount;
    }

    public BigDecimal getPerformProportion() {
        return this.performProportion;
    }

    public void setPerformProportion(BigDecimal performProportion) {
        this.performProportion = performProportion;
    }

    public String getErpContractNo() {
        return this.erpContractNo;
    }

    public void setErpContractNo(String erpContractNo) {
        this.erpContractNo = erpContractNo;
    }

    /**
     * Returns the Boolean wrapper, so a caller that unboxes it to a primitive boolean gets a
     * NullPointerException while the flag is unset.
     */
    public Boolean getElectronicSign() {
        return this.isElectronicSign;
    }

    public void setElectronicSign(Boolean isElectronicSign) {
        this.isElectronicSign = isElectronicSign;
    }

    public Boolean getAdditional() {
        return this.isAdditional;
    }

    public void setAdditional(Boolean isAdditional) {
        this.isAdditional = isAdditional;
    }

    public String getPrimaryContractNo() {
        return this.primaryContractNo;
    }

    public void setPrimaryContractNo(String primaryContractNo) {
        this.primaryContractNo = primaryContractNo;
    }

    public String getEnquiryNumber() {
        return this.enquiryNumber;
    }

    public void setEnquiryNumber(String enquiryNumber) {
        this.enquiryNumber = enquiryNumber;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Like getElectronicSign, this returns null until setControlSum has been called.
     */
    public Boolean getControlSum() {
        return this.isControlSum;
    }

    public void setControlSum(Boolean isControlSum) {
        this.isControlSum = isControlSum;
    }

    /**
     * Overrides the inherited getter, so every call on a PurchaseContractDTO returns this class's
     * companyId field.
     */
    @Override
    public Long getCompanyId() {
        return companyId;
    }

    @Override
    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getSupplyCompanyId() {
        return this.supplyCompanyId;
    }

    public void setSupplyCompanyId(Long supplyCompanyId) {
        this.supplyCompanyId = supplyCompanyId;
    }

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public String getSupplierCompanyCode() {
        return supplierCompanyCode;
    }

    public void setSupplierCompanyCode(String supplierCompanyCode) {
        this.supplierCompanyCode = supplierCompanyCode;
    }

    public Long getPurchaseOrgId() {
        return this.purchaseOrgId;
    }

    public void setPurchaseOrgId(Long purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public Long getPurchaseGroupId() {
        return this.purchaseGroupId;
    }

    public void setPurchaseGroupId(Long purchaseGroupId) {
        this.purchaseGroupId = purchaseGroupId;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }

    public Long getCurrencyId() {
        return this.currencyId;
    }

    public void setCurrencyId(Long currencyId) {
        this.currencyId = currencyId;
    }

    public Long getHistoryContractId() {
        return this.historyContractId;
    }

    public void setHistoryContractId(Long historyContractId) {
        this.historyContractId = historyContractId;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Instant getVersionDate() {
        return this.versionDate;
    }

    public void setVersionDate(Instant versionDate) {
        this.versionDate = versionDate;
    }

    public Long getSubCompanyId() {
        return this.subCompanyId;
    }

    public void setSubCompanyId(Long subCompanyId) {
        this.subCompanyId = subCompanyId;
    }

    public String getSubCompanyName() {
        return subCompanyName;
    }

    public void setSubCompanyName(String subCompanyName) {
        this.subCompanyName = subCompanyName;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getMatrlNo() {
        return matrlNo;
    }

    public void setMatrlNo(String matrlNo) {
        this.matrlNo = matrlNo;
    }

    public String getBaseProductName() {
        return baseProductName;
    }

    public void setBaseProductName(String baseProductName) {
        this.baseProductName = baseProductName;
    }

    public Integer getPerformPayType() {
        return performPayType;
    }

    public void setPerformPayType(Integer performPayType) {
        this.performPayType = performPayType;
    }

    public Integer getPerformPayWay() {
        return performPayWay;
    }

    public void setPerformPayWay(Integer performPayWay) {
        this.performPayWay = performPayWay;
    }

    public String getPerformExplain() {
        return performExplain;
    }

    public void setPerformExplain(String performExplain) {
        this.performExplain = performExplain;
    }

    public String getClassA() {
        return classA;
    }

    public void setClassA(String classA) {
        this.classA = classA;
    }

    public String getClassB() {
        return classB;
    }

    public void setClassB(String classB) {
        this.classB = classB;
    }

    /**
     * Returns the wrapper unchanged, so null is possible and unboxing it throws.
     */
    public Boolean getFrameworkAgreement() {
        return frameworkAgreement;
    }

    public void setFrameworkAgreement(Boolean frameworkAgreement) {
        this.frameworkAgreement = frameworkAgreement;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentRatio() {
        return paymentRatio;
    }

    public void setPaymentRatio(String paymentRatio) {
        this.paymentRatio = paymentRatio;
    }

    public String getAccountPeriod() {
        return accountPeriod;
    }

    public void setAccountPeriod(String accountPeriod) {
        this.accountPeriod = accountPeriod;
    }

    /**
     * Returns the live list, so adding to the result changes this DTO; the result is null if no
     * list was set.
     */
    public List<Long> getSubCompanyIds() {
        return subCompanyIds;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setSubCompanyIds(List<Long> subCompanyIds) {
        this.subCompanyIds = subCompanyIds;
    }

    public String getContractExecutionStatus() {
        return contractExecutionStatus;
    }

    public void setContractExecutionStatus(String contractExecutionStatus) {
        this.contractExecutionStatus = contractExecutionStatus;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order from id to contractExecutionStatus. String
        // fields are wrapped in single quotes and other values are not: for example, code "C1"
        // with a null signDate prints code='C1' and signDate=null, while a null name prints
        // name='null'. Fields held by the superclass are not included.
        return "PurchaseContractDTO{" + "id=" + id + ", createByLogin='" + createByLogin + '\''
            + ", lastModifiedByLogin='" + lastModifiedByLogin + '\'' + ", code='" + code + '\'' + ", name='" + name
            + '\'' + ", description='" + description + '\'' + ", refContractNo='" + refContractNo + '\''
            + ", contractType='" + contractType + '\'' + ", businessType='" + businessType + '\'' + ", signDate="
            + signDate + ", signAddress='" + signAddress + '\'' + ", totalPrice=" + totalPrice + ", startDate="
            + startDate + ", endDate=" + endDate + ", auditStatus='" + auditStatus + '\'' + ", status='" + status + '\''
            + ", paymentTerms='" + paymentTerms + '\'' + ", paymentTermsDesc='" + paymentTermsDesc + '\''
            + ", purchasePerson='" + purchasePerson + '\'' + ", salePerson='" + salePerson + '\''
            + ", advancePaymentAmount=" + advancePaymentAmount + ", totalPaymentAmount=" + totalPaymentAmount
            + ", totalPerformAmount=" + totalPerformAmount + ", performProportion=" + performProportion
            + ", erpContractNo='" + erpContractNo + '\'' + ", isElectronicSign=" + isElectronicSign + ", isAdditional="
            + isAdditional + ", primaryContractNo='" + primaryContractNo + '\'' + ", enquiryNumber='" + enquiryNumber
            + '\'' + ", memo='" + memo + '\'' + ", isControlSum=" + isControlSum + ", companyId=" + companyId
            + ", supplyCompanyId=" + supplyCompanyId + ", supplierCompanyName='" + supplierCompanyName + '\''
            + ", supplierCompanyCode='" + supplierCompanyCode + '\'' + ", purchaseOrgId=" + purchaseOrgId
            + ", purchaseOrgName='" + purchaseOrgName + '\'' + ", purchaseGroupId=" + purchaseGroupId
            + ", purchaseGroupName='" + purchaseGroupName + '\'' + ", currencyId=" + currencyId
            + ", historyContractId=" + historyContractId + ", version=" + version + ", versionDate=" + versionDate
            + ", subCompanyId=" + subCompanyId + ", subCompanyName='" + subCompanyName + '\'' + ", projectId="
            + projectId + ", projectCode='" + projectCode + '\'' + ", projectName='" + projectName + '\''
            + ", matrlNo='" + matrlNo + '\'' + ", baseProductName='" + baseProductName + '\'' + ", performPayType="
            + performPayType + ", performPayWay=" + performPayWay + ", performExplain='" + performExplain + '\''
            + ", classA='" + classA + '\'' + ", classB='" + classB + '\'' + ", frameworkAgreement="
            + frameworkAgreement + ", paymentMethod='" + paymentMethod + '\'' + ", paymentRatio='" + paymentRatio
            + '\'' + ", accountPeriod='" + accountPeriod + '\'' + ", subCompanyIds=" + subCompanyIds
            + ", contractExecutionStatus='" + contractExecutionStatus + '\'' + '}';
    }

	/**
	 * Declared after toString and, like processInstanceStatus, not part of its output.
	 */
	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getProcessInstanceStatus() {
		return processInstanceStatus;
	}

	public void setProcessInstanceStatus(String processInstanceStatus) {
		this.processInstanceStatus = processInstanceStatus;
	}
    
}
