/*
 * Plain result holder for an Excel import: it carries the count of saved rows, the saved user
 * names, per-row validation errors, one overall error text and a list of row data for comparison,
 * all set and read through getters and setters. The class fills in no field itself, so saveSuccess
 * starts at 0 and every other field stays null until its setter runs.
 */
package com.alnelia.platform.common.excel;

import com.alnelia.platform.common.excel.validate.ValidateErrorMessage;

import java.util.List;

/**
 * Excel导入返回参数
 */
public class ImportFileMessage {
    //保存成功数
    private int saveSuccess;
    //保存成功用户名称
    private List<String> saveSuccessUserName;
    //验证失败消息
    private List<ValidateErrorMessage> validateErrorMessageList;
    //操作失败消息
    private String errorMessage;
    //导入信息对照
    private List<? extends Object> errorList;

    /**
     * The wildcard element type accepts a list of any row type, and readers get its elements only
     * as Object.
     */
    public List<? extends Object> getErrorList() {
        return this.errorList;
    }

    public void setErrorList(List<? extends Object> errorList) {
        this.errorList = errorList;
    }

    public int getSaveSuccess() {
        return this.saveSuccess;
    }

    public void setSaveSuccess(int saveSuccess) {
        this.saveSuccess = saveSuccess;
    }

    public List<String> getSaveSuccessUserName() {
        return saveSuccessUserName;
    }

    public void setSaveSuccessUserName(List<String> saveSuccessUserName) {
        this.saveSuccessUserName = saveSuccessUserName;
    }

    public List<ValidateErrorMessage> getValidateErrorMessageList() {
        return validateErrorMessageList;
    }

    public void setValidateErrorMessageList(List<ValidateErrorMessage> validateErrorMessageList) {
        this.validateErrorMessageList = validateErrorMessageList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
