/*
 * Maps one row of a user-group import sheet read with EasyExcel. Each field is pinned to a column
 * by index, from 0 for the group code to 9 for the error message. Every header is given as two
 * rows whose first row is empty. Bean Validation annotations mark the cells that must hold text,
 * and the getters and setters only read and write the fields.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 组织分类导入VO
 */
@ApiModel("组织分类导入VO")
public class UserGroupVO implements Serializable{

	/**
	 * Fixed value, so serialized instances stay compatible across rebuilds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 5223086062652709776L;

	@NotBlank
	@ApiModelProperty(value = "用户组编码*")
	@ExcelProperty(value = {"","用户组编码*"},index = 0)
	private String groupCode;

	@NotBlank
	@ApiModelProperty(value = "用户组名称*")
	@ExcelProperty(value = {"","用户组名称*"},index = 1)
	private String groupName;

	/**
	 * The parent code and name carry no constraint, so a root group may leave both empty; nothing
	 * here checks that they name an existing group.
	 */
	@ApiModelProperty(value = "父分类编号")
	@ExcelProperty(value = {"","父分类编号"},index = 2)
	private String parentGroupCode;

	@ApiModelProperty(value = "父分类名称")
	@ExcelProperty(value = {"","父分类名称"},index = 3)
	private String parentGroupName;

	@NotBlank
	@ApiModelProperty(value = "组织性质*")
	@ExcelProperty(value = {"","组织性质*"},index = 4)
	private String orgClass;

	@ApiModelProperty(value = "组织类型*")
	@ExcelProperty(value = {"","组织类型*"},index = 5)
	private String orgType;

	@ApiModelProperty(value = "系统来源")
	@ExcelProperty(value = {"","系统来源"},index = 6)
	private String from;

	/**
	 * A Boolean wrapper, so an empty cell can stay null instead of defaulting to false.
	 */
	@ApiModelProperty(value = "是否叶子节点")
	@ExcelProperty(value = {"","是否叶子节点"},index = 7)
	private Boolean isLeaf;

	@ApiModelProperty(value = "备注")
	@ExcelProperty(value = {"","备注"},index = 8)
	private String remark;

	/**
	 * Column 9 holds a per-row message rather than imported data.
	 */
	@ApiModelProperty(value = "导入失败原因")
	@ExcelProperty(value = {"","导入失败原因"},index = 9)
	private String errMsg;

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The accessors are named getLeaf and setLeaf, so JavaBeans-based tools see a property called
	 * leaf although the field is isLeaf.
	 */
	public Boolean getLeaf() {
		return isLeaf;
	}

	public void setLeaf(Boolean leaf) {
		isLeaf = leaf;
	}

	public String getOrgType() {
		return orgType;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	public String getOrgClass() {
		return orgClass;
	}

	public void setOrgClass(String orgClass) {
		this.orgClass = orgClass;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getParentGroupCode() {
		return parentGroupCode;
	}

	public void setParentGroupCode(String parentGroupCode) {
		this.parentGroupCode = parentGroupCode;
	}

	public String getParentGroupName() {
		return parentGroupName;
	}

	public void setParentGroupName(String parentGroupName) {
		this.parentGroupName = parentGroupName;
	}
}
