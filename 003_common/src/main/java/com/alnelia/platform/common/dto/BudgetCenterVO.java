/*
 * Holds one row of a budget center import: the center's name, its budget organization and expense
 * type, an optional year label and value, an adjustment name, an opening budget, an enabled flag,
 * a description and an error column. Each field is bound to columns 0 to 9 by index. Bean
 * Validation requires only the first three columns to be non-blank.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

/**
 * 预算中心导入视图
 */
@ApiModel("预算中心导入VO")
public class BudgetCenterVO implements Serializable {
    private static final long serialVersionUID = 5811094235005260024L;

    @ApiModelProperty("预算中心名称*")
    @ExcelProperty(value = {"", "预算中心名称*"}, index = 0)
    @NotBlank
    private String name;

    @ApiModelProperty("预算组织*")
    @ExcelProperty(value = {"", "预算组织*"}, index = 1)
    @NotBlank
    private String budgetGroupName;

    @ApiModelProperty("预算费用类型*")
    @ExcelProperty(value = {"", "预算费用类型*"}, index = 2)
    @NotBlank
    private String budgetClassName;

    /**
     * The year is carried twice and both copies are optional: as free text here and as a number in
     * the next column. Nothing in this class makes the two agree.
     */
    @ApiModelProperty("预算年度名称")
    @ExcelProperty(value = {"", "预算年度名称"}, index = 3)
    private String yearName;

    @ApiModelProperty("预算年度值")
    @ExcelProperty(value = {"", "预算年度值"}, index = 4)
    private Integer year;

    @ApiModelProperty("预算调整单名称")
    @ExcelProperty(value = {"", "预算调整单名称"}, index = 5)
    private String budgetAdjustName;

    /**
     * BigDecimal keeps the amount exact. A cell such as 1000.10 stays 1000.10 and does not become
     * a binary floating-point value.
     */
    @ApiModelProperty("期初预算")
    @ExcelProperty(value = {"", "期初预算"}, index = 6)
    private BigDecimal budget;

    /**
     * No converter is named, so the library's default Boolean conversion reads this column, unlike
     * the brand and category rows, which use CustomBooleanConverter.
     */
    @ApiModelProperty("是否启用")
    @ExcelProperty(value = {"", "是否启用"}, index = 7)
    private Boolean isDeleted;

    @ApiModelProperty("描述")
    @ExcelProperty(value = {"", "描述"}, index = 8)
    private String description;

    /**
     * Has no constraint; it holds the row's failure reason in the last column.
     */
    @ApiModelProperty("错误原因")
    @ExcelProperty(value = {"", "错误原因"}, index = 9)
    private String errMsg;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBudgetGroupName() {
        return budgetGroupName;
    }

    public void setBudgetGroupName(String budgetGroupName) {
        this.budgetGroupName = budgetGroupName;
    }

    public String getBudgetClassName() {
        return budgetClassName;
    }

    public void setBudgetClassName(String budgetClassName) {
        this.budgetClassName = budgetClassName;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getBudgetAdjustName() {
        return budgetAdjustName;
    }

    public void setBudgetAdjustName(String budgetAdjustName) {
        this.budgetAdjustName = budgetAdjustName;
    }

    public BigDecimal getBudget() {
        return budget;
    }

    public void setBudget(BigDecimal budget) {
        this.budget = budget;
    }

    /**
     * These accessors expose a property named deleted rather than isDeleted.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
