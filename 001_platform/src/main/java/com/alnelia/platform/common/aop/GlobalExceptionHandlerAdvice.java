/*
 * Turns exceptions thrown from controller calls into ResultDTO failure bodies. The two Spring
 * binding exceptions are reduced by fillResultDTO to a field-to-message map under the
 * VALID_PARAMS_1101 code. MultiVerifyException passes its own code and field map with the
 * VERIFY_PARAMS_1102 message, and SQLException gets a fixed message. Each handler logs the
 * exception before building the result.
 */
package com.alnelia.platform.common.aop;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.enumeration.ErrorEnum;
import com.alnelia.platform.common.exception.MultiVerifyException;
import com.alnelia.platform.common.utils.ResultUtil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Lower order values take precedence, so this advice is consulted before advice beans with higher
 * order values.
 */
@Order(1)
@RestControllerAdvice
public class GlobalExceptionHandlerAdvice {

    private final Logger log = LoggerFactory.getLogger(GlobalExceptionHandlerAdvice.class);

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResultDTO validParamHandler(MethodArgumentNotValidException e) {
        log.error("@Valid 校验异常处理:{}", e);
        BindingResult bindingResult = e.getBindingResult();
        return fillResultDTO(bindingResult);
    }

    @ExceptionHandler(BindException.class)
    public ResultDTO validParamHandler(BindException e) {
        log.error("@Valid BindException校验异常处理:{}", e);
        BindingResult bindingResult = e.getBindingResult();
        return fillResultDTO(bindingResult);
    }

    @ExceptionHandler(MultiVerifyException.class)
    public ResultDTO validParamHandler(MultiVerifyException e) {
        log.error("自定义多字段异常:{}", e);
        Map<String, Object> fieldErrors = e.getFieldErrors();
        // The code comes from the exception itself, while the message is the fixed
        // VERIFY_PARAMS_1102 text.
        return ResultUtil.fail(e.getCode(), fieldErrors, ErrorEnum.VERIFY_PARAMS_1102.getErrMsg());
    }

    /**
     * A rejected field name plus a class-level error on object userDTO yields {name: ..., userDTO:
     * ...}. The error code string is parsed to int, so a non-numeric code would throw
     * NumberFormatException here.
     */
    private ResultDTO fillResultDTO(BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            Map<String, Object> errors = new HashMap<>();
            // Keyed by field name (object name for class-level errors), so when one field has
            // several errors only the last one put is returned.
            bindingResult.getAllErrors().forEach(error -> {
                String key = error instanceof FieldError ? ((FieldError) error).getField() : error.getObjectName();
                errors.put(key, error.getDefaultMessage());
            });
            return ResultUtil.fail(Integer.parseInt(ErrorEnum.VALID_PARAMS_1101.getErrCode()), errors, ErrorEnum.VALID_PARAMS_1101.getErrMsg());
        }
        // Reached when the binding result holds no errors: it returns the same code and message,
        // but no error map.
        return ResultUtil.fail(Integer.parseInt(ErrorEnum.VALID_PARAMS_1101.getErrCode()), ErrorEnum.VALID_PARAMS_1101.getErrMsg());
    }

    @ExceptionHandler(SQLException.class)
    public ResultDTO sqlException(SQLException e) {
        log.error("sql异常处理:{}", e);
        // The exception's own message is not sent back; the client gets the same fixed text for
        // every SQLException.
        return ResultUtil.fail("系统不支持特殊字符或表异常");
    }

}
