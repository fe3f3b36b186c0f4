/*
 * Fills audit columns whenever MyBatis-Plus inserts or updates an entity, reading the current user
 * and company from SessionService on every call. On insert, the creator and company are set only
 * when the entity's value is null or blank. The creation time, a false deletion flag and the
 * modification time are then always written. On update, the modifier and the modification time are
 * overwritten. @Primary makes Spring pick this bean when more than one MetaObjectHandler bean
 * exists.
 */
package com.alnelia.platform.common.criteria.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.alnelia.platform.common.service.SessionService;

import java.time.Instant;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.reflection.MetaObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

/**
 * 新增及更新是自动填充, 公共字段
 * (mp.common.criteria.handler 下同名处理器的完整版本, MybatisPlus 只取这一个)
 */
@Primary
@Component("commonAutoFillEntityFieldHandler")
public class AutoFillEntityFieldHandler implements MetaObjectHandler {

    @Autowired
    private SessionService sessionService;

    @Override
    public void insertFill(MetaObject metaObject) {

        // The hasGetter check skips entities that have no such property, so those entities still
        // insert without error.
        if (metaObject.hasGetter("createdBy")) {
            Object createdBy = metaObject.getValue("createdBy");
            // The check uses toString, so a blank value such as "  " is treated as missing; only a
            // non-blank caller value is kept.
            if (createdBy == null || StringUtils.isBlank(createdBy.toString())) {
                if(sessionService.getCurrentUserId() != null) {
                    // Appending "" turns the id into a String, so an id of 42 is stored as "42".
                    this.setFieldValByName("createdBy", sessionService.getCurrentUserId() + "", metaObject);
                } else {
                    this.setFieldValByName("createdBy", "anonymousUser", metaObject);
                }
            }
        }

        if (metaObject.hasGetter("companyId")) {
            Object companyId = metaObject.getValue("companyId");
            if (companyId == null || StringUtils.isBlank(companyId.toString())) {
                this.setFieldValByName("companyId", sessionService.getCompanyId(), metaObject);
            }
        }
        // These three writes happen on every insert, whatever the entity already held.
        this.setFieldValByName("createdDate", Instant.now(), metaObject);
        this.setFieldValByName("isDeleted", false, metaObject);
        this.setFieldValByName("lastModifiedDate", Instant.now(), metaObject);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        // Both fields are overwritten on every update. Without a current user id the modifier is
        // stored as "anonymousUser", as in insertFill.
        this.setFieldValByName("lastModifiedBy", sessionService.getCurrentUserId() != null
                ? sessionService.getCurrentUserId() + "" : "anonymousUser", metaObject);
        this.setFieldValByName("lastModifiedDate", Instant.now(), metaObject);
    }
}
