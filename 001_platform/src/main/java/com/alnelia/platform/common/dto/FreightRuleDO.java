/*
 * Holds one freight rule as a plain serializable bean: its code and name, a fixed fee and a
 * free-shipping threshold, a rule state with enable and stop times, and the template it belongs
 * to, given both as freightTemplateId and as a nested FreightTemplateDO. Identity rests on id
 * alone, so equals and hashCode only become meaningful once an id is set. The @Size limits and
 * Swagger notes take effect only where Bean Validation and Swagger process this class.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.Objects;

import javax.validation.constraints.Size;

/**
 * 运费规则
 *
 */
@ApiModel(description = "运费模板")
public class FreightRuleDO implements Serializable {

	/**
	 * Owning company id; it plays no part in equals, hashCode or toString.
	 */
	private Long companyId;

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
	@Size(max = 50)
	@ApiModelProperty(value = "编号")
	private String name;

	/**
	 * 类型
	 */
	@ApiModelProperty(value = "类型")
	private Integer freightType;

	/**
	 * 固定金额
	 */
	@ApiModelProperty(value = "固定金额")
	private BigDecimal fixedFreight;

	/**
	 * 包邮金额
	 */
	@ApiModelProperty(value = "包邮金额")
	private BigDecimal freeShipPrice;

	/**
	 * 规则状态
	 */
	@ApiModelProperty(value = "规则状态")
	private Integer ruleState;

	/**
	 * 规则
	 */
	@ApiModelProperty(value = "规则")
	private Integer rule;

	/**
	 * 是否针对所有采购方
	 */
	@ApiModelProperty(value = "是否针对所有采购方")
	private Boolean pointAtAllPurchaser;

	/**
	 * 备注
	 */
	@Size(max = 255)
	@ApiModelProperty(value = "备注")
	private String memo;

	/**
	 * 启用时间
	 */
	@ApiModelProperty(value = "启用时间")
	private Instant enableTime;

	/**
	 * 停用时间
	 */
	@ApiModelProperty(value = "停用时间")
	private Instant downTime;

	/**
	 * 运费规则和运费模板多对一
	 */
	@ApiModelProperty(value = "运费规则和运费模板多对一")
	private Long freightTemplateId;

	/**
	 * Boolean wrappers, so customize and onlinePay are null until set and callers must check for
	 * null before unboxing them.
	 */
	private Boolean customize;

	private Boolean onlinePay;

	/**
	 * Kept apart from freightTemplateId; nothing here keeps the two in step, so setting one leaves
	 * the other as it was.
	 */
	private FreightTemplateDO freightTemplateDO;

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

	public Integer getFreightType() {
		return freightType;
	}

	public void setFreightType(Integer freightType) {
		this.freightType = freightType;
	}

	public BigDecimal getFreeShipPrice() {
		return freeShipPrice;
	}

	public void setFreeShipPrice(BigDecimal freeShipPrice) {
		this.freeShipPrice = freeShipPrice;
	}

	public Integer getRuleState() {
		return ruleState;
	}

	public void setRuleState(Integer ruleState) {
		this.ruleState = ruleState;
	}

	public Boolean getPointAtAllPurchaser() {
		return pointAtAllPurchaser;
	}

	public void setPointAtAllPurchaser(Boolean pointAtAllPurchaser) {
		this.pointAtAllPurchaser = pointAtAllPurchaser;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Instant getEnableTime() {
		return enableTime;
	}

	public void setEnableTime(Instant enableTime) {
		this.enableTime = enableTime;
	}

	public Instant getDownTime() {
		return downTime;
	}

	public void setDownTime(Instant downTime) {
		this.downTime = downTime;
	}

	public Long getFreightTemplateId() {
		return freightTemplateId;
	}

	public void setFreightTemplateId(Long freightTemplateId) {
		this.freightTemplateId = freightTemplateId;
	}

	public BigDecimal getFixedFreight() {
		return fixedFreight;
	}

	public void setFixedFreight(BigDecimal fixedFreight) {
		this.fixedFreight = fixedFreight;
	}

	public Integer getRule() {
		return rule;
	}

	public void setRule(Integer rule) {
		this.rule = rule;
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

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public FreightTemplateDO getFreightTemplateDO() {
		return freightTemplateDO;
	}

	public void setFreightTemplateDO(FreightTemplateDO freightTemplateDO) {
		this.freightTemplateDO = freightTemplateDO;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FreightRuleDO freightRuleDTO = (FreightRuleDO) o;

		// Two distinct objects with a null id are never equal, even when every other field
		// matches, so new rules placed in a HashSet stay separate entries until ids are assigned.
		if (freightRuleDTO.getId() == null || getId() == null) {
			return false;
		}
		return Objects.equals(getId(), freightRuleDTO.getId());
	}

	@Override
	public int hashCode() {
		// Hashes the id only, matching equals; a null id hashes to 0.
		return Objects.hashCode(getId());
	}

	@Override
	public String toString() {
		// Prints under the FreightRuleDTO label, shows the template id as freightTemplate and the
		// fixed freight as fiexedFright, and leaves out companyId, customize, onlinePay and the
		// nested template.
		return "FreightRuleDTO{" + "id=" + getId() + ", code='" + getCode() + "'" + ", name='" + getName() + "'"
				+ ", freightType='" + getFreightType() + "'" + ", freeShipPrice=" + getFreeShipPrice()
				+ ", ruleState='" + getRuleState() + "'" + ", pointAtAllPurchaser='" + getPointAtAllPurchaser() + "'"
				+ ", memo='" + getMemo() + "'" + ", enableTime='" + getEnableTime() + "'" + ", downTime='"
				+ getDownTime() + "'" + ", freightTemplate=" + getFreightTemplateId() + ", fiexedFright="
				+ getFixedFreight() + ", rule=" + getRule() + "}";
	}
}
