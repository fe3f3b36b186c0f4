/*
 * Holds one row of a product spreadsheet read or written with EasyExcel, pairing an SPU with one
 * of its SKUs plus pricing, stock and sale-attribute columns. Each field is bound to a sheet
 * column by the fixed index in its ExcelProperty, from 0 through 33, so column position comes from
 * that index and not from field order. Each header is a two-element array, which gives a two-row
 * header. Seven text fields carry NotBlank and fail when Bean Validation runs on the row, and the
 * last column gives a row a place to record why its import failed.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

public class ProductSpuVO implements Serializable {
    /**
     * Fixed serialization id. Keeping it unchanged lets previously serialized rows still
     * deserialize after fields are added, while changing it makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5176758429522153799L;

    /**
     * The accessors for name sit ahead of the fields. Their position has no effect on column
     * binding, which depends only on the index values.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Index 0 is the SPU code. NotBlank rejects null, empty and whitespace-only values, so a row
     * with a blank first cell fails validation.
     */
    @ExcelProperty(value = {"","spu编号（必填）"}, index = 0)
    @NotBlank
    private String code;

    @ExcelProperty(value = {"","spu名称（必填）"}, index = 1)
    @NotBlank
    private String name;

    /**
     * The SKU columns 2 and 3 follow the SPU pair, so one row holds one SPU-SKU combination. An
     * SPU with several SKUs takes several rows, each repeating columns 0 and 1.
     */
    @ExcelProperty(value = {"","sku编号（必填）"}, index = 2)
    @NotBlank
    private String skuCode;

    @ExcelProperty(value = {"","sku名称（必填）"}, index = 3)
    @NotBlank
    private String skuName;

    @ExcelProperty(value = {"","商品目录（必填）"}, index = 4)
    @NotBlank
    private String catalogName;

    /**
     * The product-category column is read as one string and is not split into parts anywhere in
     * this class.
     */
    @ExcelProperty(value = {"","商品分类（必填）"}, index = 5)
    @NotBlank
    private String categoryList;

    /**
     * The ApiModelProperty texts only describe the field in generated Swagger docs and do not
     * affect Excel mapping.
     */
    @ExcelProperty(value = {"","主款号"}, index = 6)
    @ApiModelProperty("sku--主款号")
    private String primaryCode;

    @ExcelProperty(value = {"","税收分类编码"}, index = 7)
    @ApiModelProperty("sku----税收分类编码")
    private String taxCode;

    @ExcelProperty(value = {"","副标题"}, index = 8)
    private String subTitle;

    @ExcelProperty(value = {"","条形码"}, index = 9)
    private String barCode;
    /**
     * Column 10 is headed brand, yet it maps to categoryName, so code that reads the brand must
     * use this field.
     */
    @ExcelProperty(value = {"","品牌"}, index = 10)
    private String categoryName;

    @ExcelProperty(value = {"","供应商"}, index = 11)
    @ApiModelProperty("供应商名称")
    private String supplyName;

    @ExcelProperty(value = {"","生产厂家"}, index = 12)
    @ApiModelProperty("生产厂家")
    private String manufacturerName;

    @ExcelProperty(value = {"","规格（必填）"}, index = 13)
    private String spec;

    /**
     * Weight, volumn and lowestBuy are held as text, and this class does no parsing of numbers or
     * units in them.
     */
    @ExcelProperty(value = {"","重量"}, index = 14)
    private String weight;

    @ExcelProperty(value = {"","体积"}, index = 15)
    private String volumn;

    @ExcelProperty(value = {"","销售单位"}, index = 16)
    private String unit;

    @ExcelProperty(value = {"","重量单位"}, index = 17)
    private String weightUnit;

    @ExcelProperty(value = {"","搜索关键字"}, index = 18)
    private String keywords;

    /**
     * checkBudget is a Boolean object, so an empty cell leaves null, which is not the same as
     * false for any caller testing it.
     */
    @ExcelProperty(value = {"","是否纳入预算管控"}, index = 19)
    private Boolean checkBudget;

    @ExcelProperty(value = {"","描述"}, index = 20)
    private String description;

    @ExcelProperty(value = {"","备注"}, index = 21)
    private String memo;

    /**
     * Price and taxRate are BigDecimal, and this class sets no rounding or scale on them.
     */
    @ExcelProperty(value = {"","售价（必填）"}, index = 22)
    private BigDecimal price;

    /**
     * The default of 13 named in the header is not set in this class, so an empty cell leaves
     * taxRate null.
     */
    @ExcelProperty(value = {"","税率（可空默认13）"}, index = 23)
    private BigDecimal taxRate;

    /**
     * The Long wrapper keeps an empty cell as null rather than zero, and the same holds for
     * shippedDay.
     */
    @ExcelProperty(value = {"","库存数量（必填）"}, index = 24)
    private Long stockQuantity;

    @ExcelProperty(value = {"","仓库编号（必填）"}, index = 25)
    private String warehouseCode;

    /**
     * The platform category at index 26 is the seventh NotBlank field and is separate from
     * categoryList at index 5.
     */
    @ExcelProperty(value = {"","平台方分类（必填）"}, index = 26)
    @NotBlank
    private String platformCategoryList;

    @ExcelProperty(value = {"","发货日"}, index = 27)
    private Long shippedDay;

    @ExcelProperty(value = {"","起订量"}, index = 28)
    private String lowestBuy;

    /**
     * Its header allows an empty value, but, like taxRate, it gets no default in this class.
     */
    @ExcelProperty(value = {"","属性系统（可空取默认）"}, index = 29)
    private String systemName;

    /**
     * Up to three sale-attribute values sit at indexes 30 to 32, each optional and stored as
     * given.
     */
    @ExcelProperty(value = {"","销售属性值1"}, index = 30)
    private String saleValue1;

    @ExcelProperty(value = {"","销售属性值2"}, index = 31)
    private String saleValue2;

    @ExcelProperty(value = {"","销售属性值3"}, index = 32)
    private String saleValue3;

    /**
     * errMsg is the final column, at index 33, and nothing in this class sets it. Any new column
     * must take index 34, or this one must be shifted.
     */
    @ExcelProperty(value = {"","导入失败原因"}, index = 33)
    private String errMsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(String categoryList) {
        this.categoryList = categoryList;
    }

    public String getPrimaryCode() {
        return primaryCode;
    }

    public void setPrimaryCode(String primaryCode) {
        this.primaryCode = primaryCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolumn() {
        return volumn;
    }

    public void setVolumn(String volumn) {
        this.volumn = volumn;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Boolean getCheckBudget() {
        return checkBudget;
    }

    public void setCheckBudget(Boolean checkBudget) {
        this.checkBudget = checkBudget;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public Long getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(Long stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getPlatformCategoryList() {
        return platformCategoryList;
    }

    public void setPlatformCategoryList(String platformCategoryList) {
        this.platformCategoryList = platformCategoryList;
    }

    public Long getShippedDay() {
        return shippedDay;
    }

    public void setShippedDay(Long shippedDay) {
        this.shippedDay = shippedDay;
    }

    public String getLowestBuy() {
        return lowestBuy;
    }

    public void setLowestBuy(String lowestBuy) {
        this.lowestBuy = lowestBuy;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSaleValue1() {
        return saleValue1;
    }

    public void setSaleValue1(String saleValue1) {
        this.saleValue1 = saleValue1;
    }

    public String getSaleValue2() {
        return saleValue2;
    }

    public void setSaleValue2(String saleValue2) {
        this.saleValue2 = saleValue2;
    }

    public String getSaleValue3() {
        return saleValue3;
    }

    public void setSaleValue3(String saleValue3) {
        this.saleValue3 = saleValue3;
    }
}
