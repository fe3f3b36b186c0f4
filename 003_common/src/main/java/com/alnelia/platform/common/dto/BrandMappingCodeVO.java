/*
 * Row model for importing mappings from a supplier brand code and supplier els to a platform brand
 * name and code. Bean Validation checks it and EasyExcel lays it out in columns 0 to 4, with the
 * last column holding the error reason.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

public class BrandMappingCodeVO implements Serializable{

	private static final long serialVersionUID = 6688310747216083251L;
	
	@NotBlank
	@ApiModelProperty("供应商品牌code(必填)")
	@ExcelProperty(value = { "", "供应商品牌code(必填)" }, index = 0)
	private String purCode;
	
	@ApiModelProperty("供应商els(必填)")
	@ExcelProperty(value = { "", "供应商els(必填)" }, index = 1)
	private String purEls;
	
	@NotBlank
	@ApiModelProperty("平台方品牌名称(必填)")
	@ExcelProperty(value = { "", "平台方品牌名称(必填)" }, index = 2)
	private String name;
	
	@NotBlank
	@ApiModelProperty("平台方品牌code(必填)")
	@ExcelProperty(value = { "", "平台方品牌code(必填)" }, index = 3)
	private String code;
	
	/**
	 * Column 4 has no constraint, so it can stay empty while the other columns are validated; its
	 * Swagger label and Excel caption are worded differently.
	 */
	@ApiModelProperty("错误信息")
	@ExcelProperty(value = { "", "错误原因" }, index = 4)
	private String errMsg;
	
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getPurEls() {
		return purEls;
	}
	public void setPurEls(String purEls) {
		this.purEls = purEls;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	public String getPurCode() {
		return purCode;
	}
	public void setPurCode(String purCode) {
		this.purCode = purCode;
	}

}
