/*
 * Links one option item to one supplier, holding the two ids and the supplier's name. Audit data
 * such as id, creator, dates and companyId comes from AbstractAuditingDTO, as the inherited
 * getters used in toString show.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SystemOptionItemSupplierDTO extends AbstractAuditingDTO implements Serializable {

    private static final long serialVersionUID = 689936505946257125L;

    private Long    optionItemId;                                                             // 设置项关系id

    @ApiModelProperty(value="供应商id")
    private Long      supplierId;                                                     // 供应商id

    @ApiModelProperty(value="供应商名称")
    private String      supplierName;                                                     // 供应商名称

    public SystemOptionItemSupplierDTO() {
    }

    public Long getOptionItemId() {
        return optionItemId;
    }

    public void setOptionItemId(Long optionItemId) {
        this.optionItemId = optionItemId;
    }


    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Builds the text by plain concatenation with no separator between entries. For example, id 5
     * and creator admin give "id=5createdBy=admin...", and null values print as "null".
     */
    @Override
    public String toString() {
        return "SystemOptionItemSupplierDTO{" + "id=" + getId() + "createdBy=" + this.getCreatedBy() + "createdDate=" + this.getCreatedDate()
                + "lastModifiedBy=" + this.getLastModifiedBy() + "lastModifiedDate=" + this.getLastModifiedDate() + "companyId=" + this.getCompanyId()
                + "optionItemId=" + this.getOptionItemId() + "supplierId=" + this.getSupplierId() + "supplierName=" + this.getSupplierName() + "}";
    }
}
