/*
 * Flattens a Criteria into QueryWrapperParams. It reads every bean property through its getter and
 * serialises each Filter-valued property to JSON. Each JSON key then becomes one param, with the
 * property's snake_case name as the column, the key as the condition and the key's value as the
 * value. Properties named as keys of the thread-local "dataPermission" map get the OR type; all
 * others take the criteria's match type. Any exception is logged, and the params gathered before
 * it are still returned.
 */
package com.alnelia.platform.common.criteria.wrapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;
import com.google.common.base.CaseFormat;
import com.alnelia.platform.common.criteria.Criteria;
import com.alnelia.platform.common.criteria.filter.Filter;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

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

/**
 * 查询条件解析器
 *
 */
@Component("commonQueryCriteriaParser")
public class QueryCriteriaParser {

    private static final String SERIAL_VERSION_UID = "serialVersionUID";
    private final Logger log = LoggerFactory.getLogger(QueryCriteriaParser.class);



    /**
     * 解析查询条件
     * @param criteria
     * @return
     *
     */
    public List<QueryWrapperParam> parserCriteria(Criteria criteria){
        List<QueryWrapperParam> queryWrapperParams = new ArrayList<>();
        try {
            //获取类对象
            Class criteriaClass = criteria.getClass();
            // The thread-local map is read on each call; only its keys are used, and its values
            // are ignored.
            Object object = ThreadLocalUtil.get("dataPermission");
            Set<String> permissionSet = new HashSet<>();
            if (null != object ){
                Map<String,Object> map = (Map) object;
                permissionSet.addAll(map.keySet());
            }
            PropertyDescriptor[] descriptor = BeanUtils.getPropertyDescriptors(criteriaClass);
            for(PropertyDescriptor propertyDescriptor: descriptor) {
                String fieldName = propertyDescriptor.getName();
                //排除序列化类与class属性
                if(fieldName.equalsIgnoreCase(SERIAL_VERSION_UID) || fieldName.equals("class")){
                    continue;
                }
                Method method = propertyDescriptor.getReadMethod();
                // Properties without a getter are skipped.
                if(method != null) {
                    //获取方法值
                    Object obj = method.invoke(criteria);
                    // Values that are not Filters, such as plain strings or numbers, produce no
                    // params.
                    if(Objects.nonNull(obj) && obj instanceof Filter) {

                        // By fastjson's default, toJSONString leaves out null fields, so only
                        // operators actually set on the filter become params. A userId filter with
                        // equals=5 and in=[1,2] yields two params on column user_id.
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(obj));
                        if(!jsonObject.isEmpty()) {
                            Set<String> keySet = jsonObject.keySet();
                            keySet.forEach(key -> {
                                Object value = jsonObject.get(key);
                                if(value instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) value;
                                    // JSONArray is copied into a plain ArrayList, so builders
                                    // receive an ordinary List value.
                                    value = new ArrayList<>(jsonArray);
                                }
                                QueryWrapperParam wrapperParam = new QueryWrapperParam();
                                // The column comes from the property name, not from the JSON key,
                                // so "createdBy" becomes "created_by".
                                wrapperParam.setColumn(CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, fieldName));
                                wrapperParam.setCondition(key);
                                wrapperParam.setValue(value);
                                if(permissionSet.contains(fieldName)){
                                    wrapperParam.setType(SqlKeyword.OR);
                                }else {
                                    SqlKeyword type = criteria.getQueryMatchType();
                                    wrapperParam.setType(type);
                                }
                                queryWrapperParams.add(wrapperParam);
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are swallowed here, so a bad getter yields a shorter list rather than an
            // error to the caller.
            log.error("Parser Criteria Has Exception", e);
        }

        return queryWrapperParams;

    }
}
