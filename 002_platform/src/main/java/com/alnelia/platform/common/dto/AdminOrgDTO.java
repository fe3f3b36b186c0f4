/*
 * Serializable holder that pairs three organization ids (company, purchase organization and
 * purchase group) with a name field for each. All fields are nullable wrapper or String types, and
 * the accessors store and return values without checks.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 公司 采购组织 组织归属
 */

public class AdminOrgDTO implements Serializable{

    /**
     * A fixed version id keeps serialized instances readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 183261760726664328L;
    /**
     * Long rather than long, so an unset id reads as null, not zero.
     */
    private Long companyId;
    private Long purchaseOrg;
    private Long purchaseGroup;
    private String comNm;
    private String orgNm;
    private String groupNm;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(Long purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public Long getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(Long purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getComNm() {
        return comNm;
    }

    public void setComNm(String comNm) {
        this.comNm = comNm;
    }

    public String getOrgNm() {
        return orgNm;
    }

    public void setOrgNm(String orgNm) {
        this.orgNm = orgNm;
    }

    public String getGroupNm() {
        return groupNm;
    }

    public void setGroupNm(String groupNm) {
        this.groupNm = groupNm;
    }
}
