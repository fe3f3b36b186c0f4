/*
 * Intercepts methods of Spring REST controllers, Spring @Service beans, MyBatis-Plus ServiceImpl
 * classes and Kafka listeners, and runs each call through the inherited aroundExecute. For
 * controllers, the before advice copies the gray request header into a thread-local. When
 * saveLog.api.enabled is true, the around advice also times the call, looks up the caller's user
 * and company details in the session keyed by the Authorization header, and publishes them as an
 * API log event. Each Kafka listener call gets a fresh trace id for its duration, and the id is
 * removed afterward.
 */
package com.alnelia.platform.common.aop;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.plumelog.core.TraceId;
import com.plumelog.trace.aspect.AbstractAspect;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.dto.LogApiDTO;
import com.alnelia.platform.common.event.ApiLogPublisher;
import com.alnelia.platform.common.utils.ThreadLocalUtil;
import com.alnelia.platform.common.utils.WebUtil;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 接口日志切面处理类
 */
@Aspect
@Component
public class ApiLogAspect extends AbstractAspect {

    /**
     * 是否记录接口日志
     */
    @Value("${saveLog.api.enabled:false}")
    private boolean enabled;

    /**
     * Resolves the user and company attributes from the Authorization token when an API log record
     * is built.
     */
    @Autowired
    private SessionService sessionService;

    // 定义切点
    @Pointcut("within(@org.springframework.web.bind.annotation.RestController *)")
    public void apiPointcut() {
    }

    /**
     * The log record is built only after aroundExecute returns. If the controller throws, the
     * exception propagates and nothing is published.
     */
    @Around("apiPointcut()")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        // 记录开始时间
        long beginTime = System.currentTimeMillis();
        String traceId = TraceId.logTraceID.get();
        // 正常执行
        Object result = aroundExecute(point);
        // With the default of false, controllers still pass through aroundExecute, but no session
        // lookups happen and no log event is published.
        if (enabled) {
            // Elapsed time runs from before aroundExecute to this point, so it covers the advice's
            // own wrapping as well as the controller method.
            String className = point.getTarget().getClass().getName();
            // 计算耗时
            long time = System.currentTimeMillis() - beginTime;
            MethodSignature signature = (MethodSignature) point.getSignature();
            Method method = signature.getMethod();
            String methodName = method.getName();
            // The title comes from the mapping annotation's name attribute; see getApiDescription.
            String title = getApiDescription(method);
            HttpServletRequest request = WebUtil.getRequest();

            // Every session lookup below uses this header value. The casts expect userId and
            // companyId to be stored as Long and the rest as String; any other type throws
            // ClassCastException after the controller has already run.
            String token = request.getHeader("Authorization");
            Long userId = (Long) sessionService.getInfo(token, "userId");
            String login = (String) sessionService.getInfo(token, "userCode");
            String elsAccount = (String) sessionService.getInfo(token, "elsAccount");
            String companyName = (String) sessionService.getInfo(token, "companyName");
            Long companyId = (Long) sessionService.getInfo(token, "companyId");
            String siteCode = (String) sessionService.getInfo(token, "siteCode");

            LogApiDTO logApiDTO = new LogApiDTO();
            logApiDTO.setTime(time);
            logApiDTO.setLogin(login);
            logApiDTO.setUserId(userId);
            logApiDTO.setSiteCode(siteCode);
            logApiDTO.setElsAccount(elsAccount);
            logApiDTO.setCompanyName(companyName);
            logApiDTO.setCompanyId(companyId);
            logApiDTO.setTitle(title);
            logApiDTO.setMethodClass(className);
            logApiDTO.setMethodName(methodName);
            logApiDTO.setType("1");
            /**
             * 发布调用日志
             */
            ApiLogPublisher.publishEvent(logApiDTO);

        }
        return result;
    }

    /**
     * 获取方法上方法描述
     */
    private String getApiDescription(Method method) {
        // Starts as the method name. Any of the five mapping annotations replaces it with that
        // annotation's name attribute, even when the attribute was left at its default, so the
        // method name survives only on methods carrying none of them.
        String title = method.getName();
        // The annotations are checked in this order, so a method carrying more than one takes the
        // name from the first match.
        if (method.isAnnotationPresent(GetMapping.class)) {
            title = method.getDeclaredAnnotation(GetMapping.class).name();

        } else if (method.isAnnotationPresent(PostMapping.class)) {
            title = method.getDeclaredAnnotation(PostMapping.class).name();

        } else if (method.isAnnotationPresent(PutMapping.class)) {
            title = method.getDeclaredAnnotation(PutMapping.class).name();

        } else if (method.isAnnotationPresent(DeleteMapping.class)) {
            title = method.getDeclaredAnnotation(DeleteMapping.class).name();

        } else if (method.isAnnotationPresent(RequestMapping.class)) {

            title = method.getDeclaredAnnotation(RequestMapping.class).name();
        }
        return title;
    }

    /**
     * 前置通知：将请求头中的灰度标记放入线程变量
     */
    @Before("apiPointcut()")
    public void before(JoinPoint point) throws Throwable {
        // No request attributes are bound when the advice runs outside a servlet request thread;
        // nothing is stored in that case.
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (null == requestAttributes) {
            return;
        }
        HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
        String tags = request.getHeader("gray");
        // The thread-local is written only when the gray header is present and non-empty, so a
        // request without it leaves any earlier value on the thread as it was.
        if (!StringUtils.isEmpty(tags)) {
            ThreadLocalUtil.put("gray", tags);
        }
    }

    /**
     * Service 层链路追踪
     */
    @Around("@within(org.springframework.stereotype.Service)")
    public Object serviceAround(JoinPoint joinPoint) throws Throwable {
        // The Service and ServiceImpl advices add nothing beyond the inherited aroundExecute
        // wrapping.
        return aroundExecute(joinPoint);
    }

    /**
     * ServiceImpl 方法链路追踪
     */
    @Around("execution(* com.baomidou.mybatisplus.extension.service.impl.ServiceImpl.*.*(..))")
    public Object serviceImplAround(JoinPoint joinPoint) throws Throwable {
        return aroundExecute(joinPoint);
    }

    /**
     * Kafka listener trace aop;
     */
    @Around("@annotation(org.springframework.kafka.annotation.KafkaListener)")
    public Object kafkaConsumerTraceAround(JoinPoint joinPoint) throws Throwable {
        // A listener call has no incoming request to carry a trace id, so each invocation gets a
        // new id from IdWorker.
        String traceId = IdWorker.getIdStr();

        // The same id is stored for the tracing library and under trace_id in the SLF4J MDC, so
        // log lines written during the listener carry it.
        TraceId.logTraceID.set(traceId);
        MDC.put("trace_id", traceId);
        try {
            return aroundExecute(joinPoint);
        } finally {
            // This cleanup runs in finally, so it happens even when the listener throws and the
            // next message handled on this thread does not inherit the id. MDC.clear empties every
            // MDC key, not only trace_id.
            TraceId.logTraceID.remove();
            MDC.clear();
        }
    }

}
