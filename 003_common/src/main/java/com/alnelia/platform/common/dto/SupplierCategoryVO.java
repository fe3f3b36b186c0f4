/*
 * Holds one supplier product category row, which serves both as an Excel import/export record and
 * as a Swagger-documented API model. Each field is bound to a fixed column position, 0 to 8. Each
 * column header has two rows, and the top row is empty. The four @NotBlank fields match the
 * headers marked with an asterisk, so validation rejects a row where any of them is null, empty or
 * whitespace only. The last column, errMsg, lets a rejected row be written back out with its
 * reason next to the original data.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alnelia.platform.common.utils.CustomBooleanConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "供应商商品类别vo")
public class SupplierCategoryVO implements Serializable {

    private static final long serialVersionUID = -1214355423104644605L;

    /**
     * Column positions come from index, not header text, so renumbering any field shifts every
     * column an existing template relies on.
     */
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

    @NotBlank
    @ApiModelProperty("分类类型")
    @ExcelProperty(value = {"", "分类类型*"}, index = 4)
    private String categoryType;

    @NotBlank
    @ApiModelProperty("商品目录名")
    @ExcelProperty(value = {"", "商品目录*"}, index = 5)
    private String catalogName;

    /**
     * The cell is turned into a Boolean through CustomBooleanConverter rather than the default
     * conversion, so the accepted cell text is whatever that converter allows.
     */
    @ApiModelProperty("是否叶子分类")
    @ExcelProperty(value = {"", "是否子分类"}, index = 6, converter = CustomBooleanConverter.class)
    private Boolean isLeaf;

    @ApiModelProperty("描述")
    @ExcelProperty(value = {"", "描述"}, index = 7)
    private String description;

    /**
     * This column is not required, so a valid row leaves it null. It is filled in only when a row
     * is reported back with its failure reason.
     */
    @ApiModelProperty("错误信息")
    @ExcelProperty(value = {"", "错误原因"}, index = 8)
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

    /**
     * The accessor names drop the "is" prefix, so under JavaBeans rules the property is called
     * leaf even though the field is isLeaf.
     */
    public Boolean getLeaf() {
        return isLeaf;
    }

    public void setLeaf(Boolean leaf) {
        isLeaf = leaf;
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
