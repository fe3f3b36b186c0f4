/*
 * Maps one row of a user import sheet read with EasyExcel, with columns pinned by index 0 to 7
 * under two-row headers whose first row is empty. The first four columns are marked not blank for
 * Bean Validation and the rest are optional. The accessors only read and write the fields.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

@ApiModel("用户导入VO")
public class UserVO implements Serializable {

	private static final long serialVersionUID = -3397447822240658726L;

	@ApiModelProperty(value = "用户名*")
	@ExcelProperty(value = {"","用户名*"},index = 0)
	@Pattern(regexp = "^[_.@A-Za-z0-9-]*$")
	@NotBlank
	private String login;

	@ApiModelProperty(value = "姓名*")
	@ExcelProperty(value = {"","姓名*"},index = 1)
	@NotBlank
	private String nameCn;

	/**
	 * Email and phone are only checked for being non-blank; no format is enforced here.
	 */
	@ApiModelProperty(value = "邮箱*")
	@ExcelProperty(value = {"","邮箱*"},index = 2)
	@NotBlank
	private String email;

	@ApiModelProperty(value = "手机号码*")
	@ExcelProperty(value = {"","手机号码*"},index = 3)
	@NotBlank
	private String phone;

	@ApiModelProperty(value = "英文名")
	@ExcelProperty(value = {"","英文名"},index = 4)
	private String nameEn;

	/**
	 * A Boolean wrapper, so an empty cell can stay null rather than becoming false.
	 */
	@ApiModelProperty(value = "是否启用")
	@ExcelProperty(value = {"","是否启用"},index = 5)
	private Boolean activated;

	/**
	 * The group is referenced by its code, which links a user row to a row of the user-group
	 * sheet.
	 */
	@ApiModelProperty(value = "所属组织编号")
	@ExcelProperty(value = {"","所属组织编号"},index = 6)
	private String userGroupCode;

	/**
	 * Column 7 holds a per-row message rather than imported data.
	 */
	@ApiModelProperty(value = "失败原因")
	@ExcelProperty(value = {"","失败原因"},index = 7)
	private String errMsg;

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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getUserGroupCode() {
		return userGroupCode;
	}

	public void setUserGroupCode(String userGroupCode) {
		this.userGroupCode = userGroupCode;
	}
}
