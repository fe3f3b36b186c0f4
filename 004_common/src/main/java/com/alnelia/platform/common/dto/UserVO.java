/*
 * Holds one row of a user import spreadsheet, mapped through ExcelProperty indexes 0 to 10 with
 * two-level headers. Bean Validation marks login, Chinese name, email and phone as required, but
 * only when a validator is run on the object. errMsg at index 10 is the last column and carries a
 * row's failure reason once import code sets it.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

@ApiModel(value = "用户导入VO")
public class UserVO implements Serializable {

    /**
     * The pattern allows only letters, digits, underscore, dot, at sign and hyphen, so "user_01@x"
     * passes while "user 01" fails on the space. The star also matches an empty string, so it is
     * NotBlank that rejects empty logins.
     */
    @ApiModelProperty(value = "用户名（必填）")
    @ExcelProperty(value = {"", "用户名（必填）",}, index = 0)
    @Pattern(regexp = "^[_.@A-Za-z0-9-]*$")
    @NotBlank
    private String login;

    @ApiModelProperty(value = "姓名（必填）")
    @ExcelProperty(value = {"", "姓名（必填）",}, index = 1)
    @NotBlank
    private String nameCn;

    /**
     * Only NotBlank applies here, so this class accepts any non-blank text as an email.
     */
    @ApiModelProperty(value = "邮箱（必填）")
    @ExcelProperty(value = {"", "邮箱（必填）",}, index = 2)
    @NotBlank
    private String email;

    @ApiModelProperty(value = "英文名")
    @ExcelProperty(value = {"", "英文名",}, index = 3)
    private String nameEn;

    @ApiModelProperty(value = "身份证号")
    @ExcelProperty(value = {"", "身份证号",}, index = 4)
    private String idNo;

    /**
     * As with email, there is no format check on the phone number, only a non-blank check.
     */
    @ApiModelProperty(value = "手机号码（必填）")
    @ExcelProperty(value = {"", "手机号码（必填）",}, index = 5)
    @NotBlank
    private String phone;

    @ApiModelProperty(value = "账号类型")
    @ExcelProperty(value = {"", "账号类型",}, index = 6)
    private String userType;

    /**
     * activated is a Boolean wrapper and stays null for an empty cell, while receiveEmail below is
     * a primitive that falls back to false. The two flags therefore treat missing input
     * differently.
     */
    @ApiModelProperty(value = "是否启用")
    @ExcelProperty(value = {"", "是否启用",}, index = 7)
    private Boolean activated;

    @ApiModelProperty(value = "是否接收邮件")
    @ExcelProperty(value = {"", "是否接收邮件",}, index = 8)
    private boolean receiveEmail;

    /**
     * The organisation is given by name, not by code, so matching it to a group depends on names.
     */
    @ApiModelProperty(value = "所属组织")
    @ExcelProperty(value = {"", "所属组织",}, index = 9)
    private String userGroupName;

    @ApiModelProperty(value = "失败原因")
    @ExcelProperty(value = {"", "失败原因",}, index = 10)
    private String errMsg;

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Boolean getActivated() {
        return activated;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Because the field is a primitive boolean, the getter uses the is prefix, and the bean
     * property is receiveEmail.
     */
    public boolean isReceiveEmail() {
        return receiveEmail;
    }

    public void setReceiveEmail(boolean receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

}
