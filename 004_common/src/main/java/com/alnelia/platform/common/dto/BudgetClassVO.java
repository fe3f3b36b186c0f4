/*
 * Holds one budget-class row for spreadsheet import, binding seven columns by zero-based position
 * from code at 0 to errMsg at 6. Headers are two-level, with the same first level on every column.
 * Only code and name carry @NotBlank, so a validator rejects null, empty or whitespace-only values
 * there and accepts blanks in every other field. The enable-status column is held as text rather
 * than as a Boolean, and the class does not implement Serializable.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alnelia.platform.common.handler.CustomBooleanConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

@ApiModel("预算分类类型导入VO")
public class BudgetClassVO {

    @NotBlank
    @ApiModelProperty("编号（必填）")
    @ExcelProperty(value = {"", "编号（必填）"}, index = 0)
    private String code;

    @NotBlank
    @ApiModelProperty("名称（必填）")
    @ExcelProperty(value = {"", "名称（必填）"}, index = 1)
    private String name;

    /**
     * The field is a String: CustomBooleanConverter keeps its cell text as it is.
     */
    @ApiModelProperty("是否启用")
    @ExcelProperty(value = {"", "是否启用"}, index = 2, converter = CustomBooleanConverter.class)
    private String status;

    /**
     * firstAccount and secondAccount are independent strings at indexes 3 and 4, and nothing in
     * this class ties the second to the first.
     */
    @ApiModelProperty("一级科目")
    @ExcelProperty(value = {"", "一级科目"}, index = 3)
    private String firstAccount;

    @ApiModelProperty("二级科目")
    @ExcelProperty(value = {"", "二级科目"}, index = 4)
    private String secondAccount;

    @ApiModelProperty("描述")
    @ExcelProperty(value = {"", "描述"}, index = 5)
    private String description;

    /**
     * Last column at index 6, with no constraint, so it may be null.
     */
    @ApiModelProperty("导入失败原因")
    @ExcelProperty(value = {"", "导入失败原因"}, index = 6)
    private String errMsg;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFirstAccount() {
        return firstAccount;
    }

    public void setFirstAccount(String firstAccount) {
        this.firstAccount = firstAccount;
    }

    public String getSecondAccount() {
        return secondAccount;
    }

    public void setSecondAccount(String secondAccount) {
        this.secondAccount = secondAccount;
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
