/*
 * Base for query criteria objects: it keeps a match type, "AND" by default, and getFilters
 * reflects over the concrete subclass to describe its fields by type name.
 */
package com.alnelia.platform.common.config;

import com.alibaba.fastjson.JSONObject;

import io.github.jhipster.service.Criteria;

import java.io.Serializable;
import java.lang.reflect.Field;

public abstract  class AbstractCriteria implements Criteria, Serializable {

    private String queryMatchType = "AND";

    public String getQueryMatchType() {
        return queryMatchType;
    }

    public void setQueryMatchType(String queryMatchType) {
        this.queryMatchType = queryMatchType;
    }

    // Maps each field declared by the concrete criteria class to its type's simple name
    public JSONObject getFilters(){
        JSONObject result = new JSONObject();

        // getDeclaredFields sees only the runtime class, so queryMatchType and any inherited
        // fields are left out; for example, a LongFilter field named id yields "id":"LongFilter".
        Field[] fields = this.getClass().getDeclaredFields();
        for(int i = 0; i<fields.length; i++){
            Field field = fields[i];
            result.put(field.getName(), field.getType().getSimpleName());
        }
        return result;
    };
}
