/*
 * Carries one import-report message pinned to a sheet cell by row and column, with a MessageEnum
 * type and the text.
 */
package com.alnelia.platform.io.dto;

import com.alnelia.platform.io.enumeration.MessageEnum;

import java.io.Serializable;

/**
 * 单元格信息(导入报告中具体到格的消息)
 */
public class CellInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// 行号
	private Integer rowIndex;

	// 列号
	private Integer columnIndex;

	// 消息类型
	private MessageEnum type;

	// 消息内容
	private String message;

	public CellInfo() {
	}

	/**
	 * Argument order is row, column, type, message; both indexes are Integers, so swapping them
	 * compiles without complaint.
	 */
	public CellInfo(Integer rowIndex, Integer columnIndex, MessageEnum type, String message) {
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.type = type;
		this.message = message;
	}

	/**
	 * An Integer, so it is null when built with the no-argument constructor and never set.
	 */
	public Integer getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(Integer rowIndex) {
		this.rowIndex = rowIndex;
	}

	public Integer getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(Integer columnIndex) {
		this.columnIndex = columnIndex;
	}

	public MessageEnum getType() {
		return type;
	}

	public void setType(MessageEnum type) {
		this.type = type;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
