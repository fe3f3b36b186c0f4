/*
 * Query criteria for deduct items: a supplier company id, a SKU code and an Instant date. All
 * three are nullable, with plain getters and setters and no equals or toString of its own.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.time.Instant;

public class DeductItemQueryDO implements Serializable {

    private Long supplierCompanyId;

    private String skuCode;

    private Instant date;

    public Long getSupplierCompanyId() {
        return supplierCompanyId;
    }

    public void setSupplierCompanyId(Long supplierCompanyId) {
        this.supplierCompanyId = supplierCompanyId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Instant getDate() {
        return date;
    }

    public void setDate(Instant date) {
        this.date = date;
    }
}
