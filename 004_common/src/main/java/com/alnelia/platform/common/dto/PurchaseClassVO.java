/*
 * Represents one purchase category row for spreadsheet import and export. It holds a required
 * name, two yes/no flags, two organization lists kept as text and a description. Column 6 is an
 * error column for rows rejected on import. Only name carries a validation constraint.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("采购分类VO")
public class PurchaseClassVO implements Serializable {

    @ExcelProperty(value = {"", "名称（必填）"}, index = 0)
    @NotBlank
    private String name;
    /**
     * Both flags are Boolean wrappers, so a blank cell yields null rather than false and callers
     * must pick a default.
     */
    @ExcelProperty(value = {"", "是否需要采购审批"}, index = 1)
    private Boolean needApproval;
    @ExcelProperty(value = {"", "是否控制采购申请"}, index = 2)
    private Boolean controllApply;
    /**
     * Organization lists arrive as the raw cell text; this class does not split them or resolve
     * them to organization records.
     */
    @ExcelProperty(value = {"", "采购审批组织"}, index = 3)
    private String purchaseGroupsList;
    @ExcelProperty(value = {"", "采购申请组织"}, index = 4)
    private String purchaseApplyGroupsList;
    @ExcelProperty(value = {"", "描述"}, index = 5)
    private String description;

    //导入时存储错误数据
    @ExcelProperty(value = {"", "导入失败原因"}, index = 6)
    private String errMsg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNeedApproval() {
        return needApproval;
    }

    public void setNeedApproval(Boolean needApproval) {
        this.needApproval = needApproval;
    }

    public Boolean getControllApply() {
        return controllApply;
    }

    public void setControllApply(Boolean controllApply) {
        this.controllApply = controllApply;
    }

    public String getPurchaseGroupsList() {
        return purchaseGroupsList;
    }

    public void setPurchaseGroupsList(String purchaseGroupsList) {
        this.purchaseGroupsList = purchaseGroupsList;
    }

    public String getPurchaseApplyGroupsList() {
        return purchaseApplyGroupsList;
    }

    public void setPurchaseApplyGroupsList(String purchaseApplyGroupsList) {
        this.purchaseApplyGroupsList = purchaseApplyGroupsList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Null until a failure reason is recorded for this row.
     */
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
