/*
 * Contract for DTOs carrying audit data: getters for id, company and creation and
 * last-modification time and user, plus setters for company id, name, code and creator and
 * modifier names.
 */
package com.alnelia.platform.common.service.dto;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

public interface IAuditingDTO {

    Instant getLastModifiedDate();

    String getLastModifiedBy();

    Instant getCreatedDate();

    String getCreatedBy();

    Long getId();

    Long getCompanyId();

    /**
     * 需要处理多个字段的,可以重写些方法
     *
     * @return
     */
    default Map<String, Map<String, String>> getMultipleFields() {
        return new HashMap<>();
    }

    void setCompanyId(Long companyId);

    void setCompanyName(String companyName);

    void setCompanyCode(String companyCode);

    void setCreatedName(String createdName);

    void setLastModifiedName(String lastModifiedName);
}
