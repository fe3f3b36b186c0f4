/*
 * Gathers the parameters of one upload-based import: the company, the user's token and account,
 * the template id, the import log id and the uploaded MultipartFile. It also holds a callback
 * given as an object plus a method name. Every value is stored exactly as set, with no checks.
 */
package com.alnelia.platform.io.dto;

import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;

/**
 * 导入参数
 */
public class ImportRequest implements Serializable {


	private Long companyId;

	private String token;

	private String account;

	private Integer templateId;

	private Long importLogId;

	private MultipartFile file;
	
	/**
	 * Typed as Object, so any instance can be stored; nothing in this class ties it to
	 * callbackMethod or checks that the named method exists.
	 */
	private Object callbackService;
	
	private String callbackMethod;

	public ImportRequest() {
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

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public MultipartFile getFile() {
		return file;
	}

	public void setFile(MultipartFile file) {
		this.file = file;
	}

	public Object getCallbackService() {
		return callbackService;
	}

	public void setCallbackService(Object callbackService) {
		this.callbackService = callbackService;
	}

	public String getCallbackMethod() {
		return callbackMethod;
	}

	public void setCallbackMethod(String callbackMethod) {
		this.callbackMethod = callbackMethod;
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

	@Override
	public String toString() {
		// Prints every field except importLogId; file and callbackService appear through their own
		// toString.
		return "ImportRequest{" +
				"companyId=" + companyId +
				", token='" + token + '\'' +
				", account='" + account + '\'' +
				", templateId=" + templateId +
				", file=" + file +
				", callbackService=" + callbackService +
				", callbackMethod='" + callbackMethod + '\'' +
				'}';
	}
}
