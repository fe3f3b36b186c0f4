/*
 * Holds a sales group's id, code and name alongside a sales office's id, code and name and a
 * company id. Swagger labels the model as ordering on behalf of customers.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Serializable, so instances can pass through Java serialization. Every field is a boxed type or
 * String, and all of those are serializable.
 */
@ApiModel(description = "代客下单")
public class SaleGroupDTO implements Serializable {

    /** 销售分组Id*/
    private Long saleGroupId;
    /** 销售分组编码*/
    private String saleGroupCode;
    /** 销售分组名称*/
    private String saleGroupName;
    /** 销售部门Id*/
    private Long saleOfficeId;
    /** 销售部门编码*/
    private String saleOfficeCode;
    /** 销售部门名称*/
    private String saleOfficeName;
    /** 公司Id*/
    private Long companyId;

    /**
     * Group and office each come as an id, a code and a name, set independently, and nothing here
     * checks that they refer to the same record.
     */
    public Long getSaleGroupId() {
        return saleGroupId;
    }

    public void setSaleGroupId(Long saleGroupId) {
        this.saleGroupId = saleGroupId;
    }

    public String getSaleGroupCode() {
        return saleGroupCode;
    }

    public void setSaleGroupCode(String saleGroupCode) {
        this.saleGroupCode = saleGroupCode;
    }

    public String getSaleGroupName() {
        return saleGroupName;
    }

    public void setSaleGroupName(String saleGroupName) {
        this.saleGroupName = saleGroupName;
    }

    public Long getSaleOfficeId() {
        return saleOfficeId;
    }

    public void setSaleOfficeId(Long saleOfficeId) {
        this.saleOfficeId = saleOfficeId;
    }

    public String getSaleOfficeCode() {
        return saleOfficeCode;
    }

    public void setSaleOfficeCode(String saleOfficeCode) {
        this.saleOfficeCode = saleOfficeCode;
    }

    public String getSaleOfficeName() {
        return saleOfficeName;
    }

    public void setSaleOfficeName(String saleOfficeName) {
        this.saleOfficeName = saleOfficeName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    @Override
    public String toString() {
        // Prints all seven fields for logging, with each unset field shown as null. String values
        // appear in single quotes, so an empty name shows as '' and a null one as 'null'.
        return "ProxyOrderDTO{" +
                "saleGroupId=" + saleGroupId +
                ", saleGroupCode='" + saleGroupCode + '\'' +
                ", saleGroupName='" + saleGroupName + '\'' +
                ", saleOfficeId=" + saleOfficeId +
                ", saleOfficeCode='" + saleOfficeCode + '\'' +
                ", saleOfficeName='" + saleOfficeName + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}
