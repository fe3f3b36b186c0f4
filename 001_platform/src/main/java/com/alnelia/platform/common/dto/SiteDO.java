/*
 * Lombok bean linking a site id to its owning company id.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 站点
 */
@Data
public class SiteDO implements Serializable {

    private Long id;

    private Long companyId;
}
