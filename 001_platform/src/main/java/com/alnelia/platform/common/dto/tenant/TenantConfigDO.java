/*
 * Holds one tenant's configuration: company id, account, name, memo, deployment flag, start and
 * end dates, ipaas settings with their account, sub-account and password, and three status fields.
 * Bean Validation marks companyId, elsAccount and name as required and caps name at 255
 * characters, while Swagger annotations describe the documented fields for the API. Identity rests
 * only on id, shared by equals and hashCode, so two records with the same non-null id count as the
 * same tenant config whatever their other fields hold. toString prints most fields but hides the
 * password value.
 */
package com.alnelia.platform.common.dto.tenant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 租户配置表
 */
@ApiModel(description = "租户配置表")
public class TenantConfigDO implements Serializable {

    /**
     * Primary identifier and the only field that equals and hashCode read; it has no validation,
     * so it may be null until assigned.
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
     * This field and the two below carry no validation or Swagger annotation, and toString leaves
     * all three out.
     */
    private String dbStatus;

    private Boolean syncStatus;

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
     * Accessor uses the is-prefix over a field already named isLocal, giving isIsLocal; the
     * Boolean return can be null when the flag was never set.
     */
    public Boolean isIsLocal() {
        return isLocal;
    }

    public void setIsLocal(Boolean isLocal) {
        this.isLocal = isLocal;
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

    public Boolean isOpenIpaas() {
        return openIpaas;
    }

    public void setOpenIpaas(Boolean openIpaas) {
        this.openIpaas = openIpaas;
    }

    public Boolean isAutoGenerateEls() {
        return autoGenerateEls;
    }

    public void setAutoGenerateEls(Boolean autoGenerateEls) {
        this.autoGenerateEls = autoGenerateEls;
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

    public String getDbStatus() {
        return dbStatus;
    }

    public void setDbStatus(String dbStatus) {
        this.dbStatus = dbStatus;
    }

    /**
     * Unlike the other Boolean fields, this one is read through a get-prefixed accessor.
     */
    public Boolean getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Boolean syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Equal only for the same reference, or for an object of exactly this class whose id and this
     * id are both non-null and match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                // Exact class comparison means a subclass instance is never equal to a
                // TenantConfigDO, even with the same id.
                if (this.getClass() == o.getClass()) {
                    TenantConfigDO tenantConfigDTO = (TenantConfigDO) o;

                    // If either id is null the result is false, so two new records with identical
                    // fields but no ids are unequal; records with id 5 and 5 but different names
                    // are equal.
                    if (tenantConfigDTO.getId() != null && this.getId() != null) {
                        return Objects.equals(this.getId(), tenantConfigDTO.getId());
                    }
                }
            }

            return false;
        }
    }

    /**
     * Hashes only id, matching equals; Objects.hashCode gives 0 for a null id, so all records
     * without an id share one hash value.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getId());
    }

    /**
     * Most values are wrapped in single quotes, including Boolean and Instant ones. The password
     * prints as six asterisks when set and as null when absent.
     */
    @Override
    public String toString() {
        return "TenantConfigDO{" +
                "id=" + getId() +
                ", companyId=" + getCompanyId() +
                ", elsAccount='" + getElsAccount() + '\'' +
                ", name='" + getName() + '\'' +
                ", memo='" + getMemo() + '\'' +
                ", isLocal='" + isIsLocal() + '\'' +
                ", startDate='" + getStartDate() + '\'' +
                ", endDate='" + getEndDate() + '\'' +
                ", openIpaas='" + isOpenIpaas() + '\'' +
                ", autoGenerateEls='" + isAutoGenerateEls() + '\'' +
                ", ipaasEls='" + getIpaasEls() + '\'' +
                ", ipaasSubEls='" + getIpaasSubEls() + '\'' +
                ", ipaasPwd='" + (getIpaasPwd() == null ? null : "******") + '\'' +
                '}';
    }
}
