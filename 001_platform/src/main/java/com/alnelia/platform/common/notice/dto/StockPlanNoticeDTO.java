/*
 * Adds plan code, supplier, confirm date, product and BigDecimal planned quantity plus an Integer
 * stock-day count, which may be null, to the base notice fields; callSuper = true includes base
 * fields in equality.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 备货计划-提交/供应商确认通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockPlanNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String planCode;

    private String supplierName;

    private String supplierCode;

    private String confirmDate;

    private String productName;

    private String productCode;

    private BigDecimal planQuantity;

    private Integer stockDays;
}
