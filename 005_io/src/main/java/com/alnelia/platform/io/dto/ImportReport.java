/*
 * Collects the outcome of one import run: the total, ignored and updated row counts, cell-level
 * errors as CellInfo entries and file-level messages. It also carries the table, bean, user,
 * company and import log identifiers. It is a mutable holder with no logic of its own, filled
 * through either constructor plus the setters and read back through the getters.
 */
package com.alnelia.platform.io.dto;

import com.alnelia.platform.io.bean.TemplateBean;

import java.util.List;

/**
 * 导入报告信息类
 */
public class ImportReport {
	// 总行数
	private int totalCount = 0;
	// 忽略行数
	private int ignoreCount = 0;
	// 更新行数
	private int updateCount = 0;
	// 错误信息（具体到格）
	private List<CellInfo> errorReports;
	// 错误信息（具体到文件）
	private List<String> errorMsgs;
	// 数据表名
	private String tableName;
	// bean全名
	private String beanName;
	// token
	private String token;
	// 用户账号
	private String account;

	private TemplateBean templateBean;

	private Long companyId;

	private Long importLogId;

	/**
	 * Leaves all three counters at 0 and every reference field null, so callers must set
	 * errorReports and errorMsgs before adding to them.
	 */
	public ImportReport(){

	}

	/**
	 * Sets the counts, both error lists, the table name and the company and log ids; beanName,
	 * token, account and templateBean stay null until their setters are called. The lists are
	 * stored as given, not copied, so later changes by the caller show up in this report.
	 */
	public ImportReport(int totalCount, int ignoreCount, int updateCount, List<CellInfo> errorReports,
			List<String> errorMsgs, String tableName, Long companyId, Long importLogId) {
		this.totalCount = totalCount;
		this.ignoreCount = ignoreCount;
		this.updateCount = updateCount;
		this.errorReports = errorReports;
		this.errorMsgs = errorMsgs;
		this.tableName = tableName;
		this.companyId = companyId;
		this.importLogId = importLogId;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getIgnoreCount() {
		return ignoreCount;
	}

	public void setIgnoreCount(int ignoreCount) {
		this.ignoreCount = ignoreCount;
	}

	public List<CellInfo> getErrorReports() {
		return errorReports;
	}

	public void setErrorReports(List<CellInfo> errorReports) {
		this.errorReports = errorReports;
	}

	public List<String> getErrorMsgs() {
		return errorMsgs;
	}

	public void setErrorMsgs(List<String> errorMsgs) {
		this.errorMsgs = errorMsgs;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public int getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(int updateCount) {
		this.updateCount = updateCount;
	}

	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}

	public TemplateBean getTemplateBean() {
		return templateBean;
	}

	public void setTemplateBean(TemplateBean templateBean) {
		this.templateBean = templateBean;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public Long getImportLogId() {
		return importLogId;
	}

	public void setImportLogId(Long importLogId) {
		this.importLogId = importLogId;
	}
}
