/*
 * Parameters of a single sign-on request: the account identifiers, the calling source, the target
 * site, a timestamp, and the optional phone, company name and language type. No Excel mapping is
 * declared. Bean Validation requires elsAccount, userAccount and source to be non-blank, and
 * siteType and timestamp to be non-null. The accessors only read and write the fields, and
 * toString prints every field for logging.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "单点登录DTO", description = "单点登录基本参数")
public class LoginSsoDTO implements Serializable {

    private static final long serialVersionUID = 3948305317835098814L;

    @ApiModelProperty(value = "els账户")
    @NotBlank
    private String elsAccount;

    @ApiModelProperty(value = "用户账号")
    @NotBlank
    private String userAccount;

    @ApiModelProperty(value = "手机号")
    private String phone;

    @ApiModelProperty(value = "公司名称")
    private String companyName;

    @ApiModelProperty(value = "来源,例如:b2b")
    @NotBlank
    private String source;

    @ApiModelProperty(value = "登录的指向站点" +
            "  1.商城端 " +
            "2.采购方管理后台 " +
            "3.供应商管理后台 " +
            "4.管理后台"
    )
    @NotNull
    private Integer siteType;

    /**
     * Only presence is checked here; the unit of the timestamp and any limit on how old it may be
     * are not fixed by this class.
     */
    @ApiModelProperty(value = "时间戳")
    @NotNull
    private Long timestamp;

    /**
     * The field name starts with a capital letter, but its accessors are getLanguageType and
     * setLanguageType. It has no constraint, so null is accepted beside the listed codes 1
     * (Chinese) and 2 (English).
     */
    @ApiModelProperty(value = "语言类型  1.中文类 2.英语类")
    private Integer LanguageType;

    public String getElsAccount() {
        return elsAccount;
    }

    public void setElsAccount(String elsAccount) {
        this.elsAccount = elsAccount;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getSiteType() {
        return siteType;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getLanguageType() {
        return LanguageType;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * needs no "this." qualifier.
     */
    public void setLanguageType(Integer languageType) {
        LanguageType = languageType;
    }

    /**
     * String fields are wrapped in single quotes, so a null phone prints as phone='null'; the
     * numeric fields are printed without quotes.
     */
    @Override
    public String toString() {
        return "LoginSsoDTO{" +
                "elsAccount='" + elsAccount + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", phone='" + phone + '\'' +
                ", companyName='" + companyName + '\'' +
                ", source='" + source + '\'' +
                ", siteType=" + siteType +
                ", timestamp=" + timestamp +
                ", LanguageType=" + LanguageType +
                '}';
    }
}
