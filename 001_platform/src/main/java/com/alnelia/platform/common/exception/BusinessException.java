/*
 * Defines an unchecked Zalando problem that maps to HTTP 400 and carries an i18n error key and
 * message parameters alongside its title.
 */
package com.alnelia.platform.common.exception;

import com.alnelia.platform.common.web.rest.errors.ErrorConstants;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.zalando.problem.AbstractThrowableProblem;
import org.zalando.problem.Status;

/**
 * 自定义业务异常，带i18n key处理
 */
public class BusinessException extends AbstractThrowableProblem {

    private static final long serialVersionUID = 1L;

    private final Object params;

    private final String errorKey;

    public BusinessException(String errorKey, String errorMessage) {
        this(ErrorConstants.DEFAULT_TYPE, errorKey, errorMessage, null);
    }

    public BusinessException(String errorKey, String defaultMessage, Object params) {
        this(ErrorConstants.DEFAULT_TYPE, errorKey, defaultMessage, params);
    }

    public BusinessException(URI type, String errorKey, String defaultMessage, Object params) {
        // The message becomes the problem title, while detail, instance and cause stay empty. The
        // parameter map repeats the message and params, and the errorKey is kept only on this
        // object.
        super(type, defaultMessage, Status.BAD_REQUEST, null, null, null, getAlertParameters(params, defaultMessage));
        this.params = params;
        this.errorKey = errorKey;
    }

    public Object getParams() {
        return params;
    }

    public String getErrorKey() {
        return errorKey;
    }

    /**
     * A HashMap is used, so a null message or null params are stored as null values instead of
     * being rejected.
     */
    private static Map<String, Object> getAlertParameters(Object params, String message) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("message", message);
        parameters.put("params", params);
        return parameters;
    }
}
