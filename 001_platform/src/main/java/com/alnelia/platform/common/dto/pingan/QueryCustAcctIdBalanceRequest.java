/*
 * Request body for a sub-account balance query. It adds the sub-account number, which Gson writes
 * under the key "SubAcctNo", to the shared request fields.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryCustAcctIdBalanceRequest extends PingAnRequestBody implements Serializable {
    /**
     * Canonical name of the runtime class, computed per instance. It is neither static nor
     * transient, so it is part of the object's serialized state.
     */
    private final String clazzName = this.getClass().getCanonicalName();

    /**
     * 平安子账户
     */
    @SerializedName("SubAcctNo")
    private String subAcctNo;

    public String getClazzName() {
        return clazzName;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }
}
