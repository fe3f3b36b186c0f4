/*
 * Holds one row of a user-group import spreadsheet. The reading library fills each field from the
 * column at the zero-based index its ExcelProperty gives, and the Swagger annotations describe the
 * same fields for the API docs. Each header has two levels, with the visible title on the second
 * level. Bean Validation marks code, name and organisation class as required.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "组织分类导入VO")
public class UserGroupVO implements Serializable {


    /**
     * NotBlank is enforced only when a validator runs on the object. It rejects null, empty and
     * whitespace-only values, so a cell holding "  " fails just like an empty one.
     */
    @NotBlank
    @ApiModelProperty(value = "用户组编码（必填）")
    @ExcelProperty(value = {"", "用户组编码（必填）",}, index = 0)
    private String groupCode;

    @NotBlank
    @ApiModelProperty(value = "用户组名称（必填）")
    @ExcelProperty(value = {"", "用户组名称（必填）",}, index = 1)
    private String groupName;

    /**
     * Parent code and name are both optional, and an empty pair leaves both null. Nothing in this
     * class ties the two together or checks that the parent exists.
     */
    @ApiModelProperty(value = "父分类编号")
    @ExcelProperty(value = {"", "父分类编号",}, index = 2)
    private String parentGroupCode;


    @ApiModelProperty(value = "父分类名称")
    @ExcelProperty(value = {"", "父分类名称",}, index = 3)
    private String parentGroupName;

    @NotBlank
    @ApiModelProperty(value = "组织性质（必填）")
    @ExcelProperty(value = {"", "组织性质（必填）",}, index = 4)
    private String orgClass;

    @ApiModelProperty(value = "组织类型")
    @ExcelProperty(value = {"", "组织类型",}, index = 5)
    private String orgType;


    @ApiModelProperty(value = "系统来源")
    @ExcelProperty(value = {"", "系统来源",}, index = 6)
    private String from;

    /**
     * This is a Boolean wrapper rather than a primitive, so an empty cell stays null instead of
     * becoming false.
     */
    @ApiModelProperty(value = "是否叶子节点")
    @ExcelProperty(value = {"", "是否叶子节点",}, index = 7)
    private Boolean isLeaf;


    @ApiModelProperty(value = "备注")
    @ExcelProperty(value = {"", "备注",}, index = 8)
    private String remark;

    /**
     * This is not input data; only code handling the import sets it. Index 9 places it after every
     * data column.
     */
    @ApiModelProperty(value = "导入失败原因")
    @ExcelProperty(value = {"", "导入失败原因",}, index = 9)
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
     * The accessor pair is named getLeaf/setLeaf, so tools that work through JavaBeans accessors
     * see a property named leaf rather than isLeaf.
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
