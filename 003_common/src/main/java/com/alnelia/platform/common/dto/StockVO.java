/*
 * Describes one stock record of a SKU in a warehouse, for use both as an API model and as a
 * spreadsheet row read or written through EasyExcel annotations. Each column is pinned by an
 * explicit index from 0 to 9, so the column order follows those indexes rather than the order of
 * the fields. Three fields carry Bean Validation constraints and the rest are optional. errMsg in
 * the last column is described as the import failure reason, so a row that fails can be written
 * back with its reason next to its data.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.format.DateTimeFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("商品库存VO")
public class StockVO implements Serializable {
    private static final long serialVersionUID = -3437553882944132643L;

    @ApiModelProperty("商品sku编号（必填）")
    @ExcelProperty(value = {"", "商品sku编号（必填）"}, index = 0)
    @NotBlank
    private String skuCode;

    @ApiModelProperty("库存数量（必填）")
    @ExcelProperty(value = {"", "库存数量（必填）"}, index = 1)
    @NotNull
    private Long quantity;

    @ApiModelProperty("仓库code（必填）")
    @ExcelProperty(value = {"", "仓库code（必填））"}, index = 2)
    @NotBlank
    private String warehouseCode;

    @ApiModelProperty("状态")
    @ExcelProperty(value = {"", "状态"}, index = 3)
    private String status;

    @ApiModelProperty("安全库存量")
    @ExcelProperty(value = {"", "安全库存量"}, index = 4)
    private Long safeQty;

    @ApiModelProperty("超卖量")
    @ExcelProperty(value = {"", "超卖量"}, index = 5)
    private Long oversellQty;

    @ApiModelProperty("批次号")
    @ExcelProperty(value = {"", "批次号"}, index = 6)
    private String batchNo;

    /**
     * Both date columns use the pattern year-month-day hour:minute:second for cell text. The cell
     * text carries no zone, while the field is an Instant.
     */
    @ApiModelProperty("生产日期")
    @ExcelProperty(value = {"", "生产日期"}, index = 7)
    @DateTimeFormat("yyyy-MM-dd HH:mm:ss")
    private Instant productionDate;

    @ApiModelProperty("失效日期")
    @ExcelProperty(value = {"", "失效日期"}, index = 8)
    @DateTimeFormat("yyyy-MM-dd HH:mm:ss")
    private Instant expiredDate;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public java.time.Instant getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(java.time.Instant productionDate) {
        this.productionDate = productionDate;
    }

    public java.time.Instant getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(java.time.Instant expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
