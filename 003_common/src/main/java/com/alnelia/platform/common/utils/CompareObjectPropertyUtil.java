/*
 * Compares two objects property by property through their JavaBean getters and reports the changed
 * ones as a JSON string built with fastjson. Failures never escape: a property that cannot be read
 * is skipped, and an introspection error returns what was gathered so far.
 */
package com.alnelia.platform.common.utils;

import com.alibaba.fastjson.JSON;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 比较两个同类对象的属性差异
 */
public class CompareObjectPropertyUtil {

    private static final Logger log = LoggerFactory.getLogger(CompareObjectPropertyUtil.class);

    /**
     * 返回有变化的属性，JSON 形如 {"name":{"oldValue":"a","newValue":"b"}}；
     * 集合/Map 属性(关联集合)不比较，读取时出错的属性跳过
     */
    public static String getDifferentProperty(Object oldObject, Object newObject) {
        Map<String, Map<String, Object>> differences = new LinkedHashMap<>();
        // Either side null gives "{}" with no comparison.
        if (oldObject == null || newObject == null) {
            return JSON.toJSONString(differences);
        }
        try {
            // Properties come from the old object's class; passing Object.class as the stop class
            // drops getClass.
            BeanInfo beanInfo = Introspector.getBeanInfo(oldObject.getClass(), Object.class);
            for (PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()) {
                Method reader = descriptor.getReadMethod();
                // A getter is used only when the new object is an instance of its declaring class,
                // so objects of unrelated classes compare only on getters they both inherit.
                if (reader == null || !reader.getDeclaringClass().isInstance(newObject)
                        || Collection.class.isAssignableFrom(descriptor.getPropertyType())
                        || Map.class.isAssignableFrom(descriptor.getPropertyType())) {
                    continue;
                }
                try {
                    Object oldValue = reader.invoke(oldObject);
                    Object newValue = reader.invoke(newObject);
                    if (!isSame(oldValue, newValue)) {
                        Map<String, Object> change = new LinkedHashMap<>();
                        change.put("oldValue", oldValue);
                        change.put("newValue", newValue);
                        differences.put(descriptor.getName(), change);
                    }
                } catch (Exception e) {
                    log.debug("compare property {} skipped: {}", descriptor.getName(), e.getMessage());
                }
            }
        } catch (Exception e) {
            log.warn("compare object property error", e);
        }
        return JSON.toJSONString(differences);
    }

    private static boolean isSame(Object oldValue, Object newValue) {
        // compareTo ignores scale, so 1.0 and 1.00 count as the same although equals would report
        // a change.
        if (oldValue instanceof BigDecimal && newValue instanceof BigDecimal) {
            return ((BigDecimal) oldValue).compareTo((BigDecimal) newValue) == 0;
        }
        return Objects.equals(oldValue, newValue);
    }
}
