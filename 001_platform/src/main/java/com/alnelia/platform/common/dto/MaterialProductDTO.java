/*
 * Carries one pairing between an inner product and an otter product as a mutable bean, together
 * with source and supplier company ids, a price, and the inner side's image and category. Fields
 * are read and written only through plain accessors. The class overrides neither equals nor
 * hashCode nor toString, so instances compare by reference and print as the class name and hash.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field is a Long, String or BigDecimal, all of which the standard library makes
 * serializable, so Java serialization of an instance needs nothing more.
 */
public class MaterialProductDTO implements Serializable  {

    /**
     * The inner and otter sides each keep id, code and name as separate fields, and nothing ties a
     * code to its id, so a caller changing one should update the others to match.
     */
    private Long innerProductId;
    private String innerProductCode;
    private String innerProductName;

    private String subTitle;

    private Long otterProductId;
    private String otterProductCode;
    private String otterProductName;

    private Long sourceCompanyId;
    private Long supplierCompanyId;

    /**
     * A single price with no side named; BigDecimal keeps exact decimals, and its equals also
     * compares scale.
     */
    private BigDecimal price;

    /**
     * A plain string whose format is not checked here.
     */
    private String innerProductImg;

    private String innerCategoryName;
    private String innerCategoryCode;
    private Long innerCategoryId;


    public Long getInnerProductId() {
        return innerProductId;
    }

    public void setInnerProductId(Long innerProductId) {
        this.innerProductId = innerProductId;
    }

    public String getInnerProductCode() {
        return innerProductCode;
    }

    public void setInnerProductCode(String innerProductCode) {
        this.innerProductCode = innerProductCode;
    }

    public String getInnerProductName() {
        return innerProductName;
    }

    public void setInnerProductName(String innerProductName) {
        this.innerProductName = innerProductName;
    }

    public Long getOtterProductId() {
        return otterProductId;
    }

    public void setOtterProductId(Long otterProductId) {
        this.otterProductId = otterProductId;
    }

    public String getOtterProductCode() {
        return otterProductCode;
    }

    public void setOtterProductCode(String otterProductCode) {
        this.otterProductCode = otterProductCode;
    }

    public String getOtterProductName() {
        return otterProductName;
    }

    public void setOtterProductName(String otterProductName) {
        this.otterProductName = otterProductName;
    }

    public Long getSourceCompanyId() {
        return sourceCompanyId;
    }

    public void setSourceCompanyId(Long sourceCompanyId) {
        this.sourceCompanyId = sourceCompanyId;
    }

    public Long getSupplierCompanyId() {
        return supplierCompanyId;
    }

    public void setSupplierCompanyId(Long supplierCompanyId) {
        this.supplierCompanyId = supplierCompanyId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getInnerProductImg() {
        return innerProductImg;
    }

    public void setInnerProductImg(String innerProductImg) {
        this.innerProductImg = innerProductImg;
    }

    public String getInnerCategoryName() {
        return innerCategoryName;
    }

    public void setInnerCategoryName(String innerCategoryName) {
        this.innerCategoryName = innerCategoryName;
    }

    public String getInnerCategoryCode() {
        return innerCategoryCode;
    }

    public void setInnerCategoryCode(String innerCategoryCode) {
        this.innerCategoryCode = innerCategoryCode;
    }

    public Long getInnerCategoryId() {
        return innerCategoryId;
    }

    public void setInnerCategoryId(Long innerCategoryId) {
        this.innerCategoryId = innerCategoryId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
