/*
 * Describes one product-category row in a spreadsheet handled with EasyExcel, documented for
 * Swagger and checked with Bean Validation. Each field maps to a fixed column by index, from 0 to
 * 13. Each header is a two-row array whose first row is empty, so the visible title sits on the
 * second row. code, name and catalogName carry @NotBlank, the three Boolean columns go through
 * CustomBooleanConverter, and errMsg is the last column.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alnelia.platform.common.utils.CustomBooleanConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "示例客户商品类别vo")
public class HsyCategoryVO implements Serializable {

    private static final long serialVersionUID = -1214355423104644605L;

    @NotBlank
    @ApiModelProperty("编号")
    @ExcelProperty(value = {"", "分类编号*"}, index = 0)
    private String code;

    @NotBlank
    @ApiModelProperty("名称")
    @ExcelProperty(value = {"", "分类名称*"}, index = 1)
    private String name;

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
     * Starts as false on a new object, as isBrand does, while isLeaf starts null. The cell text
     * becomes a Boolean through CustomBooleanConverter.
     */
    @ApiModelProperty("是否纳入采购预算控制")
    @ExcelProperty(value = {"", "是否纳入采购预算组织"}, index = 8, converter = CustomBooleanConverter.class)
    private Boolean checkBudget = false;

    @ApiModelProperty("是否叶子分类")
    @ExcelProperty(value = {"", "是否子分类"}, index = 9, converter = CustomBooleanConverter.class)
    private Boolean isLeaf;

    @ApiModelProperty("是否品牌")
    @ExcelProperty(value = {"", "是否品牌"}, index = 10, converter = CustomBooleanConverter.class)
    private Boolean isBrand = false;

    @ApiModelProperty("描述")
    @ExcelProperty(value = {"", "描述"}, index = 11)
    private String description;

    @ApiModelProperty("供应商编码")
    @ExcelProperty(value = {"", "供应商编码"}, index = 12)
    private String supplierCode;

    /**
     * Bound to column 13, the last one, so a row written out can carry its error text beside the
     * data. Nothing in this class sets it.
     */
    @ApiModelProperty("错误信息")
    @ExcelProperty(value = {"", "错误原因"}, index = 13)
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

    /**
     * The accessors are named getLeaf and setLeaf, so tools that read bean properties see a
     * property called leaf, not isLeaf. The same applies to getBrand and setBrand for isBrand.
     */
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

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
