/*
 * Wraps every method of @RestController classes. It adds the current trace id as a traceId
 * response header and runs the call through the inherited aroundExecute. When saveLog.api.enabled
 * is true, it then builds a LogApiDTO and hands it to ApiLogPublisher; the record holds the
 * elapsed time, the handler's class, method and mapping name, and session fields looked up by the
 * request's Authorization header. Methods of @Service classes also go through aroundExecute, but
 * get no header and no record. getApiDescription supplies the record's title.
 */
package com.alnelia.platform.common.aop;

import com.plumelog.core.TraceId;
import com.plumelog.trace.aspect.AbstractAspect;
import com.alnelia.platform.common.dto.LogApiDTO;
import com.alnelia.platform.common.event.ApiLogPublisher;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.WebUtil;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * controller 日志
 */
@Aspect
public class ApiLogAspect extends AbstractAspect {

    private static final Logger log = LoggerFactory.getLogger(ApiLogAspect.class);

    /**
     * Defaults to false, so no API record is published unless the property is set. It is read only
     * after the controller call has returned.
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
        // Taken before the header step, so the logged time covers header setup and the controller
        // call but not the session lookups that follow.
        long beginTime = System.currentTimeMillis();
        // 设置响应头 traceId
        String traceId = TraceId.logTraceID.get();
        try {
            // Any failure here, such as no request bound to the thread so attributes is null, is
            // logged and swallowed, and the controller still runs without the header.
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            HttpServletResponse response = attributes.getResponse();
            response.addHeader("traceId", traceId);
        } catch (Exception e) {
            log.error("set traceId error=>{}", e.getMessage());
        }
        // If aroundExecute throws, the exception leaves this method at once and no log record is
        // built for that call.
        Object result = aroundExecute(point);
        if (enabled){
            String className = point.getTarget().getClass().getName();
            long time = System.currentTimeMillis() - beginTime;
            MethodSignature signature = (MethodSignature) point.getSignature();
            Method method = signature.getMethod();
            String methodName = method.getName();
            String title = getApiDescription(method);
            HttpServletRequest request = WebUtil.getRequest();
            // Each field below is a separate getInfo call keyed by the raw header value. The casts
            // throw ClassCastException if a stored value has another type.
            String token =  request.getHeader("Authorization");
            Long userId = (Long)sessionService.getInfo(token,"userId");
            String login =(String)sessionService.getInfo(token,"userCode");
            String elsAccount =(String)sessionService.getInfo(token,"elsAccount");
            String companyName =(String)sessionService.getInfo(token,"companyName");
            Long companyId =(Long)sessionService.getInfo(token,"companyId");
            String siteCode =(String)sessionService.getInfo(token,"siteCode");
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

    private String getApiDescription(Method method){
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
            title =  method.getDeclaredAnnotation(RequestMapping.class).name();
        }
        return title;
    }

    /**
     * service层输出请求响应日志.
     *
     * @param joinPoint 方法签名点.
     * @return aroundExecute.
     * @throws Throwable 异常.
     */
    @Around("@within(org.springframework.stereotype.Service)")
    public Object serviceAround(JoinPoint joinPoint) throws Throwable {
        // Only the shared aroundExecute runs here; the trace header and the API record are added
        // for controllers alone.
        return aroundExecute(joinPoint);
    }
}
