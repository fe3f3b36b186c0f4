/*
 * Adds store name, bill type and bill code to the base notice fields for a return-refund notice;
 * callSuper = true includes base fields in equality.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 售后-退货退款单创建通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PostSaleReturnRefundCreateNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String storeName;

    private String billType;

    private String billCode;
}
