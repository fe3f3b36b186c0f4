/*
 * Carries one project scheme record: its identifiers, the linked project id, responsible people as
 * id-name pairs, contract details, a state and two Instant dates, with an optional nested
 * ProjectDo. Equality, hashing and toString all cover the same 22 fields, including the nested
 * project, so two instances are equal only when every field matches. Every field is mutable and
 * feeds hashCode, so changing any of them after the object is placed in a hash-based collection
 * makes it unfindable there.
 */
package com.alnelia.platform.common.dto;

import java.time.Instant;
import java.util.Objects;

/**
 * ProjectSchemeDo，项目方案
 */
public class ProjectSchemeDo {

    /**
     * Ids are boxed throughout, so null means unset, and equals treats two nulls as matching.
     */
    private Long id;

    private String code;

    /**
     * companyId and customerCompanyId are two distinct company references, and equals compares
     * them separately.
     */
    private Long companyId;

    private String oaAuditCode;

    /**
     * projectId and the project object are set independently, and nothing here keeps the two
     * consistent.
     */
    private Long projectId;

    private String name;

    /**
     * Each person is stored as an id plus a display name through separate setters, so the two can
     * disagree if only one is updated.
     */
    private Long supervisingEngineerId;

    private String supervisingEngineerName;

    private Long customerCompanyId;

    private Long stylistId;

    private String stylistName;

    private Long constructionDutyId;

    private String constructionDutyName;

    private String storeType;

    /**
     * Instant values are points on the UTC timeline without a zone, and toString prints them in
     * ISO-8601 form.
     */
    private Instant executeDate;

    /**
     * state is free text, and no set of allowed values is enforced here.
     */
    private String state;

    private String contractNo;

    private Instant finishDate;

    private String contractName;

    private String contactTel;

    private String shippingAddress;

    /**
     * The nested project takes part in equals, hashCode and toString, so those calls reach into
     * ProjectDo's own methods.
     */
    private ProjectDo project;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getOaAuditCode() {
        return oaAuditCode;
    }

    public void setOaAuditCode(String oaAuditCode) {
        this.oaAuditCode = oaAuditCode;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSupervisingEngineerId() {
        return supervisingEngineerId;
    }

    public void setSupervisingEngineerId(Long supervisingEngineerId) {
        this.supervisingEngineerId = supervisingEngineerId;
    }

    public String getSupervisingEngineerName() {
        return supervisingEngineerName;
    }

    public void setSupervisingEngineerName(String supervisingEngineerName) {
        this.supervisingEngineerName = supervisingEngineerName;
    }

    public Long getCustomerCompanyId() {
        return customerCompanyId;
    }

    public void setCustomerCompanyId(Long customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public Long getStylistId() {
        return stylistId;
    }

    public void setStylistId(Long stylistId) {
        this.stylistId = stylistId;
    }

    public String getStylistName() {
        return stylistName;
    }

    public void setStylistName(String stylistName) {
        this.stylistName = stylistName;
    }

    public Long getConstructionDutyId() {
        return constructionDutyId;
    }

    public void setConstructionDutyId(Long constructionDutyId) {
        this.constructionDutyId = constructionDutyId;
    }

    public String getConstructionDutyName() {
        return constructionDutyName;
    }

    public void setConstructionDutyName(String constructionDutyName) {
        this.constructionDutyName = constructionDutyName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public Instant getExecuteDate() {
        return executeDate;
    }

    public void setExecuteDate(Instant executeDate) {
        this.executeDate = executeDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public Instant getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Instant finishDate) {
        this.finishDate = finishDate;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public ProjectDo getProject() {
        return project;
    }

    /**
     * Stores the reference as given, so later changes to that ProjectDo change this object's hash
     * code and equality too.
     */
    public void setProject(ProjectDo project) {
        this.project = project;
    }


    /**
     * Compares all 22 fields with Objects.equals, which treats two nulls as equal. For example,
     * two schemes with the same id but different names are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check, rather than instanceof, means a subclass instance never equals a
        // ProjectSchemeDo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ProjectSchemeDo that = (ProjectSchemeDo) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(code, that.code) &&
                Objects.equals(companyId, that.companyId) &&
                Objects.equals(oaAuditCode, that.oaAuditCode) &&
                Objects.equals(projectId, that.projectId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(supervisingEngineerId, that.supervisingEngineerId) &&
                Objects.equals(supervisingEngineerName, that.supervisingEngineerName) &&
                Objects.equals(customerCompanyId, that.customerCompanyId) &&
                Objects.equals(stylistId, that.stylistId) &&
                Objects.equals(stylistName, that.stylistName) &&
                Objects.equals(constructionDutyId, that.constructionDutyId) &&
                Objects.equals(constructionDutyName, that.constructionDutyName) &&
                Objects.equals(storeType, that.storeType) &&
                Objects.equals(executeDate, that.executeDate) &&
                Objects.equals(state, that.state) &&
                Objects.equals(contractNo, that.contractNo) &&
                Objects.equals(finishDate, that.finishDate) &&
                Objects.equals(contractName, that.contractName) &&
                Objects.equals(contactTel, that.contactTel) &&
                Objects.equals(shippingAddress, that.shippingAddress) &&
                Objects.equals(project, that.project);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects always share a hash code.
     * Keep both lists in step when adding a field.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the fields into an array and combines their hashes, counting each null
        // as 0, so an all-null object still hashes without error.
        return Objects.hash(id, code, companyId, oaAuditCode, projectId, name, supervisingEngineerId, supervisingEngineerName, customerCompanyId, stylistId, stylistName, constructionDutyId, constructionDutyName, storeType, executeDate, state, contractNo, finishDate, contractName, contactTel, shippingAddress, project);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null string
        // prints as 'null' inside quotes. The nested project is rendered by its own toString.
        return "ProjectSchemeDo{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", companyId=" + companyId +
                ", oaAuditCode='" + oaAuditCode + '\'' +
                ", projectId=" + projectId +
                ", name='" + name + '\'' +
                ", supervisingEngineerId=" + supervisingEngineerId +
                ", supervisingEngineerName='" + supervisingEngineerName + '\'' +
                ", customerCompanyId=" + customerCompanyId +
                ", stylistId=" + stylistId +
                ", stylistName='" + stylistName + '\'' +
                ", constructionDutyId=" + constructionDutyId +
                ", constructionDutyName='" + constructionDutyName + '\'' +
                ", storeType='" + storeType + '\'' +
                ", executeDate=" + executeDate +
                ", state='" + state + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", finishDate=" + finishDate +
                ", contractName='" + contractName + '\'' +
                ", contactTel='" + contactTel + '\'' +
                ", shippingAddress='" + shippingAddress + '\'' +
                ", project=" + project +
                '}';
    }
}
