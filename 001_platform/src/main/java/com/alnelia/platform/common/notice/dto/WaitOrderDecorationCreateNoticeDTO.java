/*
 * Adds store name and a code to the base notice fields for a decoration-order notice; callSuper =
 * true includes base fields in equality.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 待下单-装修单创建通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaitOrderDecorationCreateNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String storeName;

    private String code;
}
