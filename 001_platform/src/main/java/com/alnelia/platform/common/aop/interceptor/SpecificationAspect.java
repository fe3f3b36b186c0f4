/*
 * Around advice on every method of a @RestController class that narrows a GET query's Criteria
 * argument with the current user's data permissions. It skips the getDataPermissionByUser
 * endpoint, methods with no arguments, calls without a user id or from an anonymous session,
 * methods without @GetMapping, and argument lists without a Criteria. Otherwise it asks
 * AdminFeignService for permission configs keyed by the criteria's class simple name. It stores
 * the filter-to-target map in the thread-local under "dataPermission", and for each matching
 * criteria field it calls the field's setter with a new equals filter built from session values
 * before proceeding.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.alnelia.platform.common.dto.DataPermissionConfigDO;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import io.github.jhipster.service.Criteria;
import io.github.jhipster.service.filter.LongFilter;
import io.github.jhipster.service.filter.StringFilter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.aspectj.MethodInvocationProceedingJoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 查询条件（Criteria）数据权限拦截
 *
 */
@Aspect
@Component
public class SpecificationAspect {

    private final Logger log = LoggerFactory.getLogger(SpecificationAspect.class);

    @Autowired
    private SessionService sessionService;

    @Autowired
    private AdminFeignService adminFeignService;

    /**
     * 所有 RestController 定义的切入点.
     * 
     */
    @Pointcut("within(@org.springframework.web.bind.annotation.RestController *)")
    public void pointcut() {
    }

