package com.alnelia.platform.common.service.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.exception.BusinessException;

import global.hh.openapi.sdk.config.BiostimeSdkLogger;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The SDK logger bean logs information and turns an SDK error into a BusinessException. */
class BiostimeSdkLoggerImplTest extends IntegrationTest {

    @Autowired
    private BiostimeSdkLogger biostimeSdkLogger;

    @Test
    void anSdkErrorIsThrownAsBusinessExceptionWithCode500() {
        assertThatCode(() -> biostimeSdkLogger.info("token refreshed")).doesNotThrowAnyException();
        assertThatThrownBy(() -> biostimeSdkLogger.error("sign check failed"))
            .isInstanceOfSatisfying(BusinessException.class, e -> {
                assertThat(e.getErrorKey()).isEqualTo("500");
                assertThat(e.getTitle()).isEqualTo("sign check failed");
            });
    }
}
