/*
 * Holds one spreadsheet row that maps a purchaser company's category to a platform category, bound
 * by EasyExcel. Columns 0 to 4 are the purchaser company, the purchaser category code and name,
 * and the platform category code and name. Column 5 carries an error reason. Each header is
 * declared as two rows, and the second row holds the visible column title. The five input fields
 * are @NotBlank, so a validator rejects a row with any of them blank, while errMsg has no
 * constraint and can be filled for a failed row before the rows are written back out.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("平台分类导入VO")
public class platformCategoryVO implements Serializable  {
    /**
     * The explicit index, not field order, fixes which spreadsheet column is read or written, so
     * changing an index moves the value to a different column.
     */
    @NotBlank
    @ApiModelProperty(value = "采购方公司els*")
    @ExcelProperty(value = {"", "采购方公司els*"}, index = 0)
    private String purEls;

    @NotBlank
    @ApiModelProperty(value = "采购方分类编码*")
    @ExcelProperty(value = {"", "采购方分类编码*"}, index = 1)
    private String purCategoryCode;

    @NotBlank
    @ApiModelProperty(value = "采购方分类名称*")
    @ExcelProperty(value = {"", "采购方分类名称*"}, index = 2)
    private String purCategoryName;

    @NotBlank
    @ApiModelProperty(value = "平台方分类编码*")
    @ExcelProperty(value = {"", "平台方分类编码*"}, index = 3)
    private String platformCategoryCode;

    @NotBlank
    @ApiModelProperty(value = "平台方分类名称*")
    @ExcelProperty(value = {"", "平台方分类名称*"}, index = 4)
    private String platformCategoryName;

    /**
     * As the only unconstrained field, it may stay null for good rows; index 5 places the reason
     * after the five input columns.
     */
    @ApiModelProperty(value = "错误信息")
    @ExcelProperty(value = {"", "错误原因"}, index = 5)
    private String errMsg;

    public String getPurEls() {
        return purEls;
    }

    public void setPurEls(String purEls) {
        this.purEls = purEls;
    }

    public String getPurCategoryCode() {
        return purCategoryCode;
    }

    public void setPurCategoryCode(String purCategoryCode) {
        this.purCategoryCode = purCategoryCode;
    }

    public String getPurCategoryName() {
        return purCategoryName;
    }

    public void setPurCategoryName(String purCategoryName) {
        this.purCategoryName = purCategoryName;
    }

    public String getPlatformCategoryCode() {
        return platformCategoryCode;
    }

    public void setPlatformCategoryCode(String platformCategoryCode) {
        this.platformCategoryCode = platformCategoryCode;
    }

    public String getPlatformCategoryName() {
        return platformCategoryName;
    }

    public void setPlatformCategoryName(String platformCategoryName) {
        this.platformCategoryName = platformCategoryName;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
