/*
 * Serializable parameter object for copying category data from a source company to a target
 * company. It holds the source company and catalog, the target company by id and code with its
 * catalog, two target store objects, and a supplier registration request id. It has only getters
 * and setters, with no equals, hashCode or toString. Two instances therefore compare by reference
 * and print in the default Object form.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

public class CopyCategoryDataDO implements Serializable {

    private Long companyId;//复制方公司id

    private Long catalogId;//复制方分类id

    private String categoryType;//类型

    private Long targetCompanyId;//目标公司id

    private String targetCompanyCode;//目标公司编码

    /**
     * Stored separately from catalogId. Nothing in this class derives one from the other or checks
     * that either is set.
     */
    private Long targetCatalogId;//目标公司分类id

    /**
     * Both store fields hold whole StoreDO objects rather than ids, and nothing here stops the
     * same object being set in both.
     */
    private StoreDO storeDO;//目标公司店铺

    private StoreDO defaultPurchaseStoreDO;//目标公司默认采购渠道

    private Long registerRequestId;//供应商注册请求id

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

    public Long getRegisterRequestId() {
        return registerRequestId;
    }

    public void setRegisterRequestId(Long registerRequestId) {
        this.registerRequestId = registerRequestId;
    }
}
