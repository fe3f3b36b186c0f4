/*
 * Carries optional task filters (task number, type, status, company, account) plus paging;
 * getOffset turns page and size into a starting row.
 */
package com.alnelia.platform.io.dto;

import com.alnelia.platform.io.enumeration.TaskStatus;

import java.io.Serializable;

/**
 * 任务查询条件; page/size 为分页(page从0开始), 不传size不分页
 */
public class TaskRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// 任务编号
	private String taskId;

	// 任务类型
	private String taskType;

	// 任务状态
	private TaskStatus status;

	// 公司id
	private Long companyId;

	// 用户账号
	private String account;

	// 页码(从0开始)
	private Integer page;

	// 每页条数
	private Integer size;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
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

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	/**
	 * 分页起始行
	 */
	public int getOffset() {
		// Example: page 2 with size 20 gives offset 40. A null page counts as 0, and a null size
		// makes the product 0, so an unpaged query starts at the first row.
		return (page == null ? 0 : page) * (size == null ? 0 : size);
	}

}
