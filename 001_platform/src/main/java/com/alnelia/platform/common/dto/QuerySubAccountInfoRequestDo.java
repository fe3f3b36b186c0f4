/*
 * Request body naming the single sub-account whose account details are wanted.
 */
package com.alnelia.platform.common.dto;

public class QuerySubAccountInfoRequestDo {

    /**子账户编号*/
    private String subAccount;

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }
}
