/*
 * Describes one row of a supplier import spreadsheet read by EasyExcel. Columns 0 to 3 hold the
 * company name, email, phone and intended purchaser name. Column 4 holds the reason the row failed
 * to import. The first three fields are NotBlank, so a validator rejects values that are null,
 * empty or only whitespace, while the purchaser name is optional. Because errMsg has its own
 * column, writing a list of these rows puts each failure reason beside that row's data.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @Desc 供应商VO
 */
@ApiModel(value = "供应商导入VO")
public class CompanyVO implements Serializable {
    /**
     * Fixed version id for serializing these rows.
     */
    private static final long serialVersionUID = 8552778742479864121L;
    /**
     * 公司名称
     */
    @NotBlank
    @ApiModelProperty(value = "公司名称*")
    @ExcelProperty(value = "公司名称*",index = 0)
    private String companyName;
    /**
     * 邮箱
     */
    @NotBlank
    @ApiModelProperty(value = "邮箱*")
    @ExcelProperty(value = "邮箱*",index = 1)
    private String email;

    /**
     * 手机
     */
    @ApiModelProperty(value = "手机号*")
    @NotBlank
    @ExcelProperty(value = "手机*",index = 2)
    private String phone;

    /**
     * 意向采购方名称
     */
    @ApiModelProperty(value = "意向采购方")
    @ExcelProperty(value = "意向采购方",index = 3)
    private String intendedPurchaserName;

    /**
     * 导入失败原因
     */
    @ApiModelProperty(value = "导入失败原因")
    @ExcelProperty(value = "导入失败原因",index = 4)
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

    /**
     * The sheet header for this column comes from ExcelProperty and differs from the Swagger
     * label. Because an index is set, the column is bound by position 2 rather than by its header
     * text.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntendedPurchaserName() {
        return intendedPurchaserName;
    }

    public void setIntendedPurchaserName(String intendedPurchaserName) {
        this.intendedPurchaserName = intendedPurchaserName;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Replaces any earlier reason rather than adding to it, so a row that hits several checks
     * keeps only the last message set.
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
