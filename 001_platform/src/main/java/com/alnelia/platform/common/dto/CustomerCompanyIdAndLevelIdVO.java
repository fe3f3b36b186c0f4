/*
 * Pairs a customer id with its customer level id, plus a company group id, as a serializable value
 * with getters and setters.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * @desc 客户id + 客户等级id
 */
public class CustomerCompanyIdAndLevelIdVO implements Serializable {
    //客户id
    private Long customerId;
    //客户等级id
    private Long customerLevelId;

    private Long companyGroupId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerLevelId() {
        return customerLevelId;
    }

    public void setCustomerLevelId(Long customerLevelId) {
        this.customerLevelId = customerLevelId;
    }

    public Long getCompanyGroupId() {
        return companyGroupId;
    }

    public void setCompanyGroupId(Long companyGroupId) {
        this.companyGroupId = companyGroupId;
    }

    /**
     * StringJoiner yields, for example, CustomerCompanyIdAndLevelIdVO[customerId=5,
     * customerLevelId=2]. companyGroupId is not printed, so log output does not show it.
     */
    @Override
    public String toString() {
        return new StringJoiner(", ", CustomerCompanyIdAndLevelIdVO.class.getSimpleName() + "[", "]")
                .add("customerId=" + customerId)
                .add("customerLevelId=" + customerLevelId)
                .toString();
    }
}
