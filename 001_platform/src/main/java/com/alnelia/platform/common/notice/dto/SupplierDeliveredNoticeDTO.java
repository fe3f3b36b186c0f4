/*
 * Adds store name, order code, delivery code and supplier company name to the base notice fields;
 * callSuper = true includes base fields in equals and hashCode.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发货通知-供应商已发货通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SupplierDeliveredNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String storeName;

    private String orderCode;

    private String deliverCode;

    private String supplierCompanyName;
}
