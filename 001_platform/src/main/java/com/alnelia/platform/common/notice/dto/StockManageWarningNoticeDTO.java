/*
 * Carries material name, SKU code, and current stock and threshold as BigDecimal values for a
 * stock warning; callSuper = true adds the base fields to equals and hashCode.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存管理-库存预警通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockManageWarningNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String materialName;

    private String skuCode;

    private BigDecimal stockQuantity;

    private BigDecimal stockThreshold;
}