    /**
     * 所有web模块定义的方法 环绕增强.
     * 
     * @param joinPoint
     * @return Object
     */
    @Around("pointcut()")
    public Object doAroundAdvice(ProceedingJoinPoint joinPoint) throws Throwable {
        String methodName = joinPoint.getSignature().getName();
        log.info("目标方法名：{}", methodName);
        // 切面切到的方法
        MethodInvocationProceedingJoinPoint pjp = (MethodInvocationProceedingJoinPoint) joinPoint;
        // 目标方法的入参
        Object[] args = pjp.getArgs();

        // 获取用户数据权限的接口本身不处理
        if ("getDataPermissionByUser".equals(methodName)) {
            return pjp.proceed(args);
        }

        if (args.length == 0) {
            return pjp.proceed(args);
        }

        // Without a user id no permission lookup is possible, so the call proceeds unchanged;
        // anonymous sessions below are treated the same way.
        Long userId = sessionService.getCurrentUserId();
        if (null == userId) {
            return pjp.proceed(args);
        }

        boolean isAnonymous = sessionService.getAnonymous();
        if (isAnonymous) {
            return pjp.proceed(args);
        }

        // The @GetMapping check below is made on the method found by name and parameter types on
        // the target's runtime class, not on the join point's signature.
        Class<?> classTarget = joinPoint.getTarget().getClass();
        // 目标方法的参数类型
        Class<?>[] paramTypes = ((MethodSignature) pjp.getSignature()).getParameterTypes();
        // 目标方法
        Method objMethod = ReflectionUtils.findMethod(classTarget, methodName, paramTypes);

        // 没有GetMapping注解的方法不进行处理
        GetMapping annotation = objMethod.getAnnotation(GetMapping.class);
        if (null == annotation) {
            return pjp.proceed(args);
        }

        // 切面需要处理的参数
        Criteria criteria = null;
        // clazz is the runtime class of the first Criteria argument and decides both the
        // permission lookup name and which fields are scanned; idx is that argument's position in
        // args. Only the first Criteria argument is processed.
        Class clazz = null;
        int idx = 0;
        for (Object arg : args) {
            if (arg instanceof Criteria) {
                criteria = (Criteria) arg;
                clazz = arg.getClass();
                break;
            }
            idx++;
        }

        if (null == criteria) {
            return pjp.proceed(args);
        }

        // Permissions are looked up by the criteria's simple class name, e.g. a class
        // OrderCriteria is queried as "OrderCriteria".
        ResponseEntity<List<DataPermissionConfigDO>> responseEntity = adminFeignService.getDataPermissionByUser(userId, clazz.getSimpleName());
        // A reply with no body or an empty list leaves the criteria untouched and falls through to
        // the final proceed.
        if (responseEntity.hasBody() && !CollectionUtils.isEmpty((Collection) responseEntity.getBody())) {
            List<DataPermissionConfigDO> permissions = responseEntity.getBody();
            // Maps the criteria field name to its target. A config without a target is skipped, and
            // of two configs for one filter name the first is kept.
            Map<String, String> stringMap = permissions.stream().filter(p -> p.getTarget() != null).collect(Collectors.toMap(DataPermissionConfigDO::getFilter, DataPermissionConfigDO::getTarget, (a, b) -> a));
            // The map is stored for the current thread before any field is processed, so it is in
            // place even if a setter call below fails.
            ThreadLocalUtil.put("dataPermission", stringMap);
            // getDeclaredFields returns only the fields declared on the criteria's own class, so
            // fields inherited from a superclass are never matched.
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                String name = field.getName();
                if (!stringMap.containsKey(name)) {
                    continue;
                }

                // For example, field "companyId" gives "setCompanyId". It must be public and take
                // exactly the field's type, whose filter is created for it.
                String setterName = "set" + name.substring(0, 1).toUpperCase() + name.substring(1);
                // The branch below is chosen by the field type's simple name only; types named
                // neither LongFilter nor StringFilter are skipped without error.
                Class type = field.getType();
                String target = stringMap.get(name);
                try {
                    Method method = clazz.getMethod(setterName, new Class[] { type });
                    // The value starts as the user id, so any target other than companyId, userId
                    // or subCompanyId filters by user id. For target companyId, a non-platform
                    // user in company 42 gets setCompanyId with a filter that equals 42. A
                    // platform user gets null, and no filter is set.
                    if (type.getSimpleName().equals("LongFilter")) {
                        Long value = userId;
                        if (target.equals("companyId")) {
                            boolean isPlatform = sessionService.isPlatform();
                            if (!isPlatform) {
                                value = sessionService.getCompanyId();
                            } else {
                                value = null;
                            }
                        } else if (target.equals("userId")) {
                            value = sessionService.getCurrentUserId();
                        } else if (target.equals("subCompanyId")) {
                            value = sessionService.getSubCompanyId();
                        }

                        // A null value, as for a platform user or a missing sub-company id, leaves
                        // the field's existing filter as it was.
                        if (null != value) {
                            // the setter's own filter type: a subclass such as common.criteria.filter.LongFilter
                            LongFilter longFilter = (LongFilter) type.getDeclaredConstructor().newInstance();
                            longFilter.setEquals(value);
                            Object[] params = new Object[] { longFilter };
                            method.invoke(criteria, params);
                        }
                    } else if (type.getSimpleName().equals("StringFilter")) {
                        // The value starts as the session's elsAccount. Target subCompanyCode uses
                        // the sub-company code, and createdBy uses the user id as text (user 7
                        // gives "7"). Any other target keeps elsAccount unless the user is
                        // platform, in which case nothing is set. Platform users are still
                        // restricted by subCompanyCode and createdBy.
                        String value = sessionService.getElsAccount();
                        if (target.equals("subCompanyCode")) {
                            value = sessionService.getSubCompanyCode();
                        } else if (target.equals("createdBy")) {
                            value = sessionService.getCurrentUserId() + "";
                        } else {
                            boolean isPlatform = sessionService.isPlatform();
                            if (isPlatform) {
                                value = null;
                            }
                        }

                        if (null != value) {
                            StringFilter stringFilter = (StringFilter) type.getDeclaredConstructor().newInstance();
                            stringFilter.setEquals(value);
                            Object[] params = new Object[] { stringFilter };
                            method.invoke(criteria, params);
                        }
                    }

                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException e) {
                    // A reflection failure stops the request, so the query never runs without
                    // this field's data-permission restriction.
                    throw new IllegalStateException("Cannot apply data permission to field " + name, e);
                }
            }

            // The criteria was changed in place; writing it back at idx passes the same argument
            // list on to the controller method.
            args[idx] = criteria;
            return pjp.proceed(args);
        } else {
            return pjp.proceed(args);
        }
    }

}
