/*
 * Raises an HTTP 400 problem whose parameters carry an i18n message key and an entity name, so a
 * client can show a localized alert.
 */
package com.alnelia.platform.common.web.rest.errors;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.zalando.problem.AbstractThrowableProblem;
import org.zalando.problem.Status;

/**
 * 400 错误：problem 的参数里带 i18n 消息键("error." + errorKey)与实体名
 */
public class BadRequestAlertException extends AbstractThrowableProblem {

    private static final long serialVersionUID = 1L;

    public BadRequestAlertException(URI type, String defaultMessage, String entityName, String errorKey) {
        // Detail, instance and cause are left null, and the default message becomes the title.
        super(type, defaultMessage, Status.BAD_REQUEST, null, null, null, getAlertParameters(entityName, errorKey));
    }

    /**
     * Example: errorKey "idexists" and entity "task" give message "error.idexists" and params
     * "task"; a null key gives "error.null".
     */
    private static Map<String, Object> getAlertParameters(String entityName, String errorKey) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("message", "error." + errorKey);
        parameters.put("params", entityName);
        return parameters;
    }
}
