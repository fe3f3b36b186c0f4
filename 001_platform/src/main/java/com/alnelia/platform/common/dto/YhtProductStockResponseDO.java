/*
 * Getter/setter holder for one product's stock status, with availability held both as a Long and
 * as a BigDecimal.
 */
package com.alnelia.platform.common.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class YhtProductStockResponseDO {

    private Long productId;
    private String stockStatus;
    private Long available;
    private BigDecimal displayAvailableQuantity;

}
