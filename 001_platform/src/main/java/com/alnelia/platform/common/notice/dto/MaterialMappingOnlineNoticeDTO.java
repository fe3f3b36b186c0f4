/*
 * Adds material, SKU, supplier, reason and operator details to the base notice fields for a
 * mapping-online notice; callSuper = true includes base fields in equals and hashCode.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物料映射-商品上架通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialMappingOnlineNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String materialName;

    private String skuCode;

    private String supplierName;

    private String supplierCode;

    private String onlineReason;

    private String userName;

    private String userPhone;

    private String onlineDate;
}
