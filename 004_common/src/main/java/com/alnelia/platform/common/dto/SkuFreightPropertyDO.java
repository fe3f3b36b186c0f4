/*
 * Carries one SKU's freight inputs: quantity, weight with its unit, volume text and price totals.
 * Lombok @Data generates the accessors, equals and hashCode.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/**
 * SKU运费属性
 */
@Data
public class SkuFreightPropertyDO implements Serializable {

    private Long skuId;

    private Long freightTemplateId;

    private Long quantity;

    private Double weight;

    private String weightUnit;

    private String volumn;

    private BigDecimal subTotalPrice;

    private BigDecimal totalDiscounts;
}
