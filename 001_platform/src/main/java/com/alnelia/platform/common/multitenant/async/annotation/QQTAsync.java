/*
 * Marks a class or method whose calls QQTAsyncAspect turns into tasks on the async pool, so the
 * call returns before the work runs.
 */
package com.alnelia.platform.common.multitenant.async.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注的类或方法将作为异步任务提交到异步任务线程池执行
 */
@Target(value = {ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface QQTAsync {

    String value() default "";
}
