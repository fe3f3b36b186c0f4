/*
 * One line of a batch order import, described as a quotation line item, bound to spreadsheet
 * columns 0 to 8 by index under a two-row header with an empty top row. The buyer material number,
 * platform code and supplier product code each identify the product, yet none is required.
 * Quantity is the only validated field, and errMsg in the last column holds the reason a line was
 * rejected.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("报价单明细VO")
public class BatchOrderEntryVO implements Serializable {
	/**
	 * All three identifier columns are optional, so a line may carry any mix of them or none.
	 */
	@ApiModelProperty("采购方物料号")
	@ExcelProperty(value = { "", "采购方物料号" }, index = 0)
	private String erpCode;
	@ApiModelProperty("平台码")
	@ExcelProperty(value = { "", "平台码" }, index = 1)
	private String platformCode;
	@ApiModelProperty("供应商商品编号")
	@ExcelProperty(value = { "", "供应商商品编号" }, index = 2)
	private String productCode;
	@ApiModelProperty("商品名称")
	@ExcelProperty(value = { "", "商品名称" }, index = 3)
	private String productName;
	@ApiModelProperty("规格")
	@ExcelProperty(value = { "", "规格" }, index = 4)
	private String spec;
	@ApiModelProperty("品牌")
	@ExcelProperty(value = { "", "品牌" }, index = 5)
	private String brand;
	@ApiModelProperty("厂家")
	@ExcelProperty(value = { "", "厂家" }, index = 6)
	private String manufacture;

	/**
	 * NotNull only: zero or a negative number still passes validation, and an empty cell fails it.
	 */
	@ApiModelProperty("下单数量")
	@ExcelProperty(value = { "", "下单数量" }, index = 7)
	@NotNull
	private Long quantity;

	/**
	 * The spreadsheet header reads 错误原因 while the API model label reads 错误信息; both name this same
	 * field.
	 */
	@ApiModelProperty("错误信息")
	@ExcelProperty(value = { "", "错误原因" }, index = 8)
	private String errMsg;

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getManufacture() {
		return manufacture;
	}

	public void setManufacture(String manufacture) {
		this.manufacture = manufacture;
	}

	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
