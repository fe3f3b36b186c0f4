/*
 * Carries the parameters of one category copy in a single serializable object. The source is given
 * by companyId, catalogId and categoryType, and the target by targetCompanyId, targetCompanyCode
 * and targetCatalogId. Two StoreDO references travel with them. Every field is a plain property
 * with no default and no check, so each stays null until a caller sets it.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

public class CopyCategoryDataDO implements Serializable {

    /**
     * Set explicitly so the serialized form keeps the same identity when fields change; without
     * it, Java derives a value from the class shape.
     */
    private static final long serialVersionUID = -8943379038405313432L;
    private Long companyId;
    private Long catalogId;
    private String categoryType;
    private Long targetCompanyId;
    private String targetCompanyCode;
    private Long targetCatalogId;
    /**
     * The two StoreDO slots are independent: neither is filled from the other, and either may be
     * null.
     */
    private StoreDO storeDO;
    private StoreDO defaultPurchaseStoreDO;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getTargetCompanyCode() {
        return targetCompanyCode;
    }

    public void setTargetCompanyCode(String targetCompanyCode) {
        this.targetCompanyCode = targetCompanyCode;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public Long getTargetCompanyId() {
        return targetCompanyId;
    }

    public void setTargetCompanyId(Long targetCompanyId) {
        this.targetCompanyId = targetCompanyId;
    }

    public Long getTargetCatalogId() {
        return targetCatalogId;
    }

    public void setTargetCatalogId(Long targetCatalogId) {
        this.targetCatalogId = targetCatalogId;
    }

    public StoreDO getStoreDO() {
        return storeDO;
    }

    public void setStoreDO(StoreDO storeDO) {
        this.storeDO = storeDO;
    }

    public StoreDO getDefaultPurchaseStoreDO() {
        return defaultPurchaseStoreDO;
    }

    public void setDefaultPurchaseStoreDO(StoreDO defaultPurchaseStoreDO) {
        this.defaultPurchaseStoreDO = defaultPurchaseStoreDO;
    }
}
