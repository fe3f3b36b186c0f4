/*
 * Adds order, store and contract codes to the base notice fields for a design-reject notice;
 * callSuper = true includes base fields in equality.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 变更通知单-设计驳回通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ModifyNoticeDesignRejectNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String orderCode;

    private String storeName;

    private String contractCode;
}
