/*
 * Request body naming the single sub-account whose balance is to be queried.
 */
package com.alnelia.platform.common.dto;

public class QuerySpecifiedSubAccountBalanceRequestDo {

    /**子账户编号*/
    private String subAccount;

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }
}
