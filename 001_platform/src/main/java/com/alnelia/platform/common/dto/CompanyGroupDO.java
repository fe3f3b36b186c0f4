/*
 * Lombok bean linking a company group id to its owning company id.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 公司群（渠道组）
 */
@Data
public class CompanyGroupDO implements Serializable {

    private Long id;

    private Long companyId;
}
