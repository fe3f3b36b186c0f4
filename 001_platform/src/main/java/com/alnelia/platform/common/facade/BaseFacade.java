/*
 * Serves as the base bean for facades. It gives subclasses locale-aware message lookup, plus an
 * injected EntityManager and SessionService that accessors can read or replace.
 */
package com.alnelia.platform.common.facade;

import com.alnelia.platform.common.service.LocaleService;
import com.alnelia.platform.common.service.SessionService;

import java.util.Locale;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class BaseFacade {

    @Autowired
    private MessageSource messageSource;

    @Autowired
    private LocaleService localeService;

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private SessionService sessionService;

    /**
     * Delegates to LocaleService on every call, so each message lookup uses whatever locale it
     * reports at that moment.
     */
    protected Locale getLocale() {
        return localeService.getLocale();
    }

    /**
     * Resolves the code in the current locale. Any failure, such as a missing key, returns the
     * code itself, so "user.query.idisnull" with no entry comes back unchanged.
     */
    protected String getMsg(String code, Object[] args) {
        try {
            return messageSource.getMessage(code, args, getLocale());
        } catch (Exception e) {
            return code;
        }
    }

    protected String getMsg(String code) {
        return getMsg(code, null);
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
