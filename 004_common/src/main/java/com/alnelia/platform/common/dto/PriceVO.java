/*
 * Carries one SKU price row between spreadsheet import or export, JSON and the API docs. Each
 * field is bound to a fixed spreadsheet column by index, and the two-part header puts an empty top
 * row above each column label. The final column, 11, holds the reason a row failed import, so
 * rejected rows can be written back with that reason beside their data. Nothing in the class
 * checks the fields whose header text marks them as required.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;

@ApiModel("商品价格")
public class PriceVO implements Serializable {
    /**
     * The index pins the column position, so reordering fields does not move columns, but changing
     * an index shifts every template and reader that relies on it.
     */
    @ApiModelProperty("商品sku编号（必填）")
    @ExcelProperty(value = {"", "商品sku编号（必填）"}, index = 0)
    private String skuCode;
    @ApiModelProperty("售价（必填）")
    @ExcelProperty(value = {"", "售价（必填）"}, index = 1)
    private BigDecimal price;
    @ApiModelProperty("价格类型（必填）")
    @ExcelProperty(value = {"", "价格类型（必填）"}, index = 2)
    private String type;
    @ApiModelProperty("客户公司code")
    @ExcelProperty(value = {"", "客户公司code"}, index = 3)
    private String customerCompanyCode;
    @ApiModelProperty("价格组code")
    @ExcelProperty(value = {"", "价格组code"}, index = 4)
    private String priceGroupCode;
    @ApiModelProperty("供应价")
    @ExcelProperty(value = {"", "供应价"}, index = 5)
    private BigDecimal supplyPrice;
    /**
     * Holds a numeric currency id, one per price row, so a price in a second currency needs its
     * own row.
     */
    @ApiModelProperty("价格和币别一对一")
    @ExcelProperty(value = {"", "币种"}, index = 6)
    private Long currencyId;
    /**
     * This pattern applies only to fastjson reading and writing; the spreadsheet binding of this
     * column declares no date format of its own.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("生效日期")
    @ExcelProperty(value = {"", "生效日期"}, index = 7)
    private Instant startDate;
    @ApiModelProperty("失效日期")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ExcelProperty(value = {"", "失效日期"}, index = 8)
    private Instant endDate;
    @ApiModelProperty("税率")
    @ExcelProperty(value = {"", "税率"}, index = 9)
    private BigDecimal tax;
    @ApiModelProperty("税额")
    @ExcelProperty(value = {"", "税额"}, index = 10)
    private BigDecimal taxPrice;

    /**
     * Left empty on input and set to the failure reason, so the row can be written back with that
     * reason in column 11.
     */
    @ExcelProperty(value = {"", "导入失败原因"}, index = 11)
    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomerCompanyCode() {
        return customerCompanyCode;
    }

    public void setCustomerCompanyCode(String customerCompanyCode) {
        this.customerCompanyCode = customerCompanyCode;
    }

    public String getPriceGroupCode() {
        return priceGroupCode;
    }

    public void setPriceGroupCode(String priceGroupCode) {
        this.priceGroupCode = priceGroupCode;
    }

    public BigDecimal getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(BigDecimal supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public Long getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Long currencyId) {
        this.currencyId = currencyId;
    }

    public Instant getStartDate() {
        return startDate;
    }

    public void setStartDate(Instant startDate) {
        this.startDate = startDate;
    }

    public Instant getEndDate() {
        return endDate;
    }

    public void setEndDate(Instant endDate) {
        this.endDate = endDate;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(BigDecimal taxPrice) {
        this.taxPrice = taxPrice;
    }
}
