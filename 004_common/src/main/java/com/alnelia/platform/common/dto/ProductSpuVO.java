/*
 * Describes one spreadsheet row for importing or exporting products, holding an SPU's code and
 * name alongside one SKU's code and name, its catalog and category, and optional descriptive
 * fields. Columns are fixed by index from 0 to 22, with an empty top header row above each label.
 * The last column carries the failure reason written back for a rejected row. Six text fields
 * carry @NotBlank, matching the columns whose labels mark them required.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM computes one from the
 * class shape and any field change alters it.
 */
public class ProductSpuVO implements Serializable {

    @ExcelProperty(value = {"", "spu编号（必填）"}, index = 0)
    @NotBlank
    private String code;

    @ExcelProperty(value = {"", "spu名称（必填）"}, index = 1)
    @NotBlank
    private String name;

    @ExcelProperty(value = {"", "sku编号（必填）"}, index = 2)
    @NotBlank
    private String skuCode;

    @ExcelProperty(value = {"", "sku名称（必填）"}, index = 3)
    @NotBlank
    private String skuName;

    @ExcelProperty(value = {"", "商品目录（必填）"}, index = 4)
    @NotBlank
    private String catalogName;

    /**
     * Holds the whole cell text as one string; this class does no splitting or lookup on it.
     */
    @ExcelProperty(value = {"", "商品分类（必填）"}, index = 5)
    @NotBlank
    private String categoryList;

    @ExcelProperty(value = {"", "主款号"}, index = 6)
    @ApiModelProperty(value = "sku--主款号")
    private String primaryCode;

    @ExcelProperty(value = {"", "税收分类编码"}, index = 7)
    @ApiModelProperty(value = "sku----税收分类编码")
    private String taxCode;

    @ExcelProperty(value = {"", "副标题"}, index = 8)
    private String subTitle;

    @ExcelProperty(value = {"", "条形码"}, index = 9)
    private String barCode;

    /**
     * The field name and the column header differ; the binding comes from index 10, so renaming
     * the field does not change which column it reads.
     */
    @ExcelProperty(value = {"", "品牌"}, index = 10)
    private String categoryName;

    /**
     * 供应商
     */
    @ExcelProperty(value = {"", "供应商"}, index = 11)
    @ApiModelProperty(value = "供应商名称")
    private String supplyName;

    /**
     * 生产厂家
     */
    @ExcelProperty(value = {"", "生产厂家"}, index = 12)
    @ApiModelProperty(value = "生产厂家")
    private String manufacturerName;

    /**
     * Columns 13 to 18 are optional SKU attributes; an empty cell leaves the field null.
     */
    @ExcelProperty(value = {"", "规格"}, index = 13)
    private String spec;

    /**
     * Weight and volume are kept as raw text, so units or decimal formats in the cell reach the
     * caller unparsed; the weight unit has its own column at 17.
     */
    @ExcelProperty(value = {"", "重量"}, index = 14)
    private String weight;

    @ExcelProperty(value = {"", "体积"}, index = 15)
    private String volumn;

    @ExcelProperty(value = {"", "销售单位"}, index = 16)
    private String unit;

    @ExcelProperty(value = {"", "重量单位"}, index = 17)
    private String weightUnit;

    @ExcelProperty(value = {"", "搜索关键字"}, index = 18)
    private String keywords;

    /**
     * A Boolean wrapper: a blank cell leaves it null, which callers must tell apart from false.
     */
    @ExcelProperty(value = {"", "是否纳入预算管控"}, index = 19)
    private Boolean checkBudget;

    @ExcelProperty(value = {"", "描述"}, index = 20)
    private String description;

    @ExcelProperty(value = {"", "备注"}, index = 21)
    private String memo;

    //导入时存储错误数据
    @ExcelProperty(value = {"", "导入失败原因"}, index = 22)
    private String errMsg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    /**
     * Stays null until a caller records a failure reason; that text is what column 22 shows when
     * the row is written back.
     */
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
