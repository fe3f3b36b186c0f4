/*
 * Holds one row of a brand import sheet: code, name, sort order, icon URL, a display flag, the
 * catalog name, a description and an error column. Fields map to columns 0 to 7 by index. Bean
 * Validation requires code, name and catalogName to be non-blank, and a custom converter turns the
 * display column into a Boolean.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alnelia.platform.common.utils.CustomBooleanConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("品牌VO")
public class BrandVO implements Serializable {

    private static final long serialVersionUID = 4698963424224905536L;

    @NotBlank
    @ApiModelProperty("编号")
    @ExcelProperty(value = {"", "编号(必填)"}, index = 0)
    private String code;

    @NotBlank
    @ApiModelProperty("名称")
    @ExcelProperty(value = {"", "名称(必填)"}, index = 1)
    private String name;

    /**
     * Boxed Integer, so a row with no sort value can leave this null instead of forcing 0.
     */
    @ApiModelProperty("排序")
    @ExcelProperty(value = {"", "排序"}, index = 2)
    private Integer orderSort;

    @ApiModelProperty("图片url(必填)")
    @ExcelProperty(value = {"", "图片url"}, index = 3)
    private String catIcon;

    /**
     * The "显示状态" column is read through CustomBooleanConverter rather than the library default, so
     * the accepted cell text is whatever that converter parses into this Boolean.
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
     * Has no constraint; it carries the row's failure reason in the last column.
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

    /**
     * The JavaBeans-style accessors expose a property named deleted, not isDeleted, to any tool
     * that works through getters and setters.
     */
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
