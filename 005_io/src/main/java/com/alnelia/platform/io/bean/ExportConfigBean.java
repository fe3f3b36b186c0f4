/*
 * Holds one export configuration row: the download name, the file name, the sheet name, and the
 * column layout as two comma-separated strings.
 */
package com.alnelia.platform.io.bean;

import java.io.Serializable;

/**
 * 导出配置(表 io_export_config)
 */
public class ExportConfigBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// 主键
	private Long id;

	// 导出名称
	private String downloadName;

	// 导出文件名
	private String fileName;

	// sheet页名称
	private String sheetName;

	// 列标题, 逗号分隔
	private String titles;

	// 列字段, 逗号分隔, 与列标题一一对应
	private String fields;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDownloadName() {
		return downloadName;
	}

	public void setDownloadName(String downloadName) {
		this.downloadName = downloadName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSheetName() {
		return sheetName;
	}

	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	/**
	 * Titles pair with fields by position. For example, titles "Name,Qty" with fields "name,qty"
	 * put the name field under the Name header.
	 */
	public String getTitles() {
		return titles;
	}

	public void setTitles(String titles) {
		this.titles = titles;
	}

	public String getFields() {
		return fields;
	}

	/**
	 * Stored as given; nothing here checks that the field count matches the title count.
	 */
	public void setFields(String fields) {
		this.fields = fields;
	}
}
