/*
 * Turns Hibernate entity callbacks into data-operation log events. Entity deletion and collection
 * removal are labelled "delete", saves of new entities "save", and dirty flushes "update". Every
 * callback funnels into sendLogMessage, which builds a DataOperateLogDTO from the entity's simple
 * class name, its id and the current session's user and company details, then hands it to
 * DataOperateLogPublisher. Both onSave and onFlushDirty return false, so the interceptor never
 * changes entity state.
 */
package com.alnelia.platform.common.aop.interceptor;

import cn.hutool.core.util.ObjectUtil;

import com.alnelia.platform.common.dto.DataOperateLogDTO;
import com.alnelia.platform.common.event.DataOperateLogPublisher;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.service.SessionService;

import java.io.Serializable;
import java.util.Optional;

import org.hibernate.CallbackException;
import org.hibernate.EmptyInterceptor;
import org.hibernate.type.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hibernate interceptor that turns delete, collection-remove, save and flush-dirty callbacks
 * into a data-operation log entry via sendLogMessage.
 */
@Component
public class DeleteInterceptor extends EmptyInterceptor {

    private static final Logger log = LoggerFactory.getLogger(com.alnelia.platform.common.aop.interceptor.DeleteInterceptor.class);

    /**
     * sendLogMessage checks this for emptiness before use; without it the log carries only the
     * entity name, id and operation type.
     */
    @Autowired
    private SessionService sessionService;

    @Override
    public void onDelete(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) {
        log.debug("进入拦截器:{},{},{},{},{}", entity.getClass().getName(), id, state, propertyNames, types);

        sendLogMessage("delete", id, entity);
    }

    @Override
    public void onCollectionRemove(Object collection, Serializable key) throws CallbackException {
        log.debug("进入拦截器:{},{}", collection, key);

        // The collection itself stands in as the entity here, so the logged entity name is the
        // collection's class simple name and the id is the key Hibernate passes for the
        // collection.
        sendLogMessage("delete", key, collection);
    }

    @Override
    public boolean onSave(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) {
        log.debug("进入拦截器:{},{},{},{},{}", entity.getClass().getName(), id, state, propertyNames, types);

        // onSave fires only for new entities, whose generated id may already be assigned, so it
        // is always labelled "save"; updates are logged from onFlushDirty.
        sendLogMessage("save", id, entity);
        // Returning false tells Hibernate the state array was not modified.
        return false;
    }

    @Override
    public boolean onFlushDirty(Object entity, Serializable id, Object[] currentState, Object[] previousState,
                                String[] propertyNames, Type[] types) {
        log.debug("进入拦截器:{},{},{},{},{}", entity.getClass().getName(), id, currentState, propertyNames, types);

        sendLogMessage("update", id, entity);
        // Same contract as onSave: false means currentState was left unchanged.
        return false;
    }

    /**
     * Builds and publishes one log DTO. Any exception while reading the session or publishing is
     * caught and logged, so a logging failure never aborts the Hibernate operation that triggered
     * it.
     */
    private void sendLogMessage(String operateType, Serializable id, Object entity) {
        try {
            DataOperateLogDTO logDTO = new DataOperateLogDTO();
            // A null entity leaves the entity name unset; the id and operation type are still
            // recorded.
            if (null != entity) {
                logDTO.setEntityName(entity.getClass().getSimpleName());
            }
            logDTO.setEntityId(id);
            logDTO.setOperateType(operateType);
            if (ObjectUtil.isNotEmpty(sessionService)) {
                Long userId = sessionService.getCurrentUserId();
                String login = sessionService.getCurrentUserName();
                // When the security context has a login, it replaces the session's user name;
                // otherwise the session name is kept.
                Optional<String> loginOptional = SecurityUtils.getCurrentUserLogin();
                if (loginOptional.isPresent()) {
                    login = loginOptional.get();
                }
                String elsAccount = sessionService.getElsAccount();
                String companyName = sessionService.getCurrentCompanyName();
                Long companyId = sessionService.getCompanyId();
                String siteCode = sessionService.getCurrentSiteCode();
                logDTO.setLogin(login);
                logDTO.setUserId(userId);
                logDTO.setSiteCode(siteCode);
                logDTO.setElsAccount(elsAccount);
                logDTO.setCompanyName(companyName);
                logDTO.setCompanyId(companyId);
            }
            // Published even when no session data could be added.
            DataOperateLogPublisher.publishEvent(logDTO);
        } catch (Exception e) {
            log.error("Save dataOperationLog error:{}",e);
        }
    }
}
