/*
 * Describes one tenant's configuration: its company and account identifiers, name, deployment
 * mode, validity window and optional ipaas integration settings with credentials. The class is
 * Serializable and is validated through annotations: companyId, elsAccount and name must be
 * non-null, and name is limited to 255 characters. The isLocal, openIpaas and autoGenerateEls
 * flags each have more than one accessor, and every accessor for a flag reads or writes the same
 * field. Equality and hashing depend only on id.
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
 * 租户配置信息表
 */
@ApiModel(description = "租户配置信息表")
public class TenantConfigDTO implements Serializable {
    /**
     * No constraint is placed on id, so a new configuration can be validated before it has one.
     */
    private Long id;

    /**
     * 租户公司id
     */
    @NotNull
    @ApiModelProperty(value = "租户公司ID", required = true)
    private Long    companyId;

    /**
     * 租户账号
     */
    @NotNull
    @ApiModelProperty(value = "租户ELS", required = true)
    private String  elsAccount;

    /**
     * 名称
     */
    @NotNull
    @Size(max=255)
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
     * Both ends of the validity window are instants with no constraint between them, so nothing
     * here checks that startDate comes before endDate.
     */
    @ApiModelProperty(value = "开始日期")
    private Instant startDate;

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
     * The three ipaas credential fields are optional and independent of openIpaas; they can be set
     * while the flag is false or null.
     */
    @ApiModelProperty(value = "ipaas平台账号\n")
    private String  ipaasEls;

    @ApiModelProperty(value = "ipaas平台子账号\n")
    private String ipaasSubEls;

    @ApiModelProperty(value = "ipaas平台密码\n")
    private String ipaasPwd;

    public TenantConfigDTO() {}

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
     * The getLocal/setLocal pair exposes the bean property local, while getIsLocal/setIsLocal
     * exposes isLocal. Both pairs share one field, so a change through either pair is seen through
     * the other.
     */
    public Boolean getLocal() {
        return isLocal;
    }

    public void setLocal(Boolean local) {
        isLocal = local;
    }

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
     * The "is" prefix names a bean property only for primitive boolean, so with this Boolean
     * return type getOpenIpaas remains the property accessor. This method simply returns the same
     * value.
     */
    public Boolean isOpenIpaas(){
        return this.openIpaas;
    }

    /**
     * Returns the same value as getAutoGenerateEls, following the same naming pattern as
     * isOpenIpaas.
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

    /**
     * Two configurations are equal only when both ids are non-null and match. Unsaved instances
     * with null ids are never equal unless they are the same reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TenantConfigDTO tenantConfigDTO = (TenantConfigDTO)o;

        if (tenantConfigDTO.getId() == null || getId() == null) {
            return false;
        }
        return Objects.equals(getId(), tenantConfigDTO.getId());
    }

    /**
     * Uses only id, in line with equals, so every instance without an id gets hash 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
}
