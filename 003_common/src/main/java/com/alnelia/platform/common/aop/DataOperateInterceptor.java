/*
 * Records data changes made through Spring Data repository methods and publishes each one as a log
 * event. An AspectJ before-advice runs ahead of every repository call and filters down to a few
 * CrudRepository save and delete methods. For a save, it detaches the incoming entity and reloads
 * the stored copy so the two can be compared property by property. For a delete, it serializes the
 * entity, or the ids of a batch, to JSON. Each result is packed into a DataOperateLogDTO and
 * handed to DataOperateLogPublisher.
 */
package com.alnelia.platform.common.aop;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.dto.DataOperateLogDTO;
import com.alnelia.platform.common.event.DataOperateLogPublisher;
import com.alnelia.platform.common.utils.CompareObjectPropertyUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Aspect
@Component
public class DataOperateInterceptor implements HandlerInterceptor {


    /**
     * 要注入一个 EntityManager 实例，只需要使用 @PersistenceContext注释字段
     */
    @PersistenceContext
    private EntityManager entityManager;

    private Logger log = LoggerFactory.getLogger(DataOperateInterceptor.class);

    /**
     * Method names that are logged; the match is exact, so a name such as saveAll is not logged.
     */
    private final String methods[] = {"save", "deleteById", "delete", "deleteAll"};
    /**
     * Entity simple class names that are never logged.
     */
    private final String ignoreClazz[] = {"LogApi", "LogError", "LogUsual", "DataOperateLog"};

    private final String crudPoint = "execution(* org.springframework.data.repository.*.*(..))";

    @Pointcut(crudPoint)
    public void executeService() {
    }

    @Before("executeService()")  // 增强 Before 标签
    public void doBeforeMethod(JoinPoint joinPoint)  /* 该方法具有一个 JoinPoint 接口 */
    {
        log.debug("前置通知，将要执行一个方法了");
        //获得当前的 Class
        Class clazz = joinPoint.getSignature().getDeclaringType();
        // Only calls whose signature is declared on CrudRepository itself continue; methods
        // declared on other repository interfaces return here.
        if (!clazz.getSimpleName().equals("CrudRepository")) {
            return;
        }

        //获得参数列表
        Object[] args = joinPoint.getArgs();
        // The entity, id or collection is always the first argument, so a call with none is
        // skipped.
        if (null == args || args.length == 0 || null == args[0]) {
            return;
        }

        String method = joinPoint.getSignature().getName();
        log.debug("current method:{}", method);

        if (!Arrays.asList(methods).contains(method)) {
            return;
        }
        Object arg = args[0];

        Class argClazz = arg.getClass();

        if (Arrays.asList(ignoreClazz).contains(argClazz.getSimpleName())) {
            log.info("ignore class:{}", argClazz.getSimpleName());
            return;
        }

        // A bare Long id carries no entity state to record, so deleteById with a Long is not
        // logged.
        if (method.equals("deleteById") && argClazz.getSimpleName().equals(Long.class.getSimpleName())) {
            return;
        }

        // For a batch delete, the class name comes from the first element and the record is the
        // JSON array of ids. For example, two entities with ids 3 and 5 give "[3,5]". No single
        // entity id is set.
        if (method.equals("deleteAll") && arg instanceof Iterable) {
            Iterable iterable = (Iterable) arg;
            if (!iterable.iterator().hasNext()) {
                return;
            }
            Object obj = iterable.iterator().next();
            argClazz = obj.getClass();

            List<Object> ids = getEntityId(iterable);

            DataOperateLogDTO dto = new DataOperateLogDTO();
            dto.setOperateType("DELETE");
            dto.setClassName(argClazz.getName());
            dto.setCreateTime(new Date());
            dto.setRecord(JSON.toJSONString(ids));
            DataOperateLogPublisher.publishEvent(dto);
            return;
        }

        //获得ID
        Object id = getEntityId(arg, argClazz);
        // Entities without a declared getId, or whose getId returns null, produce no log.
        if (id == null) {
            return;
        }

        // Unwrapping the Hibernate proxy makes the class name and the later find and compare use
        // the real entity class.
        if (arg instanceof HibernateProxy) {
            HibernateProxy hibernateProxy = (HibernateProxy) arg;
            LazyInitializer initializer = hibernateProxy.getHibernateLazyInitializer();
            arg = initializer.getImplementation();
            argClazz = arg.getClass();
        }

        log.debug("arg type:{}", arg.getClass().getName());
        log.debug("arg:{}", arg);

        if (method.startsWith("save")) {
            // Detaching first means find reloads the stored row instead of returning this same
            // managed instance, which would make the diff empty.
            entityManager.detach(arg);
            Object original = entityManager.find(argClazz, id);

            // When no stored row exists, the save is an insert and no UPDATE record is published.
            if (null != original) {
                if (original instanceof HibernateProxy) {
                    HibernateProxy hibernateProxy = (HibernateProxy) original;
                    LazyInitializer initializer = hibernateProxy.getHibernateLazyInitializer();
                    original = initializer.getImplementation();
                }

                DataOperateLogDTO dto = new DataOperateLogDTO();
                dto.setOperateType("UPDATE");
                dto.setClassName(argClazz.getName());
                dto.setEntityId(String.valueOf(id));
                dto.setCreateTime(new Date());
                String result = CompareObjectPropertyUtil.getDifferentProperty(original, arg);
                dto.setRecord(result);
                DataOperateLogPublisher.publishEvent(dto);
            }
        } else {
            DataOperateLogDTO dto = new DataOperateLogDTO();
            dto.setOperateType("DELETE");
            dto.setClassName(argClazz.getName());
            dto.setEntityId(String.valueOf(id));
            dto.setCreateTime(new Date());
            dto.setRecord(JSON.toJSONString(arg));
            DataOperateLogPublisher.publishEvent(dto);
        }

    }

    /**
     * Only methods declared directly on argClazz are searched, so a getId inherited from a
     * superclass is not found. An invocation failure prints the stack trace and leaves the result
     * null.
     */
    private Object getEntityId(Object arg, Class argClazz) {
        Method[] mds = argClazz.getDeclaredMethods();
        Method getId = null;
        for (Method m : mds) {
            if (m.getName().equals("getId")) {
                getId = m;
                break;
            }
        }

        if (null == getId) {
            return null;
        }

        Object id = null;
        try {
            id = getId.invoke(arg);
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * The caller guarantees a non-empty iterable. The getId method of the first element's class is
     * reused for every item, and an item whose call fails is left out of the list.
     */
    private List<Object> getEntityId(Iterable iterable) {
        Object obj = iterable.iterator().next();
        Class argClazz = obj.getClass();
        Method[] mds = argClazz.getDeclaredMethods();
        Method getId = null;
        for (Method m : mds) {
            if (m.getName().equals("getId")) {
                getId = m;
                break;
            }
        }
        if (null == getId) {
            return new ArrayList<>();
        }
        List<Object> list = new ArrayList<>();
        Method finalGetId = getId;
        iterable.forEach(item -> {
            try {
                list.add(finalGetId.invoke(item));
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        });
        return list;
    }


}
