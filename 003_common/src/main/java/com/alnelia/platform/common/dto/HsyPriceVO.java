/*
 * Describes one price row for a SKU in a spreadsheet handled with EasyExcel and documented for
 * Swagger. Columns are bound by index, from 0 to 12, each under a two-row header whose first row
 * is empty. The money values price, supplyPrice, tax and taxPrice are BigDecimal so decimals keep
 * their exact scale, while the validity dates are kept as Strings. A customer company code and a
 * price group code sit side by side, and nothing here decides which one applies to a row.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("示例客户商品价格")
public class HsyPriceVO implements Serializable {

    private static final long serialVersionUID = 6267340979098318994L;
    /**
     * sku编号
     */
    @ApiModelProperty("商品sku编号*")
    @ExcelProperty(value = {"", "商品sku编号*"}, index = 0)
    private String skuCode;
    /**
     * 售价
     */
    @ApiModelProperty("售价*")
    @ExcelProperty(value = {"", "售价*"}, index = 1)
    private BigDecimal price;
    /**
     * 售价类型
     */
    @ApiModelProperty("价格类型*")
    @ExcelProperty(value = {"", "价格类型*"}, index = 2)
    private String type;
    /**
     * 客户公司code
     */
    @ApiModelProperty("客户公司code")
    @ExcelProperty(value = {"", "客户公司code"}, index = 3)
    private String customerCompanyCode;
    /**
     * 价格组code
     */
    @ApiModelProperty("价格组code")
    @ExcelProperty(value = {"", "价格组code"}, index = 4)
    private String priceGroupCode;
    /**
     * 供应价
     */
    @ApiModelProperty("供应价")
    @ExcelProperty(value = {"", "供应价"}, index = 5)
    private BigDecimal supplyPrice;
    /**
     * 价格和币别一对一
     */
    @ApiModelProperty("价格和币别一对一")
    @ExcelProperty(value = {"", "币种"}, index = 6)
    private Long currencyId;

    /**
     * The value stays a String and is carried as written. The yyyy-MM-dd HH:mm:ss pattern is only
     * declared to fastjson; this class does not enforce it, and endDateHsy is handled the same
     * way.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("生效日期")
    @ExcelProperty(value = {"", "生效日期"}, index = 7)
    private String startDateHsy;

    @ApiModelProperty("失效日期")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ExcelProperty(value = {"", "失效日期"}, index = 8)
    private String endDateHsy;

    /**
     * tax and taxPrice are separate columns. The class does not derive either from price or from
     * the other, so each is taken exactly as given.
     */
    @ApiModelProperty("税率")
    @ExcelProperty(value = {"", "税率"}, index = 9)
    private BigDecimal tax;

    @ApiModelProperty("税额")
    @ExcelProperty(value = {"", "税额"}, index = 10)
    private BigDecimal taxPrice;

    @ApiModelProperty("供应商编码")
    @ExcelProperty(value = {"", "供应商编码"}, index = 11)
    private String supplierCode;

    /**
     * Unlike the other columns, it has no Swagger description. As column 12, it holds the reason a
     * row failed to import, and nothing in this class sets it.
     */
    @ExcelProperty(value = {"", "导入失败原因"}, index = 12)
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

    /**
     * Read from the currency column into a Long, so the cell must hold a numeric currency id, not
     * a currency name, for the conversion to succeed.
     */
    public Long getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Long currencyId) {
        this.currencyId = currencyId;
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

    public String getStartDateHsy() {
        return startDateHsy;
    }

    public void setStartDateHsy(String startDateHsy) {
        this.startDateHsy = startDateHsy;
    }

    public String getEndDateHsy() {
        return endDateHsy;
    }

    public void setEndDateHsy(String endDateHsy) {
        this.endDateHsy = endDateHsy;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
