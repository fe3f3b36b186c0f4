/*
 * Maps one row of a shipment import spreadsheet read through EasyExcel. Columns 0 to 4 hold the
 * document code, logistics company, tracking number, weight and memo, and column 5 carries the
 * reason the row failed to import. Every cell is kept as a String, so weight stays unparsed text
 * in this object.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "发货单导入VO")
public class ConsignmentVO {
    /**
     * Each value array gives a two-row header, an empty top cell above the label. The index pins
     * the column, so reordering the fields does not move columns, but a sheet whose columns are
     * shifted fills the wrong fields. The required marks in the labels are header text only, and
     * nothing in this class rejects an empty cell.
     */
    @ApiModelProperty(value = "单据编号（必填））")
    @ExcelProperty(value = {"","单据编号（必填）"},index = 0)
    private String code;
    @ApiModelProperty(value = "物流公司（必填）")
    @ExcelProperty(value = {"","物流公司（必填）"},index = 1)
    private String logisticsFactory;
    @ApiModelProperty(value = "物流单号（必填）")
    @ExcelProperty(value = {"","物流单号（必填）"},index = 2)
    private String logisticsNo;
    @ApiModelProperty(value = "称重重量")
    @ExcelProperty(value = {"","称重重量"},index = 3)
    private String weight;
    @ApiModelProperty(value = "备注")
    @ExcelProperty(value = {"","备注"},index = 4)
    private String memo;
    /**
     * The failure reason sits in the last column, index 5, so a row can be written back with its
     * reason beside its original values.
     */
    @ApiModelProperty(value = "导入失败原因")
    @ExcelProperty(value = {"","导入失败原因"},index = 5)
    private String errMsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLogisticsFactory() {
        return logisticsFactory;
    }

    public void setLogisticsFactory(String logisticsFactory) {
        this.logisticsFactory = logisticsFactory;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
