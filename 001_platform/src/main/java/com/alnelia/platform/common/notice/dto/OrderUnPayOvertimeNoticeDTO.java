/*
 * Adds franchisee name, order code and a preformatted order date string to the base notice fields;
 * callSuper = true includes base fields in equality.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单-超时未支付通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderUnPayOvertimeNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String franchiseeName;

    private String orderCode;

    private String orderDate;
}
