/*
 * Adapts the SDK logger to SLF4J: info messages are only logged, while error messages are logged
 * and then thrown as a BusinessException with code "500", which aborts the SDK call that reported
 * them.
 */
package com.alnelia.platform.common.service.impl;

import com.alnelia.platform.common.exception.BusinessException;

import global.hh.openapi.sdk.config.BiostimeSdkLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Class: BiostimeSdkLoggerImpl
 * @Package com.alnelia.platform.common.service.impl
 * @Description: SDK日志实现
 */
@Service
public class BiostimeSdkLoggerImpl implements BiostimeSdkLogger {
    private final Logger log = LoggerFactory.getLogger(BiostimeSdkLoggerImpl.class);

    @Override
    public void info(String message) {
        log.info("BiostimeSdk info | {}:",message);
    }

    @Override
    public void error(String message) {
        log.error(message);
        throw new BusinessException("500",message);
    }
}
