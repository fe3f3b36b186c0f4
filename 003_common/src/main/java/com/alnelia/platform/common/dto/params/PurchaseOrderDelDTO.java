/*
 * Pairs a company ID with a purchase order code string, both documented for Swagger and both null
 * until set; unlike its neighbours it does not implement Serializable.
 */
package com.alnelia.platform.common.dto.params;

import io.swagger.annotations.ApiModelProperty;

public class PurchaseOrderDelDTO {

    @ApiModelProperty("公司ID")
    private Long companyId;

    @ApiModelProperty("EAS采购订单编号")
    private String easCode;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }
}
