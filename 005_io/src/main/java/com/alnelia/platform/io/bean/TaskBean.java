/*
 * Holds one import or export task row. It records the string task number, type and status, the
 * owning company and account, and the import template used. It also keeps a result or error
 * message and the creation and finish times. Attachments and reports refer to the task through
 * taskId, not through the numeric id.
 */
package com.alnelia.platform.io.bean;

import com.alnelia.platform.io.enumeration.TaskStatus;

import java.io.Serializable;
import java.time.Instant;

/**
 * 导入导出任务(表 io_task)
 */
public class TaskBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// 主键
	private Long id;

	// 任务编号, 附件以此关联任务
	private String taskId;

	// 任务名称
	private String taskName;

	// 任务类型(import/export)
	private String taskType;

	// 任务状态
	private TaskStatus status;

	// 导入模板id
	private Integer templateId;

	// 公司id
	private Long companyId;

	// 用户账号
	private String account;

	// 执行结果/异常信息
	private String message;

	// 创建时间
	private Instant createdDate;

	// 结束时间
	private Instant finishedDate;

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
	 * Typed as the TaskStatus enum, so only its constants can be stored.
	 */
	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	/**
	 * An Integer, to match TemplateBean.id, the template an import task reads with.
	 */
	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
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

	/**
	 * One field serves both the success result and the exception text.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	public Instant getCreatedDate() {
		return createdDate;
	}

	/**
	 * Instants carry no zone, so whoever displays them must choose one.
	 */
	public void setCreatedDate(Instant createdDate) {
		this.createdDate = createdDate;
	}

	public Instant getFinishedDate() {
		return finishedDate;
	}

	public void setFinishedDate(Instant finishedDate) {
		this.finishedDate = finishedDate;
	}
}
