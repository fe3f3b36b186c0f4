/*
 * Read-only view of a SKU's weight, volume and freight template.
 */
package com.alnelia.platform.common.dto;

public interface SkuFreightPropertyDTO {

    Long getSkuId();

    Double getWeight();

    String getWeightUnit();

    String getVolumn();

    Long getFreightTemplateId();

}
