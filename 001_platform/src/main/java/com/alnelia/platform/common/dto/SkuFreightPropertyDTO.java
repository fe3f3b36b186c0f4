/*
 * Read-only view of a SKU's weight, weight unit, volume, freight template and catalog.
 */
package com.alnelia.platform.common.dto;

public interface SkuFreightPropertyDTO {
    Long getSkuId();
    // 价格重量
    Double getWeight();
    // 价格重量单位
    String getWeightUnit();
    //价格体积
    String getVolumn();
    //运费模板
    Long getFreightTemplateId();

    Long getCatalogId();
}
