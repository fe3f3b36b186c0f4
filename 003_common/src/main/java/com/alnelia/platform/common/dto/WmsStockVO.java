/*
 * Maps one row of a stock import sheet read with EasyExcel, binding twelve columns by index 0 to
 * 11 under two-row headers whose first row is empty. Dates map to Instant, while counts and the
 * source id map to Long. Text fields carry Bean Validation size limits, and only the SKU code is
 * required. The accessors read and write the fields with no checks.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.format.DateTimeFormat;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.time.Instant;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("库存导入VO")
public class WmsStockVO implements Serializable {

    /**
     * Fixed value, so serialized instances stay compatible across rebuilds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 764140817501454075L;
    @Size(max = 50)
    @ExcelProperty(value = {"","批次号"},index = 0)
    private String batchNo;

    @ExcelProperty(value = {"","失效日期"},index = 1)
    private Instant expiredDate;

    @ExcelProperty(value = {"","库存来源"},index = 2)
    private Long fromRecordEntryId;

    /**
     * The pattern is year-month-day followed by a 24-hour time down to seconds, with dash and
     * colon separators.
     */
    @ExcelProperty(value = {"","入库时间"},index = 3)
    @DateTimeFormat(value = "yyyy-MM-dd HH:mm:ss")
    private Instant inStockDate;

    @ExcelProperty(value = {"","生产日期"},index = 4)
    @DateTimeFormat(value = "yyyy-MM-dd HH:mm:ss")
    private Instant productionDate;

    /**
     * Quantity and safety stock carry no bounds, so these annotations reject neither zero nor
     * negative values.
     */
    @ExcelProperty(value = {"","库存数量"},index = 5)
    private Long quantity;

    @ExcelProperty(value = {"","安全库存量"},index = 6)
    private Long safeQty;

    @NotNull
    @Size(max = 50)
    @ExcelProperty(value = {"","商品编号"},index = 7)
    private String skuCode;

    /**
     * Status and unit are capped at 30 characters, and null passes both checks.
     */
    @Size(max = 30)
    @ExcelProperty(value = {"","状态"},index = 8)
    private String status;

    @Size(max = 30)
    @ExcelProperty(value = {"","库存单位"},index = 9)
    private String unit;

    /**
     * The warehouse is given by name rather than by an id, and no length limit is declared.
     */
    @ExcelProperty(value = {"","所属仓库"},index = 10)
    private String warehouseName;

    /**
     * Column 11 holds a per-row message rather than imported data.
     */
    @ExcelProperty(value = {"","导入失败原因"},index = 11)
    private String errMsg;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Instant getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Instant expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Long getFromRecordEntryId() {
        return fromRecordEntryId;
    }

    public void setFromRecordEntryId(Long fromRecordEntryId) {
        this.fromRecordEntryId = fromRecordEntryId;
    }

    public Instant getInStockDate() {
        return inStockDate;
    }

    public void setInStockDate(Instant inStockDate) {
        this.inStockDate = inStockDate;
    }

    public Instant getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Instant productionDate) {
        this.productionDate = productionDate;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Long getSafeQty() {
        return safeQty;
    }

    public void setSafeQty(Long safeQty) {
        this.safeQty = safeQty;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
