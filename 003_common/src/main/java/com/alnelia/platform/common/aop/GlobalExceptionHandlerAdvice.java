/*
 * Turns validation, multi-field verification and SQL exceptions raised from controllers into
 * failure ResultDTO bodies through ResultUtil.fail, logging each exception first. The two binding
 * handlers share fillResultDTO, which flattens the binding errors into a name-to-message map
 * returned with the VALID_PARAMS_1101 code and message. @Order(1) sets this advice's precedence
 * among other controller advice beans.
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
 * 全局异常处理
 *
 */
@Order(1)
@RestControllerAdvice
public class GlobalExceptionHandlerAdvice {
    private final Logger log = LoggerFactory.getLogger(GlobalExceptionHandlerAdvice.class);


    /**
     * 捕获 @Valid 的校验异常
     */
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResultDTO validParamHandler(MethodArgumentNotValidException e) {
        log.error("@Valid 校验异常处理:{}", e);
        // Both binding handlers hand their BindingResult to fillResultDTO, so request-body and
        // form-binding failures produce the same response shape.
        BindingResult bindingResult = e.getBindingResult();
        return fillResultDTO(bindingResult);
    }


    @ExceptionHandler(BindException.class)
    public ResultDTO validParamHandler(BindException e) {
        log.error("@Valid BindException校验异常处理:{}", e);
        BindingResult bindingResult = e.getBindingResult();
        return fillResultDTO(bindingResult);
    }


    /**
     * 自定义多字段异常
     */
    @ExceptionHandler(MultiVerifyException.class)
    public ResultDTO validParamHandler(MultiVerifyException e) {
        log.error("自定义多字段异常:{}", e);
        Map<String, Object> fieldErrors = e.getFieldErrors();
        // The code comes from the exception and is converted with Integer.valueOf, so a
        // non-numeric code throws here. The message is always the fixed VERIFY_PARAMS_1102 text,
        // not the exception's own.
        return ResultUtil.fail(Integer.valueOf(e.getCode()), fieldErrors, ErrorEnum.VERIFY_PARAMS_1102.getErrMsg());
    }

    /**
     * Field errors are keyed by field name; object-level errors are keyed by object name.
     * Messages are keyed by field name, and a second error on the same field replaces the first.
     */
    private ResultDTO fillResultDTO(BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            Map<String, Object> errors = new HashMap<String, Object>();
            // For example, an error "must not be blank" on name and "must be positive" on age give
            // the map {name=must not be blank, age=must be positive}.
            bindingResult.getAllErrors().forEach((error) -> {
                if (error instanceof FieldError) {
                    FieldError fieldError = (FieldError) error;
                    errors.put(fieldError.getField(), fieldError.getDefaultMessage());
                } else {
                    errors.put(error.getObjectName(), error.getDefaultMessage());
                }
            });
            return ResultUtil.fail(Integer.parseInt(ErrorEnum.VALID_PARAMS_1101.getErrCode()), errors, ErrorEnum.VALID_PARAMS_1101.getErrMsg());
        }
        // Reached only when the exception holds no errors; the response then has the same code and
        // message but no error map.
        return ResultUtil.fail(Integer.parseInt(ErrorEnum.VALID_PARAMS_1101.getErrCode()), ErrorEnum.VALID_PARAMS_1101.getErrMsg());
    }

    /**
     * 捕捉sql语句不支持异常，返回到界面上；
     */
    @ExceptionHandler(SQLException.class)
    public ResultDTO sqlExcep(SQLException e) {
        log.error("sql异常处理:{}", e);
        // The client always gets this fixed message, and the SQL details reach only the log.
        return ResultUtil.fail("系统不支持特殊字符或表异常");
    }

}
