/*
 * Intercepts every method of @RestController classes and, for @GetMapping handlers that take a
 * Criteria argument, narrows the query to the current user's data permissions. It fetches the
 * user's permission configuration through the admin Feign service and keys it by filter name. That
 * map is stored in ThreadLocalUtil under "dataPermission". Reflection then fills the matching
 * Criteria fields with equality filters built from session values before the handler runs with the
 * modified arguments. Requests with no arguments, no user, an anonymous session, no GET mapping or
 * no Criteria argument proceed unchanged.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.alnelia.platform.common.component.SessionService;
import com.alnelia.platform.common.criteria.Criteria;
import com.alnelia.platform.common.criteria.filter.LongFilter;
import com.alnelia.platform.common.criteria.filter.StringFilter;
import com.alnelia.platform.common.dto.DataPermissionConfigDO;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.aspectj.MethodInvocationProceedingJoinPoint;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.bind.annotation.GetMapping;

@Aspect
@Component
public class SpecificationAspect {
    private final Logger log = LoggerFactory.getLogger(SpecificationAspect.class);
    @Resource
    private SessionService sessionService;
    @Resource
    private AdminFeignService adminFeignService;

    /**
     * 切入点
     */
    @Pointcut("within(@org.springframework.web.bind.annotation.RestController *)")
    public void pointcut() {
    }


    /**
     * @param joinPoint 环绕
     * 1.获取方法名称
     * 2.得到方法请求参数
     * 3.按数据权限过滤请求参数
     */
    @Around("pointcut()") //指向上面的切入点
    public Object doAroundAdvice(ProceedingJoinPoint joinPoint) throws Throwable {
        //方法名称
        String methodName = joinPoint.getSignature().getName();
        log.info("目标方法名：{}", methodName);

        MethodInvocationProceedingJoinPoint pjp = (MethodInvocationProceedingJoinPoint) joinPoint;
        Object[] args = pjp.getArgs();

        // A handler with this name is never filtered; this is the same name as the Feign call made
        // below.
        if ("getDataPermissionByUser".equals(methodName)) {
            Object result = pjp.proceed(args);
            return result;
        }
        if (args.length == 0) {
            Object result = pjp.proceed(args);
            return result;
        }
        // The user id check comes before the anonymous check; either one lets the request through
        // unfiltered.
        Long userId = sessionService.getCurrentUserId();
        if (null == userId) {
            Object result = pjp.proceed(args);
            return result;
        }
        //判断是否为未登录状态，未登陆则直接跳过
        boolean isAnonymous = sessionService.getAnonymous();
        if (isAnonymous) {
            //未登陆，直接跳过
            Object result = pjp.proceed(args);
            return result;
        }
        //目标类、方法
        Class<?> classTarget = joinPoint.getTarget().getClass();
        // The declared parameter types select the exact overload when the setter-style lookup
        // below walks the class hierarchy.
        Class<?>[] par = ((MethodSignature) pjp.getSignature()).getParameterTypes();
        // Only an @GetMapping placed directly on the handler method (looked up from the target class
        // upward) counts. Other mappings, and GET declared another way, pass through.
        Method objMethod = ReflectionUtils.findMethod(classTarget, methodName, par);
        GetMapping annotation = objMethod.getAnnotation(GetMapping.class);
        if (null == annotation) {
            //不是GET查询，直接放行
            Object result = pjp.proceed(args);
            return result;
        }
        Criteria criteria = null;
        Class clazz = null;
        int idx = 0;
        // The first Criteria argument wins; idx records its position so the filtered object is put
        // back in the same slot.
        for (Object arg : args) {
            if (arg instanceof Criteria) {
                criteria = (Criteria) arg;
                clazz = arg.getClass();
                break;
            }
            idx++;
        }
        if (null == criteria) {
            Object result = pjp.proceed(args);
            return result;
        }
        //获取该用户的数据权限信息
        ResponseEntity<List<DataPermissionConfigDO>> responseEntity = adminFeignService.getDataPermissionByUser(userId, clazz.getSimpleName());
        if (responseEntity.hasBody() && !CollectionUtils.isEmpty((Collection) responseEntity.getBody())) {
            List<DataPermissionConfigDO> permissions = responseEntity.getBody();
            //临时赋予当前请求数据权限相关信息
            Map<String, String> stringMap = permissions.stream().filter(p -> p.getTarget() != null).collect(Collectors.toMap(DataPermissionConfigDO::getFilter, DataPermissionConfigDO::getTarget, (a, b) -> a));
            ThreadLocalUtil.put("dataPermission", stringMap);
            //反射赋值，动态
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                String name = field.getName();
                if (stringMap.containsKey(name)) {//存在
                    //构建set方法名
                    String m = "set" + name.substring(0, 1).toUpperCase() + name.substring(1);
                    //类型
                    Class type = field.getType();
                    String target = stringMap.get(name);
                    try {
                        Method method = clazz.getMethod(m, type);
                        // companyId yields the company id for a non-platform session and no filter
                        // for a platform session. userId and subCompanyId use the matching session
                        // values. Any other target keeps the initial userId. A null value skips
                        // the setter, leaving whatever the client sent.
                        if (type.getSimpleName().equals("LongFilter")) {//LongFilter,反射赋值
                            Long var = userId;
                            if (target.equals("companyId")) {
                                boolean isPlatform = sessionService.isPlatform();
                                if (!isPlatform) {//非平台方
                                    var = sessionService.getCompanyId();
                                } else {//平台方,不需要进入
                                    var = null;
                                }
                            } else if (target.equals("userId")) {
                                var = sessionService.getCurrentUserId();
                            } else if (target.equals("subCompanyId")) {
                                var = sessionService.getSubCompanyId();
                            }
                            if (null != var) {
                                LongFilter longFilter = new LongFilter();
                                longFilter.setEquals(var);
                                Object[] params = {longFilter};
                                //反射调用赋值
                                method.invoke(criteria, params);
                            }

                        } else if (type.getSimpleName().equals("StringFilter")) {
                            String var = null;
                            if (target.equals("subCompanyCode")) {
                                var = sessionService.getSubCompanyCode();
                            } else if (target.equals("createdBy")) {
                                var = sessionService.getCurrentUserId() + "";
                            } else {//elsAccount
                                boolean isPlatform = sessionService.isPlatform();
                                if (!isPlatform) {//非平台方
                                    var = sessionService.getElsAccount();
                                }
                            }
                            if (null != var) {
                                StringFilter stringFilter = new StringFilter();
                                stringFilter.setEquals(var);
                                Object[] params = {stringFilter};
                                //反射调用赋值
                                method.invoke(criteria, params);
                            }
                        }
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
            //赋值给参数信息
            args[idx] = criteria;
            Object result = pjp.proceed(args);
            return result;
        }
        //方法放行
        Object result = pjp.proceed(args);
        return result;
    }
}
