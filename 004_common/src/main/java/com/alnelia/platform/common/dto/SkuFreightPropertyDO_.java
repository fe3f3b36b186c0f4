/*
 * Static JPA metamodel for SkuFreightPropertyDO, giving typed attribute handles and their names as
 * strings for building criteria queries over freight-related SKU fields.
 */
package com.alnelia.platform.common.dto;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SkuFreightPropertyDO.class)
public abstract class SkuFreightPropertyDO_ {

	/**
	 * The JPA provider fills these volatile fields when the persistence unit starts; before that
	 * they are null, so they must not be used in static initializers.
	 */
	public static volatile SingularAttribute<SkuFreightPropertyDO, Long> freightTemplateId;
	public static volatile SingularAttribute<SkuFreightPropertyDO, Long> quantity;
	public static volatile SingularAttribute<SkuFreightPropertyDO, BigDecimal> totalDiscounts;
	public static volatile SingularAttribute<SkuFreightPropertyDO, Double> weight;
	public static volatile SingularAttribute<SkuFreightPropertyDO, String> volumn;
	public static volatile SingularAttribute<SkuFreightPropertyDO, Long> skuId;
	public static volatile SingularAttribute<SkuFreightPropertyDO, BigDecimal> subTotalPrice;
	public static volatile SingularAttribute<SkuFreightPropertyDO, String> weightUnit;

	/**
	 * Each constant must equal the matching entity attribute name, since string-based path lookups
	 * fail on any mismatch.
	 */
	public static final String FREIGHT_TEMPLATE_ID = "freightTemplateId";
	public static final String QUANTITY = "quantity";
	public static final String TOTAL_DISCOUNTS = "totalDiscounts";
	public static final String WEIGHT = "weight";
	public static final String VOLUMN = "volumn";
	public static final String SKU_ID = "skuId";
	public static final String SUB_TOTAL_PRICE = "subTotalPrice";
	public static final String WEIGHT_UNIT = "weightUnit";

}
