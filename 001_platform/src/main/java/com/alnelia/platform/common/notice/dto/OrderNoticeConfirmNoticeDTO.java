/*
 * Adds demand code, store, contract code and the customer's reject cause to the base notice
 * fields; callSuper = true includes base fields in equals and hashCode.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单通知单-设计/监理确认、加盟商驳回通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderNoticeConfirmNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String demandCode;

    private String storeName;

    private String contractCode;

    private String customerRejectCause;
}
