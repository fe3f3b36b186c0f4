/*
 * Unchecked exception carrying a string error code and a map of field errors. Its message embeds
 * the map's toString, for example multi field verify error:{name=required}.
 */
package com.alnelia.platform.common.exception;

import java.util.Map;

/**
 * 多字段校验异常：code 为数字形式的错误码，fieldErrors 为 字段名 -> 错误信息
 */
public class MultiVerifyException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    private final Map<String, Object> fieldErrors;

    public MultiVerifyException(String code, Map<String, Object> fieldErrors) {
        super("multi field verify error:" + fieldErrors);
        this.code = code;
        this.fieldErrors = fieldErrors;
    }

    public String getCode() {
        return code;
    }

    public Map<String, Object> getFieldErrors() {
        // Returns the map passed to the constructor itself, so later changes to that map show
        // through.
        return fieldErrors;
    }
}
