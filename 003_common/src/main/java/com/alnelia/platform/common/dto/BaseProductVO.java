/*
 * Row model for importing platform codes from a spreadsheet. EasyExcel maps the fields to columns
 * 0 through 19, Swagger annotations document the same fields for the API, and Bean Validation
 * marks which values must not be blank. The final column, errMsg, carries the reason a row was
 * rejected.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.format.DateTimeFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;

import javax.validation.constraints.NotBlank;

@ApiModel("平台码导入VO")
public class BaseProductVO implements Serializable {

	private static final long serialVersionUID = 3567154152057600008L;

	/**
	 * Unlike every other field, it has no ExcelProperty, so it has no fixed column index, and it
	 * has no constraint either.
	 */
	private Long id;

	@ApiModelProperty(value = "编号（平台码）")
	@ExcelProperty(value = {"" ,"编号（平台码）"},index = 0)
	private String code;

	@ApiModelProperty(value = "名称*")
	@ExcelProperty(value = {"" ,"名称*"},index = 1)
	@NotBlank
	private String name;

	@ApiModelProperty(value = "条形码*")
	@ExcelProperty(value = {"", "条形码*"},index = 2)
	private String barCode;

	@ApiModelProperty(value = "品牌名（中文）*")
	@ExcelProperty(value = {"", "品牌名（中文）*"},index = 3)
	private String brandName;

	@ApiModelProperty(value = "规格*")
	@ExcelProperty(value = {"", "规格*"},index = 4)
	@NotBlank
	private String spec;


	@ApiModelProperty(value = "分类名称*")
	@ExcelProperty(value = {"", "分类名称*"},index = 5)
	@NotBlank
	private String categoryName;

	@ApiModelProperty(value = "分类编码*")
	@ExcelProperty(value = {"", "分类编码*"},index = 6)
	@NotBlank
	private String categoryCode;

	@ApiModelProperty(value = "ean码")
	@ExcelProperty(value = {"", "ean码"},index = 7)
	private String eanCode;


	@ApiModelProperty(value = "upc码")
	@ExcelProperty(value = {"", "upc码"},index = 8)
	private String upc;

	@ApiModelProperty(value = "副标题")
	@ExcelProperty(value = {"", "副标题"},index = 9)
	private String subTitle;

	@ApiModelProperty(value = "搜索关键字")
	@ExcelProperty(value = {"", "搜索关键字"},index = 10)
	private String keywords;
	/**
	 * 生产厂家
	 */
	@ApiModelProperty(value = "生产厂家（产地）")
	@ExcelProperty(value = {"", "生产厂家（产地）"},index = 11)
	private String manufacturerName;


	/**
	 * Held as a Double and paired with the free-text weightUnit column, whereas volumn is kept as
	 * a String.
	 */
	@ApiModelProperty(value = "重量" )
	@ExcelProperty(value = {"","重量"},index=12)
	private Double weight;


	@ApiModelProperty(value = "重量单位" )
	@ExcelProperty(value = {"","重量单位"},index=13)
	private String weightUnit;


	@ApiModelProperty(value = "体积" )
	@ExcelProperty(value = {"","体积"},index=14)
	private String volumn;

	@ApiModelProperty(value = "销售单位" )
	@ExcelProperty(value = {"","销售单位"},index=15)
	private String unit;

	@ApiModelProperty(value = "有效期" )
	@ExcelProperty(value = {"","有效期"},index=16)
	@DateTimeFormat("yyyy-MM-dd HH:mm:ss")
	private Instant validPeriod;

	@ApiModelProperty(value = "描述" )
	@ExcelProperty(value = {"", "描述"},index = 17)
	private String description;

	@ApiModelProperty(value = "备注" )
	@ExcelProperty(value = {"", "备注"},index = 18)
	private String memo;

	/**
	 * Last column, index 19. It has no constraint, so a row can pass validation while it is empty.
	 */
	@ApiModelProperty("失败原因")
	@ExcelProperty(value = {"", "失败原因"}, index = 19)
	private String errMsg;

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

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}


	public String getEanCode() {
		return eanCode;
	}

	public void setEanCode(String eanCode) {
		this.eanCode = eanCode;
	}

	public String getUpc() {
		return upc;
	}

	public void setUpc(String upc) {
		this.upc = upc;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public String getVolumn() {
		return volumn;
	}

	public void setVolumn(String volumn) {
		this.volumn = volumn;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}


	public Instant getValidPeriod() {
		return validPeriod;
	}

	public void setValidPeriod(Instant validPeriod) {
		this.validPeriod = validPeriod;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * The categoryCode accessors sit after errMsg, but the field still maps to column 6, because
	 * index sets the column rather than declaration or accessor order.
	 */
	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

}
