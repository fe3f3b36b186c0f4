/*
 * Filter fields for a sub-account balance query: company, storefront, sub-account type and
 * availability status, each optional and unchecked here.
 */
package com.alnelia.platform.common.dto;

public class QuerySubAccountBalanceRequestDo {

    /**
     * Both ids are boxed Long, so an unset filter stays null instead of zero, which lets callers
     * tell an absent filter from id 0.
     */
    private Long companyId;
    private Long storeFrontId;
    /**子账户类型*/
    private String subAccountType;
    /**可用状态*/
    private String status;

    public Long getCompanyId() {
        return companyId;
    }

    public Long getStoreFrontId() {
        return storeFrontId;
    }

    public void setStoreFrontId(Long storeFrontId) {
        this.storeFrontId = storeFrontId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getSubAccountType() {
        return subAccountType;
    }

    public void setSubAccountType(String subAccountType) {
        this.subAccountType = subAccountType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
