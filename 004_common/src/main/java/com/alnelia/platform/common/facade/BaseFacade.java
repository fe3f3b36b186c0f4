/*
 * Spring component base for facades, giving subclasses localized messages and access to the JPA
 * EntityManager and SessionService. getMsg resolves a message code through the injected
 * MessageSource in the locale that LocaleService returns at call time, so the text follows
 * whatever locale is current when the call is made.
 */
package com.alnelia.platform.common.facade;

import com.alnelia.platform.common.service.LocaleService;
import com.alnelia.platform.common.service.SessionService;

import java.util.Locale;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * 基础
 * 
 */
@Component
public class BaseFacade{

	@Autowired
	private MessageSource messageSource;

	@Autowired
	private LocaleService localeService;

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private SessionService sessionService;

	protected Locale getLocale() {
		return localeService.getLocale();
	}

	/**
	 * 获取消息
	 * 
	 * @param code
	 * @param args
	 * @return
	 */
	protected String getMsg(String code, Object[] args) {
		// No default text is passed, so Spring's MessageSource throws NoSuchMessageException for
		// an unknown code rather than returning null.
		return this.messageSource.getMessage(code, args, getLocale());
	}

	/**
	 * 获取消息
	 * 
	 * @param code
	 * @return
	 */
	protected String getMsg(String code) {
		return this.messageSource.getMessage(code, null, getLocale());
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}

	public void setEntityManager(EntityManager entityManager) {
		this.entityManager = entityManager;
	}

	public SessionService getSessionService() {
		return sessionService;
	}

	public void setSessionService(SessionService sessionService) {
		this.sessionService = sessionService;
	}
}
