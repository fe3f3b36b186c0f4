/*
 * Serializable record of one import run: its status, the template and company it belongs to,
 * counts of rows that succeeded and failed, and a file URL. The accessors store and return values
 * unchanged with no checks, and every field may be null.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ImportLogDTO implements Serializable {

    /**
     * Returns the same constant Java serialization uses. It is static, so it is not an instance
     * getter and adds no bean property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id stays null until one is assigned.
     */
    private Long id;

    /**
     * 导入状态
     */
    @ApiModelProperty("导入状态 0为导入中， 1为导入完成")
    private Integer status;

    /**
     * 模板id
     */
    @ApiModelProperty("模板id")
    private Long templateId;

    /**
     * 公司id
     */
    @ApiModelProperty("公司id")
    private Long companyId;

    /**
     * 导入成功行数
     */
    @ApiModelProperty("导入成功行数")
    private Integer successRow;

    /**
     * 导入失败行数
     */
    @ApiModelProperty("导入失败行数")
    private Integer errorRow;

    /**
     * 文件url
     */
    @ApiModelProperty("文件url")
    private String fileUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Status is an Integer, so a record whose status was never set returns null rather than 0.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * The row counts are Integer. Unboxing a null count in arithmetic throws NullPointerException,
     * so callers should check for null before summing.
     */
    public Integer getSuccessRow() {
        return successRow;
    }

    public void setSuccessRow(Integer successRow) {
        this.successRow = successRow;
    }

    public Integer getErrorRow() {
        return errorRow;
    }

    public void setErrorRow(Integer errorRow) {
        this.errorRow = errorRow;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
