/*
 * Holds one brand row for spreadsheet import and export and for API documentation, binding eight
 * columns by zero-based position from code at 0 to errMsg at 7. Each column header has two levels:
 * the first level is the same for every column, and the second holds the visible title. Where a
 * validator runs, bean validation rejects a null, empty or whitespace-only code, name or
 * catalogName.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alnelia.platform.common.handler.CustomBooleanConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or removing a field changes it.
 */
@ApiModel("品牌VO")
public class BrandVO implements Serializable {

    @NotBlank
    @ApiModelProperty("编号")
    @ExcelProperty(value = {"", "编号(必填)"}, index = 0)
    private String code;

    @NotBlank
    @ApiModelProperty("名称")
    @ExcelProperty(value = {"", "名称(必填)"}, index = 1)
    private String name;

    @ApiModelProperty("排序")
    @ExcelProperty(value = {"", "排序"}, index = 2)
    private Integer orderSort;

    @ApiModelProperty("图片url(必填)")
    @ExcelProperty(value = {"", "图片url(必填)"}, index = 3)
    private String catIcon;

    /**
     * The cell goes through CustomBooleanConverter instead of the default Boolean conversion. The
     * JavaBeans property formed by getDeleted and setDeleted is named deleted, not isDeleted.
     */
    @ApiModelProperty("显示状态")
    @ExcelProperty(value = {"", "显示状态"}, index = 4, converter = CustomBooleanConverter.class)
    private Boolean isDeleted;

    @NotBlank
    @ApiModelProperty("商品目录(必填)")
    @ExcelProperty(value = {"", "商品目录(必填)"}, index = 5)
    private String catalogName;

    @ApiModelProperty("描述")
    @ExcelProperty(value = {"", "描述"}, index = 6)
    private String description;

    /**
     * errMsg takes the last index, 7, so data columns 0 to 6 keep their positions whether or not
     * this column is filled.
     */
    @ApiModelProperty("错误信息")
    @ExcelProperty(value = {"", "错误原因"}, index = 7)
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

    public Integer getOrderSort() {
        return orderSort;
    }

    public void setOrderSort(Integer orderSort) {
        this.orderSort = orderSort;
    }

    public String getCatIcon() {
        return catIcon;
    }

    public void setCatIcon(String catIcon) {
        this.catIcon = catIcon;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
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
