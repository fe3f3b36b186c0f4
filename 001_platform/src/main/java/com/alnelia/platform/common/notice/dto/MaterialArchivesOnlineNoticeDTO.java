/*
 * Adds material, SKU, reason and operator details to the base notice fields for a product-online
 * notice; the date is a preformatted String, not a date type.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物料档案-商品上架通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialArchivesOnlineNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String materialName;

    private String skuCode;

    private String onlineReason;

    private String userName;

    private String userPhone;

    private String onlineDate;
}
