/*
 * One row of the import that maps a platform brand to a supplier product, bound to columns 0 to 4
 * by index under a two-row header with an empty top row. Validation requires the brand code and
 * name; errMsg in the last column holds the reason a row failed.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("品牌供应商映射VO")
public class BrandMappingVO implements Serializable {
	@NotBlank
	@ApiModelProperty("平台方品牌code(必填)")
	@ExcelProperty(value = { "", "平台方品牌code(必填)" }, index = 0)
	private String code;
	@NotBlank
	@ApiModelProperty("平台方品牌名称(必填)")
	@ExcelProperty(value = { "", "平台方品牌名称(必填)" }, index = 1)
	private String name;
	/**
	 * Marked 必填 in the header text only: purEls and productCode carry no constraint, so blank
	 * values pass validation.
	 */
	@ApiModelProperty("供应商els(必填)")
	@ExcelProperty(value = { "", "供应商els(必填)" }, index = 2)
	private String purEls;
	@ApiModelProperty("供应商商品code(必填)")
	@ExcelProperty(value = { "", "供应商商品code(必填)" }, index = 3)
	private String productCode;

	@ApiModelProperty("错误信息")
	@ExcelProperty(value = { "", "错误原因" }, index = 4)
	private String errMsg;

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

	public String getPurEls() {
		return purEls;
	}

	public void setPurEls(String purEls) {
		this.purEls = purEls;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
