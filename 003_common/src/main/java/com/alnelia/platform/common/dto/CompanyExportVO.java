/*
 * Describes one supplier row for a spreadsheet export through EasyExcel. Each field is bound to a
 * fixed column by its ExcelProperty index, from 0 to 11, and carries the same header text as its
 * Swagger label. Every field is a String, including the licence image, licence term, use status
 * and creation date, so any formatting of those values has to happen before they are set. The
 * getters and setters only read and write their fields and do no checks.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

/**
 * Column positions come from the index values, not from the order in which the fields are
 * declared. A new column needs an index of its own, or it will clash with an existing column at
 * that position.
 */
public class CompanyExportVO {
    /**
     * 编码
     */
    @ApiModelProperty(value = "供应商编码")
    @ExcelProperty(value = "供应商编码",index = 0)
    private String code;
    /**
     * 名称
     */
    @ApiModelProperty(value = "供应商名称")
    @ExcelProperty(value = "供应商名称",index = 1)
    private String name;

    /**
     * 营业执照图片
     */
    @ApiModelProperty(value = "营业执照图")
    @ExcelProperty(value = "营业执照图",index = 2)
    private String businessLicense;


    /**
     * 执照有效期
     */
    @ApiModelProperty(value = "营业期限")
    @ExcelProperty(value = "营业期限",index = 3)
    private String toTime;


    /**
     * 统一社会信用代码
     */
    @ApiModelProperty(value = "纳税人识别号")
    @ExcelProperty(value = "纳税人识别号",index = 4)
    private String creditCode;


    /**
     * 地址
     */
    @ApiModelProperty(value = "地址")
    @ExcelProperty(value = "地址",index = 5)
    private String address;

    /**
     * 联系人
     */
    @ApiModelProperty(value = "联系人")
    @ExcelProperty(value = "联系人",index = 6)
    private String contacts;

    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话")
    @ExcelProperty(value = "联系电话",index = 7)
    private String mobile;

    /**
     * 联系人邮箱
     */
    @ApiModelProperty(value = "邮箱")
    @ExcelProperty(value = "邮箱",index = 8)
    private String mail;

    /**
     * 启用状态
     */
    @ApiModelProperty(value = "启用状态")
    @ExcelProperty(value = "启用状态",index = 9)
    private String useStatus;

    /**
     * 创建人名称
     */
    @ApiModelProperty(value = "创建人")
    @ExcelProperty(value = "创建人",index = 10)
    private String createName;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    @ExcelProperty(value = "创建时间",index = 11)
    private String createDate;



    /**
     * A field that stays null is written as an empty cell in its column, so a partly filled row
     * still keeps all twelve columns in place.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

}
