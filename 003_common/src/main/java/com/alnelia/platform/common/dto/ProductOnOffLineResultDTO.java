/*
 * Holds one row of supplier product online and offline statistics, with category and company
 * identifiers and names, counts of products in several states, and three ratios between those
 * counts. It computes nothing: counts and ratios are set separately through the setters. The
 * ratios therefore match the counts only if the caller derives them from the same values.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * 供应商商品上下线业务数据
 *
 */
public class ProductOnOffLineResultDTO implements Serializable {

    private static final long serialVersionUID = -7302771354287368857L;

    /**
     * Ids and counts are BigInteger, which never overflows but must be compared with equals or
     * compareTo, not ==, and summed with add().
     */
    private BigInteger categoryId;

    private String categoryCode;

    private String categoryName;

    private BigInteger companyId;

    private String companyCode;

    private String companyName;

    private BigInteger unApprovedQty;

    private BigInteger checkQty;

    private BigInteger onlineQty;

    private BigInteger offlineQty;

    private BigInteger supplierQty;//供应商上传商品数

    private BigInteger syncQty;//同步商品数

    /**
     * This ratio is not derived from supplierQty and syncQty here. With 200 supplier products and
     * 150 synced, the ratio the comment describes is 150/200 = 0.75; whether it is stored as 0.75
     * or 75 is up to the caller.
     */
    private BigDecimal syncRatio;//同步商品数占供应商商品数比率

    /**
     * Shares syncQty as its denominator with offlineRatio; when syncQty is zero the caller must
     * choose a value itself, since BigDecimal division by zero throws ArithmeticException.
     */
    private BigDecimal onlineRatio;//在线商品数占同步商品数比率

    private BigDecimal offlineRatio;//离线商品数占同步商品数比率

    public BigDecimal getSyncRatio() {
        return syncRatio;
    }

    public void setSyncRatio(BigDecimal syncRatio) {
        this.syncRatio = syncRatio;
    }

    public BigDecimal getOnlineRatio() {
        return onlineRatio;
    }

    public void setOnlineRatio(BigDecimal onlineRatio) {
        this.onlineRatio = onlineRatio;
    }

    public BigDecimal getOfflineRatio() {
        return offlineRatio;
    }

    public void setOfflineRatio(BigDecimal offlineRatio) {
        this.offlineRatio = offlineRatio;
    }

    public BigInteger getSyncQty() {
        return syncQty;
    }

    public void setSyncQty(BigInteger syncQty) {
        this.syncQty = syncQty;
    }

    public BigInteger getSupplierQty() {
        return supplierQty;
    }

    public void setSupplierQty(BigInteger supplierQty) {
        this.supplierQty = supplierQty;
    }

    public BigInteger getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(BigInteger categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public BigInteger getCompanyId() {
        return companyId;
    }

    public void setCompanyId(BigInteger companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public BigInteger getUnApprovedQty() {
        return unApprovedQty;
    }

    public void setUnApprovedQty(BigInteger unApprovedQty) {
        this.unApprovedQty = unApprovedQty;
    }

    public BigInteger getCheckQty() {
        return checkQty;
    }

    public void setCheckQty(BigInteger checkQty) {
        this.checkQty = checkQty;
    }

    /**
     * onlineQty and offlineQty are the numerators of onlineRatio and offlineRatio, so updating a
     * count without its ratio leaves the two out of step.
     */
    public BigInteger getOnlineQty() {
        return onlineQty;
    }

    public void setOnlineQty(BigInteger onlineQty) {
        this.onlineQty = onlineQty;
    }

    public BigInteger getOfflineQty() {
        return offlineQty;
    }

    public void setOfflineQty(BigInteger offlineQty) {
        this.offlineQty = offlineQty;
    }
}
