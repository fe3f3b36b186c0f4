/*
 * Flattens a task and its two kinds of file into one object for display. It keeps the task's own
 * columns, minus template and company, and adds the name and URL of both the task file and the
 * import report. Separate file and report fields let one object show both without a list.
 */
package com.alnelia.platform.io.bean;

import com.alnelia.platform.io.enumeration.TaskStatus;

import java.io.Serializable;
import java.time.Instant;

/**
 * 任务视图: 任务及其上传文件、导入报告
 */
public class TaskVO implements Serializable {

	private static final long serialVersionUID = 1L;

	// 主键
	private Long id;

	// 任务编号
	private String taskId;

	// 任务名称
	private String taskName;

	// 任务类型(import/export)
	private String taskType;

	// 任务状态
	private TaskStatus status;

	// 用户账号
	private String account;

	// 执行结果/异常信息
	private String message;

	// 创建时间
	private Instant createdDate;

	// 结束时间
	private Instant finishedDate;

	// 任务文件名
	private String fileName;

	// 任务文件地址
	private String fileUrl;

	// 报告文件名
	private String reportName;

	// 报告文件地址
	private String reportUrl;

	/**
	 * The numeric key; taskId is the string number that attachments refer to.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	/**
	 * Same TaskStatus enum as TaskBean, so a status carries over unchanged.
	 */
	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Instant getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Instant createdDate) {
		this.createdDate = createdDate;
	}

	public Instant getFinishedDate() {
		return finishedDate;
	}

	public void setFinishedDate(Instant finishedDate) {
		this.finishedDate = finishedDate;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Location of the task's uploaded or exported file, the counterpart of reportUrl.
	 */
	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	/**
	 * Stays null unless a caller sets it.
	 */
	public String getReportUrl() {
		return reportUrl;
	}

	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}
}
