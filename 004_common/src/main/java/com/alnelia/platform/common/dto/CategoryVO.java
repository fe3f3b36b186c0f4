/*
 * Holds one product-category row for spreadsheet import, binding thirteen columns by zero-based
 * position from code at 0 to errMsg at 12. Because every field has an explicit index, the
 * accessors can appear in any order without moving columns; errMsg's accessors come first here. A
 * category names its parent through parentCode and parentName, and links to its catalog, purchase
 * class and budget class by name strings. Validation covers only code, name and catalogName;
 * categoryType has a starred header but no constraint. Three Boolean columns go through
 * CustomBooleanConverter.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alnelia.platform.common.handler.CustomBooleanConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * Serializable without a serialVersionUID, so the derived id changes whenever the set of fields
 * changes.
 */
@ApiModel(description = "商品类别vo")
public class CategoryVO implements Serializable {

    @NotBlank
    @ApiModelProperty("编号")
    @ExcelProperty(value = {"", "分类编号*"}, index = 0)
    private String code;

    @NotBlank
    @ApiModelProperty("名称")
    @ExcelProperty(value = {"", "分类名称*"}, index = 1)
    private String name;

    /**
     * This field has no constraint: parentCode and parentName may both be null, and nothing here
     * checks that they agree.
     */
    @ApiModelProperty("父分类编号")
    @ExcelProperty(value = {"", "父分类编号"}, index = 2)
    private String parentCode;

    @ApiModelProperty("父分类名")
    @ExcelProperty(value = {"", "父分类名"}, index = 3)
    private String parentName;

    @ApiModelProperty("分类类型")
    @ExcelProperty(value = {"", "分类类型*"}, index = 4)
    private String categoryType;

    @NotBlank
    @ApiModelProperty("商品目录名")
    @ExcelProperty(value = {"", "商品目录*"}, index = 5)
    private String catalogName;

    @ApiModelProperty("采购分类名")
    @ExcelProperty(value = {"", "采购分类"}, index = 6)
    private String purchaseClassName;

    @ApiModelProperty("预算分类名")
    @ExcelProperty(value = {"", "预算分类"}, index = 7)
    private String budgetClassName;

    /**
     * This field has no initializer, so isLeaf stays null until set, while isBrand and checkBudget
     * start as FALSE; a caller unboxing it must check for null. The bean property is leaf, from
     * getLeaf and setLeaf.
     */
    @ApiModelProperty("是否叶子分类")
    @ExcelProperty(value = {"", "是否子分类"}, index = 8, converter = CustomBooleanConverter.class)
    private Boolean isLeaf;

    /**
     * FALSE by default for any instance whose setter is never called, for example one made with
     * new. The bean property is brand, from getBrand and setBrand.
     */
    @ApiModelProperty("是否品牌")
    @ExcelProperty(value = {"", "是否品牌"}, index = 9, converter = CustomBooleanConverter.class)
    private Boolean isBrand = Boolean.FALSE;

    /**
     * Also FALSE until set, though setCheckBudget(null) can still make it null.
     */
    @ApiModelProperty("是否纳入采购预算控制")
    @ExcelProperty(value = {"", "是否纳入采购预算组织"}, index = 10, converter = CustomBooleanConverter.class)
    private Boolean checkBudget = Boolean.FALSE;

    @ApiModelProperty("描述")
    @ExcelProperty(value = {"", "描述"}, index = 11)
    private String description;

    /**
     * Last column at index 12, with no constraint, so it may be null on any row.
     */
    @ApiModelProperty("错误信息")
    @ExcelProperty(value = {"", "错误原因"}, index = 12)
    private String errMsg;


    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getPurchaseClassName() {
        return purchaseClassName;
    }

    public void setPurchaseClassName(String purchaseClassName) {
        this.purchaseClassName = purchaseClassName;
    }

    public Boolean getLeaf() {
        return isLeaf;
    }

    public void setLeaf(Boolean leaf) {
        isLeaf = leaf;
    }

    public Boolean getBrand() {
        return isBrand;
    }

    public void setBrand(Boolean brand) {
        isBrand = brand;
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

    public String getBudgetClassName() {
        return budgetClassName;
    }

    public void setBudgetClassName(String budgetClassName) {
        this.budgetClassName = budgetClassName;
    }
}
