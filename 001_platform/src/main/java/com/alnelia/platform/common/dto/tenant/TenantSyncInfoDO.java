/*
 * Bundles the company record, registration request, tenant configuration and mall configuration
 * list into one Serializable object, so they travel together as a single unit.
 */
package com.alnelia.platform.common.dto.tenant;

import com.alnelia.platform.common.dto.CompanyDO;

import java.io.Serializable;
import java.util.List;

/**
 * Plain mutable holder: each setter stores the reference it is given, with no copying, null check
 * or defaulting.
 */
public class TenantSyncInfoDO implements Serializable {
    private CompanyDO companyDO;
    private RegisterRequestDO registerRequestDO;
    private TenantConfigDO tenantConfigDO;
    /**
     * Stays null until set; an empty list and a null list are kept apart.
     */
    private List<TenantConfigMallDO> tenantConfigMallDOList;

    public CompanyDO getCompanyDO() {
        return companyDO;
    }

    public void setCompanyDO(CompanyDO companyDO) {
        this.companyDO = companyDO;
    }

    public RegisterRequestDO getRegisterRequestDO() {
        return registerRequestDO;
    }

    public void setRegisterRequestDO(RegisterRequestDO registerRequestDO) {
        this.registerRequestDO = registerRequestDO;
    }

    public TenantConfigDO getTenantConfigDO() {
        return tenantConfigDO;
    }

    public void setTenantConfigDO(TenantConfigDO tenantConfigDO) {
        this.tenantConfigDO = tenantConfigDO;
    }

    public List<TenantConfigMallDO> getTenantConfigMallDOList() {
        return tenantConfigMallDOList;
    }

    public void setTenantConfigMallDOList(List<TenantConfigMallDO> tenantConfigMallDOList) {
        this.tenantConfigMallDOList = tenantConfigMallDOList;
    }

}
