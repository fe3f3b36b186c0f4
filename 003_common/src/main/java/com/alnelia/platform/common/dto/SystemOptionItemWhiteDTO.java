/*
 * Stores one whitelist entry tying a customer tenant company to an option item, together with the
 * inherited audit fields. Equality and hashing depend only on the inherited id.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.validation.constraints.NotNull;

@ApiModel(description = "配置项白名单")
public class SystemOptionItemWhiteDTO extends AbstractAuditingDTO implements Serializable {

    private static final long serialVersionUID = 4581121734499735569L;

    @NotNull
    @ApiModelProperty(value = "客户公司ID", required = true)
    private Long      customerCompanyId;                        // 客户租户公司ID

    @NotNull
    @ApiModelProperty(value = "客户公司ID", required = true)
    private String    customerCompanyName;                      // 客户租户公司名称

    /**
     * Not required, so an entry can exist with no option item set.
     */
    @ApiModelProperty(value = "设置项与白名单关系")
    private Long      optionItemId;                             // 设置项ID

    public Long getCustomerCompanyId() {
        return customerCompanyId;
    }

    public void setCustomerCompanyId(Long customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public Long getOptionItemId() {
        return optionItemId;
    }

    public void setOptionItemId(Long systemOptionItemId) {
        this.optionItemId = systemOptionItemId;
    }

    /**
     * Two entries are equal only when both have non-null ids and the ids match. If either id is
     * null, the result is false unless both sides are the same reference, so new, unsaved
     * instances never match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SystemOptionItemWhiteDTO systemOptionItemWhiteDTO = (SystemOptionItemWhiteDTO)o;

        if (systemOptionItemWhiteDTO.getId() == null || getId() == null) {
            return false;
        }
        return Objects.equals(getId(), systemOptionItemWhiteDTO.getId());
    }

    /**
     * Hashes only the id, which keeps it consistent with equals. Every entry with a null id hashes
     * to 0, so entries should not be stored in hash-based sets before their id is assigned.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    /**
     * Lists the audit fields and the inherited deleted flag alongside the whitelist data. Null
     * values appear as "null" inside quotes.
     */
    @Override
    public String toString() {
        return "SystemOptionItemWhiteDTO{" + "id=" + getId() + ", customerCompanyId=" + getCustomerCompanyId() + ", customerCompanyName='"
                + getCustomerCompanyName() + '\'' + ", companyId=" + getCompanyId() + ", createdBy='" + getCreatedBy() + '\'' + ", createdDate='"
                + getCreatedDate() + '\'' + ", lastModifiedBy='" + getLastModifiedBy() + '\'' + ", lastModifiedDate='" + getLastModifiedDate() + '\''
                + ", isDeleted='" + super.getDeleted() + '\'' +", optionItem=" + getOptionItemId() +'}';
    }
}
