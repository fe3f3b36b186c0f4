/*
 * Hooks Hibernate's entity-delete and collection-remove callbacks and turns each one into an
 * operation-log event. Both callbacks look up the current login and log it. Each then passes the
 * key, the login and the object's toString() to sendLogMessage, which builds an OperateLogDTO and
 * publishes it through OperateLogPublisher.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.alnelia.platform.common.dto.OperateLogDTO;
import com.alnelia.platform.common.event.OperateLogPublisher;
import com.alnelia.platform.common.security.SecurityUtils;

import java.io.Serializable;
import java.util.Optional;

import org.hibernate.CallbackException;
import org.hibernate.EmptyInterceptor;
import org.hibernate.type.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 处理删除拦截器
 */
public class DeleteInterceptor extends EmptyInterceptor {

    private static final Logger log = LoggerFactory.getLogger(DeleteInterceptor.class);

    /**
     * Runs for each entity Hibernate deletes. The id becomes the log params and entity.toString()
     * becomes the content, so what is logged depends on that class's toString.
     */
    @Override
    public void onDelete(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) {
        log.debug("进入拦截器:{},{},{},{},{}", entity, id, state, propertyNames, types);
        String login = null;
        Optional<String> optional = SecurityUtils.getCurrentUserLogin();
        if (optional.isPresent()) {
            login = optional.get();
        }
        log.info("getCurrentUserLogin:{}", login);
        sendLogMessage("onDelete", id.toString(), login, entity.toString());
    }

    /**
     * Collection removals are logged under the same "onDelete" type as entity deletes, so the two
     * can only be told apart by their params and content.
     */
    @Override
    public void onCollectionRemove(Object collection, Serializable key) throws CallbackException {
        log.debug("进入拦截器:{},{}", collection, key);
        String login = null;
        Optional<String> optional = SecurityUtils.getCurrentUserLogin();
        if (optional.isPresent()) {
            login = optional.get();
        }
        log.info("getCurrentUserLogin:{}", login);
        sendLogMessage("onDelete", key.toString(), login, collection.toString());
    }

    /**
     * Any exception from building or publishing the event is caught and logged, so a logging
     * failure does not propagate back into the Hibernate delete.
     */
    private void sendLogMessage(String operateType, String params, String login, String content) {
        try {
            OperateLogDTO operationLog = new OperateLogDTO();
            operationLog.setLogin(login);
            operationLog.setParams(params);
            operationLog.setOperateType(operateType);
            operationLog.setContent(content);
            OperateLogPublisher.publishEvent(operationLog);
        } catch (Exception e) {
            log.error("Save operationLogService error:{}", e);
        }
    }
}
