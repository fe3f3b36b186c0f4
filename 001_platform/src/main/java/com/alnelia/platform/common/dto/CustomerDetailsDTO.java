/*
 * Carries the customer details used when placing an order on a customer's behalf: the sales team
 * and office ids, the company's id, code and name, and the relation id. Its toString prints all
 * six fields.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "代客下单客户信息DTO")
public class CustomerDetailsDTO implements Serializable {

    @NotNull
    private Long saleGroupId;//销售团队id

    @NotNull
    private Long saleOfficeId;//销售办事处id

    @NotNull
    private Long companyId;//公司id

    @NotNull
    private String companyCode;//公司编号

    @NotNull
    private String companyName;//公司名称

    /**
     * The relation id is a plain Long. Nothing in this class checks that it belongs to companyId.
     */
    @NotNull
    private Long companyRelationId;//关系id


    public Long getSaleGroupId() {
        return saleGroupId;
    }

    public void setSaleGroupId(Long saleGroupId) {
        this.saleGroupId = saleGroupId;
    }

    public Long getSaleOfficeId() {
        return saleOfficeId;
    }

    public void setSaleOfficeId(Long saleOfficeId) {
        this.saleOfficeId = saleOfficeId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getCompanyRelationId() {
        return companyRelationId;
    }

    public void setCompanyRelationId(Long companyRelationId) {
        this.companyRelationId = companyRelationId;
    }

    @Override
    public String toString() {
        return "CustomerDetailsDTO{" +
                "saleGroupId=" + saleGroupId +
                ", saleOfficeId=" + saleOfficeId +
                ", companyId=" + companyId +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyRelationId=" + companyRelationId +
                '}';
    }
}
