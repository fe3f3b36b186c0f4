/*
 * Wraps every method of classes annotated @RestController, times the call and, when the
 * saveLog.api.enabled switch is on, publishes a LogApiDTO through ApiLogPublisher. The request's
 * Authorization header is the key for reading user and company fields from SessionService, and
 * getApiDescription supplies the title from the method's mapping annotation. The controller runs
 * first and the record is built only after it returns normally, so a thrown exception propagates
 * with nothing published.
 */
package com.alnelia.platform.common.aop;

import com.alnelia.platform.common.dto.LogApiDTO;
import com.alnelia.platform.common.event.ApiLogPublisher;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.WebUtil;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * API日志
 */
@Aspect
public class ApiLogAspect {
    /**
     * Defaults to false, so nothing is published unless the property is set; controller calls
     * still pass through the aspect either way.
     */
    @Value("${saveLog.api.enabled:false}")
    private boolean enabled;

    @Autowired
    private SessionService sessionService;

    @Pointcut("within(@org.springframework.web.bind.annotation.RestController *)")
    public void apiPointcut() {

    }

    @Around("apiPointcut()")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        // Taken before proceed so the duration covers only the controller call, e.g. a start of
        // 1000 and an end of 1250 give a time of 250 ms.
        long beginTime = System.currentTimeMillis();
        // 执行方法
        Object result = point.proceed();
        if (enabled) {
            String className = point.getTarget().getClass().getName();
            // 执行时长(毫秒)
            long time = System.currentTimeMillis() - beginTime;
            // 保存日志
            MethodSignature signature = (MethodSignature) point.getSignature();
            Method method = signature.getMethod();
            String methodName = method.getName();
            String title = getApiDescription(method);
            HttpServletRequest request = WebUtil.getRequest();
            String token = request.getHeader("Authorization");
            // The casts require SessionService to hold these attributes as Long or String; any
            // other stored type throws ClassCastException after the controller has already run.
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
            ApiLogPublisher.publishEvent(logApiDTO);
        }
        return result;
    }

    /**
     * Uses the name attribute of the first mapping annotation found, in the order Get, Post, Put,
     * Delete, Request. The method name is kept only when none of them is declared on the method,
     * so a mapped method without a name attribute gets the annotation's default name, not its
     * method name.
     */
    private String getApiDescription(Method method) {
        String title = method.getName();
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
}
