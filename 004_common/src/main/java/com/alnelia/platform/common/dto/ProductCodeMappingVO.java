/*
 * Maps one external system code to one internal code for a named external system, used both as a
 * validated request body and as a spreadsheet row of three code columns plus an error column. Bean
 * Validation requires all three codes to be non-blank and at most 100 characters.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@ApiModel(description = "编号映射表")
public class ProductCodeMappingVO implements Serializable {

    /**
     * Fixed so that serialized forms stay compatible across compatible class changes instead of
     * relying on a computed value.
     */
    private static final long serialVersionUID = -8123061110638705492L;
    /**
     * 外部系统编号
     */
    @NotBlank
    @Size(max = 100)
    @ApiModelProperty(value = "外部系统编号")
    @ExcelProperty(value = {"", "供应商分类编号（必填）"}, index = 0)
    private String outerCode;
    /**
     * 内部系统编号
     */
    @NotBlank
    @Size(max = 100)
    @ApiModelProperty(value = "内部系统编号")
    @ExcelProperty(value = {"", "平台分类编号（必填）"}, index = 1)
    private String innerCode;
    /**
     * 外部系统标识
     */
    @NotBlank
    @Size(max = 100)
    @ApiModelProperty(value = "外部系统标识", required = true)
    @ExcelProperty(value = {"", "供应商标识（必填）"}, index = 2)
    private String outerSys;


    //导入时存储错误数据
    @ApiModelProperty("错误信息")
    @ExcelProperty(value = {"", "错误原因"}, index = 3)
    private String errMsg;

    public String getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(String innerCode) {
        this.innerCode = innerCode;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public String getOuterSys() {
        return outerSys;
    }

    public void setOuterSys(String outerSys) {
        this.outerSys = outerSys;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        // Builds the text from the getters and leaves out errMsg; for innerCode A, outerCode B and
        // outerSys C it yields ProductCodeMappingDTO{, innerCode='A', outerCode='B',
        // outerSys='C'}.
        return "ProductCodeMappingDTO{" +
                ", innerCode='" + getInnerCode() + '\'' +
                ", outerCode='" + getOuterCode() + '\'' +
                ", outerSys='" + getOuterSys() + '\'' +
                '}';
    }
}
