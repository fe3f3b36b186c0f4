/*
 * One row of a purchase-material mapping import, linking a material number to a supplier, a
 * product catalog and a product SKU, with an optional current material number and attribute-value
 * code. EasyExcel binds columns 0 to 6 by index. Unlike the other import rows here, this class
 * does not implement Serializable. Its constraints carry their own Chinese messages, so a failed
 * check reports text that names the missing or oversized column.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@ApiModel("采购物料映射导入VO")
public class MaterialProductMappingVO {

    @ApiModelProperty(value = "物料号")
    @ExcelProperty(value = {"", "物料号*"}, index = 0)
    @NotBlank(message = "必填字段物料号未填写，请核实")
    @Size(max = 100, message = "物料号不能超过100个字符")
    private String matrlNo;

    /**
     * Optional: there is no constraint and no asterisk in its header, so the value may be null.
     */
    @ApiModelProperty(value = "当前物料号")
    @ExcelProperty(value = {"", "当前物料号"}, index = 1)
    private String currentMatrlNo;

    @ApiModelProperty(value = "供应商")
    @ExcelProperty(value = {"", "供应商*"}, index = 2)
    @NotBlank(message = "必填字段供应商未填写，请核实")
    private String supplierName;

    @ApiModelProperty(value = "商品目录")
    @ExcelProperty(value = {"", "商品目录*"}, index = 3)
    @NotBlank(message = "必填字段商品目录未填写，请核实")
    private String catalogName;

    @ApiModelProperty(value = "商品SKU编号")
    @ExcelProperty(value = {"", "商品SKU编号*"}, index = 4)
    @NotBlank(message = "必填字段商品SKU编号未填写，请核实")
    private String skuCode;

    /**
     * Optional column with no constraint.
     */
    @ApiModelProperty(value = "物料属性值编号")
    @ExcelProperty(value = {"", "物料属性值编号"}, index = 5)
    private String materialAttrValueCode;

    /**
     * Failure reason for the row, written to the last column, index 6.
     */
    @ApiModelProperty(value = "失败原因")
    @ExcelProperty(value = {"", "失败原因"}, index = 6)
    private String errMsg;

    public String getMatrlNo() {
        return matrlNo;
    }

    public void setMatrlNo(String matrlNo) {
        this.matrlNo = matrlNo;
    }

    public String getCurrentMatrlNo() {
        return currentMatrlNo;
    }

    public void setCurrentMatrlNo(String currentMatrlNo) {
        this.currentMatrlNo = currentMatrlNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getMaterialAttrValueCode() {
        return materialAttrValueCode;
    }

    public void setMaterialAttrValueCode(String materialAttrValueCode) {
        this.materialAttrValueCode = materialAttrValueCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
