/*
 * Carries one tenant's configuration: company id, ELS account and name, all required by Bean
 * Validation with the name capped at 255 characters, plus a memo, local-deployment flag, start and
 * end instants, ipaas switches and credentials, ifc codes, and corpId, agentId, secret, token,
 * aesKey and type values. Only the fields up to ipaasPwd carry Swagger descriptions. Equality and
 * hashing use only id, so an object without an id equals only itself.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 租户配置信息
 */
@ApiModel(description = "租户配置信息表")
public class TenantConfigDTO implements Serializable {
    /**
     * 唯一标识符
     */
    private Long id;
    /**
     * 租户公司ID
     */
    @NotNull
    @ApiModelProperty(value = "租户公司ID", required = true)
    private Long companyId;
    /**
     * 租户ELS
     */
    @NotNull
    @ApiModelProperty(value = "租户ELS", required = true)
    private String elsAccount;
    /**
     * 租户名称
     */
    @NotNull
    @Size(max = 255)
    @ApiModelProperty(value = "租户名称", required = true)
    private String name;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String memo;
    /**
     * 是否本地部署
     */
    @ApiModelProperty(value = "是否本地部署")
    private Boolean isLocal;
    /**
     * 开始日期
     */
    @ApiModelProperty(value = "开始日期")
    private Instant startDate;
    /**
     * 结束日期
     */
    @ApiModelProperty(value = "结束日期")
    private Instant endDate;
    /**
     * 是否对接ipaas
     */
    @ApiModelProperty(value = "是否对接ipaas")
    private Boolean openIpaas;
    /**
     * 是否允许虚拟客商els
     */
    @ApiModelProperty(value = "是否允许虚拟客商els")
    private Boolean autoGenerateEls;

    /**
     * ipaas平台账号
     */
    @ApiModelProperty(value = "ipaas平台账号\n")
    private String ipaasEls;

    /**
     * ipaas平台子账号
     */
    @ApiModelProperty(value = "ipaas平台子账号\n")
    private String ipaasSubEls;

    /**
     * ipaas平台密码
     */
    @ApiModelProperty(value = "ipaas平台密码\n")
    private String ipaasPwd;

    /**
     * This field and each one after it have no validation constraint or Swagger description, so
     * binding accepts them null or empty.
     */
    private String ifcEnterpriseCode;

    private String ifcSmsCode;

    private String ifcDeliveryCode;

    private String corpId;

    /**
     * The only Integer field; it is null when unset, so unboxing it needs a check.
     */
    private Integer agentId;

    private String secret;

    private String token;

    private String aesKey;

    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getElsAccount() {
        return elsAccount;
    }

    public void setElsAccount(String elsAccount) {
        this.elsAccount = elsAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * This pair and getIsLocal/setIsLocal below both read and write the isLocal field, so a value
     * set through either pair is seen through both. Under JavaBeans naming this pair exposes a
     * property called local.
     */
    public Boolean getLocal() {
        return isLocal;
    }

    public void setLocal(Boolean local) {
        isLocal = local;
    }
    /**
     * The second accessor pair over the same field, which under JavaBeans naming exposes a
     * property called isLocal.
     */
    public Boolean getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(Boolean local) {
        isLocal = local;
    }

    public Boolean getOpenIpaas() {
        return openIpaas;
    }

    public void setOpenIpaas(Boolean openIpaas) {
        this.openIpaas = openIpaas;
    }

    public Boolean getAutoGenerateEls() {
        return autoGenerateEls;
    }

    public void setAutoGenerateEls(Boolean autoGenerateEls) {
        this.autoGenerateEls = autoGenerateEls;
    }

    public Instant getStartDate() {
        return startDate;
    }

    public void setStartDate(Instant startDate) {
        this.startDate = startDate;
    }

    public Instant getEndDate() {
        return endDate;
    }

    public void setEndDate(Instant endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns the same field as getOpenIpaas. Because the return type is the Boolean wrapper, not
     * primitive boolean, JavaBeans introspection does not take this method as the property reader;
     * getOpenIpaas fills that role.
     */
    public Boolean isOpenIpaas() {
        return openIpaas;
    }

    /**
     * Mirrors getAutoGenerateEls, and for the same wrapper-type reason introspection reads the
     * property through the get form.
     */
    public Boolean isAutoGenerateEls() {
        return autoGenerateEls;
    }

    public String getIpaasEls() {
        return ipaasEls;
    }

    public void setIpaasEls(String ipaasEls) {
        this.ipaasEls = ipaasEls;
    }

    public String getIpaasSubEls() {
        return ipaasSubEls;
    }

    public void setIpaasSubEls(String ipaasSubEls) {
        this.ipaasSubEls = ipaasSubEls;
    }

    public String getIpaasPwd() {
        return ipaasPwd;
    }

    public void setIpaasPwd(String ipaasPwd) {
        this.ipaasPwd = ipaasPwd;
    }

    public String getIfcEnterpriseCode() {
        return ifcEnterpriseCode;
    }

    public void setIfcEnterpriseCode(String ifcEnterpriseCode) {
        this.ifcEnterpriseCode = ifcEnterpriseCode;
    }

    public String getIfcSmsCode() {
        return ifcSmsCode;
    }

    public void setIfcSmsCode(String ifcSmsCode) {
        this.ifcSmsCode = ifcSmsCode;
    }

    public String getIfcDeliveryCode() {
        return ifcDeliveryCode;
    }

    public void setIfcDeliveryCode(String ifcDeliveryCode) {
        this.ifcDeliveryCode = ifcDeliveryCode;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 重写判断对象是否相等
     * @param o 判断对象
     * @return 判断结果
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal before any id check, so even an object whose id is null equals
        // itself.
        if (this == o) {
            return true;
        }

        // The exact class match means a subclass instance never equals a TenantConfigDTO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TenantConfigDTO tenantConfigDTO = (TenantConfigDTO) o;

        // Either id being null gives false, so two unsaved configs never merge in a set or map
        // even when all their other fields match.
        if (tenantConfigDTO.getId() == null || getId() == null) {
            return false;
        }

        return Objects.equals(getId(), tenantConfigDTO.getId());
    }

    /**
     * 重写对象求哈希散列
     * @return 哈希散列
     */
    @Override
    public int hashCode() {
        // Hashes only the id, so null-id objects all hash to 0; this agrees with equals, since
        // equal objects always share one non-null id.
        return Objects.hashCode(getId());
    }

}
