/*
 * Request body for a balance query. It combines the header fields inherited from PingAnRequestBody
 * with queryFlag, subAcctNo and pageNum, and Gson writes each of these under the key named in its
 * @SerializedName.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustAcctIdBalanceQueryRequest extends PingAnRequestBody implements Serializable {

    /**
     * Computed for each instance from the runtime class, e.g.
     * com.alnelia.platform.common.dto.pingan.CustAcctIdBalanceQueryRequest, or the subclass name
     * if the class is extended; it has no setter.
     */
    private final String clazzName = getClass().getCanonicalName();

    @SerializedName(value = "QueryFlag")
    private String queryFlag;

    @SerializedName(value = "SubAcctNo")
    private String subAcctNo;

    @SerializedName(value = "PageNum")
    private String pageNum;

    public String getClazzName() {
        return clazzName;
    }

    public String getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
