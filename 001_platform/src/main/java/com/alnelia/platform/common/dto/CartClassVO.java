/*
 * Row model for importing shopping-cart lines from a spreadsheet with EasyExcel. Each
 * ExcelProperty index fixes the column position (0, 1, 2), and each value array gives a two-row
 * header whose upper row is the same empty text for every column. It is not Serializable.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 购物车导入VO
 *
 */
@ApiModel("购物车导入VO")
public class CartClassVO {
    @ApiModelProperty("商品编码（必填））")
    @ExcelProperty(value = {"", "商品编码（必填）"}, index = 0)
    private String productCode;
    @ApiModelProperty("购物数量（必填）")
    @ExcelProperty(value = {"", "购物数量（必填）"}, index = 1)
    private Long quantity;
    /**
     * Third column, headed as the import-failure reason and kept on the same row as the data it
     * describes.
     */
    @ApiModelProperty("导入失败原因")
    @ExcelProperty(value = {"", "导入失败原因"}, index = 2)
    private String errMsg;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * A boxed Long, so a blank cell leaves it null instead of zero.
     */
    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
