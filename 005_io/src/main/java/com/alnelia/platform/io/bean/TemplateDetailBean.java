/*
 * Maps one spreadsheet column of an import template to a field, or marks a key or constant field;
 * templateId points back to TemplateBean.id.
 */
package com.alnelia.platform.io.bean;

import com.alnelia.platform.io.enumeration.FieldTypeEnum;

import java.io.Serializable;

/**
 * 导入模板明细(表 io_template_detail): 一列对应一个字段
 */
public class TemplateDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// 主键
	private Integer id;

	// 模板id
	private Integer templateId;

	// 列序号(从0开始)
	private Integer columnIndex;

	// 列标题
	private String title;

	// 字段名
	private String fieldName;

	// 字段类型: 空为普通列, UNIONKEY 主体关联字段, CONSTANTS 常量
	private FieldTypeEnum fieldType;

	// 常量值
	private String fieldValue;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	/**
	 * Zero-based, so 0 is the first column (A) and 2 is the third (C).
	 */
	public Integer getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(Integer columnIndex) {
		this.columnIndex = columnIndex;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * Null means an ordinary column; UNIONKEY and CONSTANTS mark the two special kinds.
	 */
	public FieldTypeEnum getFieldType() {
		return fieldType;
	}

	public void setFieldType(FieldTypeEnum fieldType) {
		this.fieldType = fieldType;
	}

	/**
	 * The constant that goes with fieldType CONSTANTS.
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
}
