/*
 * Holds a freight template as a serializable bean: pricing inputs (a price method, a base number
 * with its amount, an added step with its renewal fee), free-shipping and status flags, handling
 * and install costs, and a list of ShipAreaDO shipping areas. Like FreightRuleDO it bases equals
 * and hashCode on id only, and a FreightRuleDO can carry one of these as its nested template.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 运费模板
 *
 */
@ApiModel(description = "运费模板")
public class FreightTemplateDO implements Serializable {

	private Long id;

	/**
	 * 编号
	 */
	@Size(max = 50)
	@ApiModelProperty(value = "编号")
	private String code;

	/**
	 * 名称
	 */
	@NotNull
	@Size(max = 255)
	@ApiModelProperty(value = "名称", required = true)
	private String name;

	/**
	 * 是否包邮
	 */
	@ApiModelProperty(value = "是否包邮")
	private Boolean freeShip;

	/**
	 * 计价方式
	 */
	@ApiModelProperty(value = "计价方式")
	private Integer priceMethod;

	/**
	 * 件数（重量）
	 */
	@ApiModelProperty(value = "件数（重量）")
	private BigDecimal number;

	/**
	 * 金额
	 */
	@ApiModelProperty(value = "金额")
	private BigDecimal amountPrice;

	/**
	 * 递加数（重量）
	 */
	@ApiModelProperty(value = "递加数（重量）")
	private BigDecimal additiveNumber;

	/**
	 * 续费（金额）
	 */
	@ApiModelProperty(value = "续费（金额）")
	private BigDecimal renew;

	/**
	 * 使用状态
	 */
	@ApiModelProperty(value = "使用状态")
	private Integer useStatus;

	/**
	 * 区域区域
	 */
	@ApiModelProperty(value = "区域区域")
	private List<ShipAreaDO> shipAreaList;

	/**
	 * Boolean wrapper flags that stay null until set; the two BigDecimal costs below are likewise
	 * null by default, not zero.
	 */
	private Boolean customize;

	private Boolean onlinePay;

	private BigDecimal handingCost;

	private BigDecimal installCost;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the Boolean wrapper, so null comes back when freeShip was never set, and using the
	 * result directly in an if then throws NullPointerException on unboxing.
	 */
	public Boolean isFreeShip() {
		return freeShip;
	}

	public void setFreeShip(Boolean freeShip) {
		this.freeShip = freeShip;
	}

	public Integer getPriceMethod() {
		return priceMethod;
	}

	public void setPriceMethod(Integer priceMethod) {
		this.priceMethod = priceMethod;
	}

	public BigDecimal getNumber() {
		return number;
	}

	public void setNumber(BigDecimal number) {
		this.number = number;
	}

	public BigDecimal getAmountPrice() {
		return amountPrice;
	}

	public void setAmountPrice(BigDecimal amountPrice) {
		this.amountPrice = amountPrice;
	}

	public BigDecimal getAdditiveNumber() {
		return additiveNumber;
	}

	public void setAdditiveNumber(BigDecimal additiveNumber) {
		this.additiveNumber = additiveNumber;
	}

	public BigDecimal getRenew() {
		return renew;
	}

	public void setRenew(BigDecimal renew) {
		this.renew = renew;
	}

	public Integer getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Integer useStatus) {
		this.useStatus = useStatus;
	}

	/**
	 * Returns the stored list itself, so adding or removing areas through the result changes this
	 * template; setShipAreaList likewise keeps the caller's list rather than a copy of its own.
	 */
	public List<ShipAreaDO> getShipAreaList() {
		return shipAreaList;
	}

	public void setShipAreaList(List<ShipAreaDO> shipAreaList) {
		this.shipAreaList = shipAreaList;
	}

	public Boolean getCustomize() {
		return customize;
	}

	public void setCustomize(Boolean customize) {
		this.customize = customize;
	}

	public Boolean getOnlinePay() {
		return onlinePay;
	}

	public void setOnlinePay(Boolean onlinePay) {
		this.onlinePay = onlinePay;
	}

	public BigDecimal getHandingCost() {
		return handingCost;
	}

	public void setHandingCost(BigDecimal handingCost) {
		this.handingCost = handingCost;
	}

	public BigDecimal getInstallCost() {
		return installCost;
	}

	public void setInstallCost(BigDecimal installCost) {
		this.installCost = installCost;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FreightTemplateDO freightTemplateDTO = (FreightTemplateDO) o;

		// Rejects equality whenever either id is null, so two unsaved templates differ even with
		// equal fields; the same object still matches itself through the identity check above.
		if (freightTemplateDTO.getId() == null || getId() == null) {
			return false;
		}
		return Objects.equals(getId(), freightTemplateDTO.getId());
	}

	@Override
	public int hashCode() {
		// Based on id alone to agree with equals; a null id gives 0.
		return Objects.hashCode(getId());
	}

	@Override
	public String toString() {
		// Labelled FreightTemplateDTO; prints the ship areas through the list's own toString and
		// omits customize, onlinePay, handingCost and installCost.
		return "FreightTemplateDTO{" + "id=" + getId() + ", code='" + getCode() + "'" + ", name='" + getName() + "'"
				+ ", freeShip='" + isFreeShip() + "'" + ", priceMethod=" + getPriceMethod() + ", number="
				+ getNumber() + ", amountPrice=" + getAmountPrice() + ", additiveNumber=" + getAdditiveNumber()
				+ ", renew=" + getRenew() + ", useStatus=" + getUseStatus() + ", shipAreaList=" + getShipAreaList()
				+ "}";
	}
}
