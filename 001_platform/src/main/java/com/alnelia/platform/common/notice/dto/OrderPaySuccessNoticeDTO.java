/*
 * Adds store name and order code to the base notice fields; callSuper = true includes those base
 * fields in equals and hashCode.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单-支付成功通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderPaySuccessNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String storeName;

    private String orderCode;
}
