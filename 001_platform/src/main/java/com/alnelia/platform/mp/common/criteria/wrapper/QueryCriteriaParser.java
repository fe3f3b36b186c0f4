/*
 * Turns a Criteria object into a flat list of QueryWrapperParam entries by reading each bean
 * property through its getter, serializing any Filter value to JSON and emitting one entry per
 * condition key. Column names come from the property name in snake case. The AND/OR type comes
 * from the criteria's match type unless the current thread's data-permission map names that
 * property, which forces OR. The resulting params carry condition strings that
 * QueryWrapperAdapter's builder map is keyed by.
 */
package com.alnelia.platform.mp.common.criteria.wrapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;
import com.google.common.base.CaseFormat;
import com.alnelia.platform.common.utils.ThreadLocalUtil;
import com.alnelia.platform.mp.common.criteria.Criteria;
import com.alnelia.platform.common.criteria.filter.Filter;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class QueryCriteriaParser {

    /**
     * Property name skipped along with the implicit class property, compared ignoring case.
     */
    private static final String SERIAL_VERSION_UID = "serialVersionUID";

    private final Logger log = LoggerFactory.getLogger(QueryCriteriaParser.class);

    /**
     * Builds one param per condition of each Filter property that serializes to a non-empty JSON object. Any
     * exception is logged and the params gathered so far are returned, so a null criteria yields
     * an empty list.
     */
    public List<QueryWrapperParam> parserCriteria(Criteria criteria) {
        List<QueryWrapperParam> wrapperParams = new ArrayList<>();
        try {
            Class criteriaClass = criteria.getClass();

            //数据权限控制
            Object object = ThreadLocalUtil.get("dataPermission");
            // Keys of the thread-local data-permission map are property names; an absent map
            // leaves this set empty, so no property is forced to OR.
            Set<String> permissionSet = new HashSet<>();
            if (null != object) {
                Map<String, Object> map = (Map) object;
                permissionSet.addAll(map.keySet());
            }

            PropertyDescriptor[] propertyDescriptors = BeanUtils.getPropertyDescriptors(criteriaClass);
            for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
                String fieldName = propertyDescriptor.getName();
                if (!fieldName.equalsIgnoreCase(SERIAL_VERSION_UID) && !fieldName.equals("class")) {
                    Method method = propertyDescriptor.getReadMethod();
                    if (method != null) {
                        Object obj = method.invoke(criteria);
                        if (Objects.nonNull(obj) && obj instanceof Filter) {
                            // Round-tripping through fastjson turns the filter's set conditions
                            // into keys; fastjson omits null properties by default, so unset
                            // conditions produce no key, and a filter with none set becomes an
                            // empty object and is skipped.
                            JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(obj));
                            if (!jsonObject.isEmpty()) {
                                Set<String> keySet = jsonObject.keySet();
                                // Every key of the serialized filter is a condition and yields its
                                // own param.
                                for (String key : keySet) {
                                Object value = jsonObject.get(key);
                                if (value instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) value;
                                    // Copies the array into a plain ArrayList so IN and NOT IN
                                    // values reach the builders as a java.util list.
                                    value = new ArrayList<>(jsonArray);
                                }

                                QueryWrapperParam wrapperParam = new QueryWrapperParam();
                                // Example: property createTime with a greaterThan key gives column
                                // create_time and condition greaterThan.
                                wrapperParam.setColumn(CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, fieldName));
                                wrapperParam.setCondition(key);
                                wrapperParam.setValue(value);

                                // Permission-controlled properties are always joined with OR,
                                // regardless of the criteria's match type.
                                if (permissionSet.contains(fieldName)) {
                                    wrapperParam.setType(SqlKeyword.OR);
                                } else {
                                    //控制 and 或 or
                                    SqlKeyword type = criteria.getQueryMatchType();
                                    wrapperParam.setType(type);
                                }
                                wrapperParams.add(wrapperParam);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.error("Parser Criteria Has Exception", e);
        }
        return wrapperParams;
    }
}
