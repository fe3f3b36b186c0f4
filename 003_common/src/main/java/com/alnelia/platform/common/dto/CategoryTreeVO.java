/*
 * Holds one row of a category mapping sheet that pairs a buyer company's category with a supplier
 * company's category. Each side gives an els, a category code and a category name. Fields map to
 * columns 0 to 5 by index, with the failure reason in column 6. Every mapping field is @NotBlank,
 * so a row with any side left partly empty fails bean validation.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("采购进货导入VO")
public class CategoryTreeVO implements Serializable {

    private static final long serialVersionUID = -1100346497259338903L;

    /**
     * The buyer side is columns 0 to 2. The supplier side, starting at supCompanyEls, is columns 3
     * to 5, in the same els, code, name order.
     */
    @ApiModelProperty("采购方公司els（必填）")
    @NotBlank
    @ExcelProperty(value = {"", "采购方公司els（必填）"}, index = 0)
    private String purCompanyEls;

    @ApiModelProperty("采购方分类编码（必填）")
    @NotBlank
    @ExcelProperty(value = {"", "采购方分类编码（必填）"}, index = 1)
    private String purCategoryCode;

    @ApiModelProperty("采购方分类名称（必填）")
    @NotBlank
    @ExcelProperty(value = {"", "采购方分类名称（必填）"}, index = 2)
    private String purCategoryName;

    @ApiModelProperty("供应商公司els（必填）")
    @NotBlank
    @ExcelProperty(value = {"", "供应商公司els（必填）"}, index = 3)
    private String supCompanyEls;

    @ApiModelProperty("供应商分类编码（必填）")
    @NotBlank
    @ExcelProperty(value = {"", "供应商分类编码（必填）"}, index = 4)
    private String supCategoryCode;

    @ApiModelProperty("供应商分类名称（必填）")
    @NotBlank
    @ExcelProperty(value = {"", "供应商分类名称（必填）"}, index = 5)
    private String supCategoryName;

    @ApiModelProperty("导入失败原因")
    @ExcelProperty(value = {"", "错误原因"}, index = 6)
    private String errMsg;

    public String getPurCompanyEls() {
        return purCompanyEls;
    }

    public void setPurCompanyEls(String purCompanyEls) {
        this.purCompanyEls = purCompanyEls;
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

    public String getSupCompanyEls() {
        return supCompanyEls;
    }

    public void setSupCompanyEls(String supCompanyEls) {
        this.supCompanyEls = supCompanyEls;
    }

    public String getSupCategoryCode() {
        return supCategoryCode;
    }

    public void setSupCategoryCode(String supCategoryCode) {
        this.supCategoryCode = supCategoryCode;
    }

    public String getSupCategoryName() {
        return supCategoryName;
    }

    public void setSupCategoryName(String supCategoryName) {
        this.supCategoryName = supCategoryName;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
