package com.alnelia.platform.common.component;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnelia.platform.common.service.I18NMsgService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base for controllers over one entity type T and its MyBatis-Plus service S. Subclasses inherit
 * the service, injected by type, plus shortcuts for localized messages and for the session's
 * company and user ids.
 */
public abstract class BaseController<T, S extends IService<T>> {

	@Autowired
	protected S service;
	@Autowired
	protected SessionService sessionService;
	@Autowired
	protected I18NMsgService i18NMsgService;

	public String getMsg(String code, Object[] args) {
		return i18NMsgService.getMsg(code, args);
	}

	/**
	 * Passes null arguments, for messages without placeholders.
	 */
	public String getMsg(String code) {
		return i18NMsgService.getMsg(code, null);
	}

	public Long getCompanyId() {
		return sessionService.getCompanyId();
	}

	public Long getCurrentUserId() {
		return sessionService.getCurrentUserId();
	}

}
