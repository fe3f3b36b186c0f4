/*
 * Carries one spreadsheet row of a supplier import. EasyExcel maps columns 0 to 5 into the fields
 * by index, and Bean Validation can check the five required ones. The errMsg column can carry a
 * failure reason back out.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("B2B2B供应商导入VO")
public class B2B2BSupplierVO implements Serializable {
    @NotBlank
    @ApiModelProperty(value = "公司名称*")
    @ExcelProperty(value = "公司名称*", index = 0)
    private String companyName;

    @NotBlank
    @ApiModelProperty(value = "邮箱*")
    @ExcelProperty(value = "邮箱*", index = 1)
    private String email;

    /**
     * The column is matched by index 2, so the sheet header reading 手机* rather than 手机号* does not
     * change which cell is read.
     */
    @ApiModelProperty(value = "手机号*")
    @NotBlank
    @ExcelProperty(value = "手机*", index = 2)
    private String phone;

    @ApiModelProperty(value = "商品分类")
    @NotBlank
    @ExcelProperty(value = "商品分类*", index = 3)
    private String categoryName;

    /**
     * Kept as text, so the cell's wording arrives unparsed.
     */
    @ApiModelProperty(value = "是否配置虚拟店铺")
    @NotBlank
    @ExcelProperty(value = "是否配置虚拟店铺*", index = 4)
    private String enableVisualStore;

    /**
     * Not required, so rows can arrive with it empty.
     */
    @ApiModelProperty(value = "导入失败原因")
    @ExcelProperty(value = "导入失败原因", index = 5)
    private String errMsg;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getEnableVisualStore() {
        return enableVisualStore;
    }

    public void setEnableVisualStore(String enableVisualStore) {
        this.enableVisualStore = enableVisualStore;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
