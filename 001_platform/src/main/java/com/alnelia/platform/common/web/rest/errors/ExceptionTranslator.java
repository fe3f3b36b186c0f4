package com.alnelia.platform.common.web.rest.errors;

import com.alnelia.platform.common.exception.BusinessException;

import org.springframework.context.annotation.Bean;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.NativeWebRequest;
import org.zalando.problem.AbstractThrowableProblem;
import org.zalando.problem.Problem;
import org.zalando.problem.ProblemBuilder;
import org.zalando.problem.jackson.ProblemModule;
import org.zalando.problem.spring.web.advice.AdviceTrait;

/**
 * Answers a thrown BusinessException with its status (400) and the problem body it builds (message, params),
 * plus its error key; any other AbstractThrowableProblem with its own status and problem body. The other errors stay
 * with GlobalExceptionHandlerAdvice.
 */
@ControllerAdvice
public class ExceptionTranslator implements AdviceTrait {

    @ExceptionHandler(BusinessException.class)
    public ResponseEntity<Problem> handleBusinessException(BusinessException e, NativeWebRequest request) {
        ProblemBuilder problem = Problem.builder().withType(e.getType()).withTitle(e.getTitle()).withStatus(e.getStatus())
            .with("errorKey", e.getErrorKey());
        e.getParameters().forEach(problem::with);
        return create(e, problem.build(), request);
    }

    @ExceptionHandler(AbstractThrowableProblem.class)
    public ResponseEntity<Problem> handleProblem(AbstractThrowableProblem e, NativeWebRequest request) {
        return create(e, request);
    }

    /** Jackson writes a Problem as its RFC 7807 body. */
    @Bean
    public ProblemModule problemModule() {
        return new ProblemModule();
    }
}
