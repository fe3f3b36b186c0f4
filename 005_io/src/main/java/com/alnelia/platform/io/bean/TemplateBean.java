/*
 * Describes one import template. The table name and bean class name say where rows go, startRow
 * says where data begins in the sheet, and the detail list maps columns to fields.
 */
package com.alnelia.platform.io.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 导入模板(表 io_template)及其明细
 */
public class TemplateBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// 主键
	private Integer id;

	// 模板名称
	private String templateName;

	// 数据表名
	private String tableName;

	// bean全名
	private String beanName;

	// 数据起始行(从0开始)
	private Integer startRow;

	// 模板明细(列)
	private List<TemplateDetailBean> details;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}

	/**
	 * Zero-based: startRow 1 skips one header row and reads data from the second sheet row.
	 */
	public Integer getStartRow() {
		return startRow;
	}

	public void setStartRow(Integer startRow) {
		this.startRow = startRow;
	}

	/**
	 * Null until set; the list holds one detail per mapped column.
	 */
	public List<TemplateDetailBean> getDetails() {
		return details;
	}

	public void setDetails(List<TemplateDetailBean> details) {
		this.details = details;
	}
}
