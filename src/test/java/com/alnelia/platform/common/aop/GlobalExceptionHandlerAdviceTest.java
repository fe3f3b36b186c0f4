/*
 * Runs ExceptionProbeController through a MockMvc built from the full web application context, so
 * the registered exception advice handles every failure without a running server. Validation,
 * multi-field and SQL failures are read as the fields success, code, msg and data.
 * BusinessException and RecordAlreadyExistException are read as an HTTP 400 body with status,
 * message, params and, for the first, errorKey.
 */
package com.alnelia.platform.common.aop;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alnelia.platform.IntegrationTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/** Controller errors come back as a fail ResultDTO with the handler's code and message, a thrown problem (BusinessException, RecordAlreadyExistException) as its problem body. */
class GlobalExceptionHandlerAdviceTest extends IntegrationTest {

    @Autowired
    private WebApplicationContext context;

    private MockMvc mvc;

    @BeforeEach
    void setUp() {
        // Rebuilt before each test from the context, so every controller and controller advice
        // bean takes part.
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    @Test
    void validationErrorsComeBackAsCode1101WithTheFieldMessages() throws Exception {
        // An empty name violates @NotBlank, and data maps the failing field name to its constraint
        // message.
        mvc.perform(post("/probe/body").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"\"}"))
            .andExpect(jsonPath("$.success").value(false))
            .andExpect(jsonPath("$.code").value(1101))
            .andExpect(jsonPath("$.msg").value("参数校验异常"))
            .andExpect(jsonPath("$.data.name").value("name is required"));
        // With no query parameter, name binds as null, which @NotBlank also rejects, giving the
        // same code and data as the body case.
        mvc.perform(get("/probe/query"))
            .andExpect(jsonPath("$.code").value(1101))
            .andExpect(jsonPath("$.data.name").value("name is required"));
        // An object error has no field, so the message is keyed by the object name given to the
        // BindException, here probe.
        mvc.perform(get("/probe/object"))
            .andExpect(jsonPath("$.code").value(1101))
            .andExpect(jsonPath("$.data.probe").value("start is after end"));
    }

    @Test
    void multiFieldAndSqlErrorsComeBackWithTheirCodes() throws Exception {
        mvc.perform(get("/probe/multi"))
            .andExpect(jsonPath("$.success").value(false))
            .andExpect(jsonPath("$.code").value(1102))
            .andExpect(jsonPath("$.msg").value("多字段参数校验异常"))
            .andExpect(jsonPath("$.data.code").value("code is taken"));
        // Only the fixed message is checked, so the exception's SQL text is expected not to reach
        // msg.
        mvc.perform(get("/probe/sql"))
            .andExpect(jsonPath("$.success").value(false))
            .andExpect(jsonPath("$.code").value(500))
            .andExpect(jsonPath("$.msg").value("系统不支持特殊字符或表异常"));
    }

    @Test
    void aBusinessExceptionAnswers400WithItsProblemBodyAndErrorKey() throws Exception {
        // Here the HTTP status itself is 400, and the body fields come from the exception's
        // constructor arguments: the message, the params map (userId 42) and the error key.
        mvc.perform(get("/probe/business"))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.status").value(400))
            .andExpect(jsonPath("$.message").value("user 42 not found"))
            .andExpect(jsonPath("$.params.userId").value(42))
            .andExpect(jsonPath("$.errorKey").value("user.query.userisnull"));
    }

    @Test
    void aRecordAlreadyExistExceptionAnswers400WithItsProblemBody() throws Exception {
        // The constructor argument "order" comes back as params itself, a plain string, while
        // message is the fixed key error.recordeexists.
        mvc.perform(get("/probe/exists"))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.status").value(400))
            .andExpect(jsonPath("$.message").value("error.recordeexists"))
            .andExpect(jsonPath("$.params").value("order"));
    }
}
