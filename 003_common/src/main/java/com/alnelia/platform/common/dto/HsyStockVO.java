/*
 * Describes one stock row for a SKU in a warehouse, in a spreadsheet handled with EasyExcel,
 * documented for Swagger and checked with Bean Validation. Columns are bound by index, from 0 to
 * 9, under two-row headers whose first row is empty. skuCode and warehouseCode must be non-blank
 * and quantity must be non-null. Safety stock, oversell quantity, batch number and the two dates
 * are optional, and errMsg carries the reason a row failed.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.format.DateTimeFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("示例客户商品库存VO")
public class HsyStockVO implements Serializable {


    private static final long serialVersionUID = -3437553882944132643L;
    /**
     * 商品skuCode
     */
    @ApiModelProperty(value = "商品sku编号（必填）")
    @ExcelProperty(value = {"", "商品sku编号（必填）"}, index = 0)
    @NotBlank
    private String skuCode;

    /**
     * 库存数量
     */
    @ApiModelProperty(value = "库存数量（必填）")
    @ExcelProperty(value = {"", "库存数量（必填）"}, index = 1)
    @NotNull
    private Long quantity;

    /**
     * 仓库code
     */
    @ApiModelProperty(value = "仓库code（必填）")
    @ExcelProperty(value = {"", "仓库code（必填））"}, index = 2)
    @NotBlank
    private String warehouseCode;

    /**
     * 安全库存量
     */
    @ApiModelProperty(value = "安全库存量")
    @ExcelProperty(value = {"", "安全库存量"}, index = 3)
    private Long safeQty;
    /**
     * 超卖量
     */
    @ApiModelProperty(value = "超卖量")
    @ExcelProperty(value = {"", "超卖量"}, index = 4)
    private Long oversellQty;

    /**
     * 批次号
     */
    @ApiModelProperty(value = "批次号")
    @ExcelProperty(value = {"", "批次号"}, index = 5)
    private String batchNo;

    /**
     * 生产日期
     */
    @ApiModelProperty(value = "生产日期")
    @ExcelProperty(value = {"", "生产日期"}, index = 6)
    @DateTimeFormat("yyyy-MM-dd HH:mm:ss")
    private String productionDateHsy;

    /**
     * 失效日期
     */
    @ApiModelProperty(value = "失效日期")
    @ExcelProperty(value = {"", "失效日期"}, index = 7)
    @DateTimeFormat("yyyy-MM-dd HH:mm:ss")
    private String expiredDateHsy;

    /**
     * supplierCode and errMsg have Excel bindings but no Swagger description and no validation, so
     * an empty supplier code is accepted.
     */
    @ExcelProperty(value = {"", "供应商编码"}, index = 8)
    private String supplierCode;

    @ExcelProperty(value = {"", "导入失败原因"}, index = 9)
    private String errMsg;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Long getSafeQty() {
        return safeQty;
    }

    public void setSafeQty(Long safeQty) {
        this.safeQty = safeQty;
    }

    public Long getOversellQty() {
        return oversellQty;
    }

    public void setOversellQty(Long oversellQty) {
        this.oversellQty = oversellQty;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getProductionDateHsy() {
        return productionDateHsy;
    }

    public void setProductionDateHsy(String productionDateHsy) {
        this.productionDateHsy = productionDateHsy;
    }

    /**
     * Uses the same pattern, and the class does not check that the expiry date falls after
     * productionDateHsy.
     */
    public String getExpiredDateHsy() {
        return expiredDateHsy;
    }

    public void setExpiredDateHsy(String expiredDateHsy) {
        this.expiredDateHsy = expiredDateHsy;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
