/*
 * Holds one row of the task attachment table. The file is tied to a task through the task's string
 * number, and fileType tags it as either the task's own file or its import report.
 */
package com.alnelia.platform.io.bean;

import java.io.Serializable;
import java.time.Instant;

/**
 * 任务附件(表 io_attachment): 上传/导出的文件(attachment)与导入报告(report)
 */
public class AttachmentBean implements Serializable {

	/**
	 * Fixed so serialized copies stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 文件类别: 任务文件
	 */
	public static final String TYPE_ATTACHMENT = "attachment";

	/**
	 * 文件类别: 导入报告
	 */
	public static final String TYPE_REPORT = "report";

	// 主键
	private Long id;

	// 所属任务编号
	private String taskId;

	// 文件名
	private String fileName;

	// 文件地址
	private String fileUrl;

	// 文件大小(字节)
	private Long fileSize;

	// 文件类别: attachment / report
	private String fileType;

	// 创建时间
	private Instant createdDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Matches TaskBean.taskId, the string task number, not TaskBean.id.
	 */
	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	/**
	 * In bytes; a Long, so it stays null when never set.
	 */
	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	/**
	 * Expected to be TYPE_ATTACHMENT or TYPE_REPORT, but the setter stores any string as given.
	 */
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public Instant getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Instant createdDate) {
		this.createdDate = createdDate;
	}
}
