/*
 * Serializable parameter bag with a type string, a user ID, purchase and supplier company IDs, and
 * three more strings hidden from the API docs; it has only getters and setters, and every field is
 * null until set.
 */
package com.alnelia.platform.common.dto.params;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class PagePriceCountParams implements Serializable {

    private static final long serialVersionUID = -7785982381889840531L;

    private String type;
    private Long userId;
    private Long purchaseCompanyId;
    private Long supplierCompanyId;

    /**
     * hidden = true only drops these three fields from the generated Swagger docs; through the
     * capital-D getters and setters they remain ordinary bean properties named dbAdmin, dbOrder
     * and dbProduct.
     */
    @ApiModelProperty(hidden = true)
    private String DbAdmin;
    @ApiModelProperty(hidden = true)
    private String DbOrder;
    @ApiModelProperty(hidden = true)
    private String DbProduct;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPurchaseCompanyId() {
        return purchaseCompanyId;
    }

    public void setPurchaseCompanyId(Long purchaseCompanyId) {
        this.purchaseCompanyId = purchaseCompanyId;
    }

    public Long getSupplierCompanyId() {
        return supplierCompanyId;
    }

    public void setSupplierCompanyId(Long supplierCompanyId) {
        this.supplierCompanyId = supplierCompanyId;
    }

    public String getDbAdmin() {
        return DbAdmin;
    }

    public void setDbAdmin(String dbAdmin) {
        DbAdmin = dbAdmin;
    }

    public String getDbOrder() {
        return DbOrder;
    }

    public void setDbOrder(String dbOrder) {
        DbOrder = dbOrder;
    }

    public String getDbProduct() {
        return DbProduct;
    }

    public void setDbProduct(String dbProduct) {
        DbProduct = dbProduct;
    }
}
