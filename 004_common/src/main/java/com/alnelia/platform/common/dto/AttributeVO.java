/*
 * One row of the attribute-item spreadsheet import, also described as an API model. Each field is
 * bound by index to columns 0 to 6 under a two-row header whose top row is empty. Bean validation
 * rejects a row whose code, name, value or system is blank, and errMsg in the last column holds
 * the reason the row failed to import.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@ApiModel(description = "属性项")
public class AttributeVO implements Serializable {
    /**
     * Required, but unlike name it has no length limit.
     */
    @NotBlank
    @ApiModelProperty(value = "编号",required = true)
    @ExcelProperty(value = {"", "属性项编号（必填）"}, index = 0)
    private String code;
    @NotBlank
    @Size(max = 255)
    @ApiModelProperty(value = "名称", required = true)
    @ExcelProperty(value = {"", "属性项名称（必填）"}, index = 1)
    private String name;

    /**
     * Value and owning system must both be non-blank; neither has a length limit.
     */
    @ApiModelProperty("属性值")
    @NotBlank
    @ExcelProperty(value = {"", "属性值（必填）"}, index = 2)
    private String attrValue;

    @ApiModelProperty("属性所属名称")
    @NotBlank
    @ExcelProperty(value = {"", "属性系统（必填）"}, index = 3)
    private String attrSystemName;

    /**
     * Optional; when present it may be up to 255 characters.
     */
    @Size(max = 255)
    @ApiModelProperty("描述")
    @ExcelProperty(value = {"", "描述"}, index = 4)
    private String description;

    /**
     * Optional, but at most 30 characters when given.
     */
    @Size(max = 30)
    @ApiModelProperty("单位类型(时间、体积、容量、长度、速度、重量等等)")
    @ExcelProperty(value = {"", "单位类型"}, index = 5)
    private String unitType;

    /**
     * Carries no constraint and no API model annotation, so a filled-in reason column does not
     * make a row invalid.
     */
    @ExcelProperty(value = {"", "导入失败原因"}, index = 6)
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getAttrSystemName() {
        return attrSystemName;
    }

    public void setAttrSystemName(String attrSystemName) {
        this.attrSystemName = attrSystemName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
