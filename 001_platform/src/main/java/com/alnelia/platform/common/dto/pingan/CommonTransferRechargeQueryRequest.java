/*
 * Request body for a recharge detail query whose fields map to PascalCase JSON keys through Gson
 * @SerializedName annotations. Every value is a string, including the dates and the page number.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 普通转账充值明细查询请求 (KFEJZB6050)
 */
public class CommonTransferRechargeQueryRequest extends PingAnRequestBody implements Serializable {

    /**
     * 功能标志（0：按日期查询时须填开始、结束日期）
     */
    @SerializedName(value = "FunctionFlag")
    private String functionFlag;

    /**
     * Only Gson honors these annotations, so a Jackson mapper would still write startDate in camel
     * case.
     */
    @SerializedName(value = "StartDate")
    private String startDate;

    @SerializedName(value = "EndDate")
    private String endDate;

    /**
     * The page number is a String, so callers pass "1" rather than 1, and Gson writes it quoted.
     */
    @SerializedName(value = "PageNum")
    private String pageNum;

    public String getFunctionFlag() {
        return functionFlag;
    }

    public void setFunctionFlag(String functionFlag) {
        this.functionFlag = functionFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
