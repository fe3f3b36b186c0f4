/*
 * Exposes endpoints that each fail in a different way: bean validation of a JSON body and of query
 * parameters, a hand-built BindException holding only an object error, and thrown
 * MultiVerifyException, BusinessException, RecordAlreadyExistException and SQLException.
 * GlobalExceptionHandlerAdviceTest calls each one through MockMvc and checks the response the
 * advice builds.
 */
package com.alnelia.platform.common.aop;

import com.alnelia.platform.common.exception.BusinessException;
import com.alnelia.platform.common.exception.MultiVerifyException;
import com.alnelia.platform.common.web.rest.errors.RecordAlreadyExistException;

import java.sql.SQLException;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/** Test-only endpoints that fail in the ways GlobalExceptionHandlerAdvice handles. */
@RestController
public class ExceptionProbeController {

    public static class Probe {

        /**
         * Null, empty and whitespace-only values all fail. A GET with no name parameter therefore
         * fails just as a body of {"name":""} does.
         */
        @NotBlank(message = "name is required")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @PostMapping("/probe/body")
    public String body(@Valid @RequestBody Probe probe) {
        return probe.getName();
    }

    @GetMapping("/probe/query")
    public String query(@Valid Probe probe) {
        return probe.getName();
    }

    /** A class-level rule that fails gives an object error, not a field error. */
    @GetMapping("/probe/object")
    public String object() throws BindException {
        // The object name "probe" is the key under which the test expects the rejection message in
        // data.
        BindException e = new BindException(new Probe(), "probe");
        e.reject("probe.invalid", "start is after end");
        throw e;
    }

    @GetMapping("/probe/multi")
    public String multi() {
        // The map goes from field name to message, and the test reads it back as data.code.
        throw new MultiVerifyException("1102", Map.of("code", "code is taken"));
    }

    @GetMapping("/probe/business")
    public String business() {
        throw new BusinessException("user.query.userisnull", "user 42 not found", Map.of("userId", 42));
    }

    @GetMapping("/probe/exists")
    public String exists() {
        throw new RecordAlreadyExistException("order");
    }

    @GetMapping("/probe/sql")
    public String sql() throws SQLException {
        // The response carries the handler's fixed message, not this SQL text.
        throw new SQLException("Incorrect string value: '\\xF0\\x9F' for column 'name'");
    }
}
