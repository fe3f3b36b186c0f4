/*
 * One row of a multi-language import sheet, holding a key, its value, an optional remark and the
 * language, plus a failure-reason column. EasyExcel binds the fields to columns 0 through 4 by
 * index, under a two-row header whose top cell is blank. Bean Validation requires the key, the
 * value and the language, matching the asterisks in those column titles.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("多语言导入VO")
public class LanguageConfigVO implements Serializable {

    private static final long serialVersionUID = 5223086062652709776L;

    @NotBlank
    @ApiModelProperty(value = "myKey*")
    @ExcelProperty(value = {"", "键*"}, index = 0)
    private String myKey;

    @NotBlank
    @ApiModelProperty(value = "myValue*")
    @ExcelProperty(value = {"", "值*"}, index = 1)
    private String myValue;

    @ApiModelProperty(value = "remark")
    @ExcelProperty(value = {"", "备注"}, index = 2)
    private String remark;

    @NotBlank
    @ApiModelProperty("language*")
    @ExcelProperty(value = {"", "语言*"}, index = 3)
    private String language;

    /**
     * errMsg is the only column with no header asterisk and no constraint; an input row normally
     * leaves it empty.
     */
    @ApiModelProperty("失败原因")
    @ExcelProperty(value = {"", "失败原因"}, index = 4)
    private String errMsg;

    public String getMyKey() {
        return myKey;
    }

    public void setMyKey(String myKey) {
        this.myKey = myKey;
    }

    public String getMyValue() {
        return myValue;
    }

    public void setMyValue(String myValue) {
        this.myValue = myValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
