/*
 * Lombok bean linking a store id to its company id and site id.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 门店
 */
@Data
public class StoreDO implements Serializable {

    private Long id;

    private Long companyId;

    private Long siteId;
}
