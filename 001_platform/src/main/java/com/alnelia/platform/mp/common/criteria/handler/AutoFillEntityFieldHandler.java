/*
 * Fills auditing fields when MyBatis-Plus inserts or updates an entity, taking user and company
 * from the injected SessionService. On insert it sets the creator to the current user id as text
 * or to anonymousUser. It also sets a missing company id, the creation and modification times, and
 * a false deleted flag. On update it sets the last modifier and the modification time.
 */
package com.alnelia.platform.mp.common.criteria.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.alnelia.platform.common.service.SessionService;

import java.time.Instant;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.reflection.MetaObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AutoFillEntityFieldHandler implements MetaObjectHandler {

    @Autowired
    private SessionService sessionService;


    @Override
    public void insertFill(MetaObject metaObject) {
        if (sessionService.getCurrentUserId() != null) {
            this.setFieldValByName("createdBy", sessionService.getCurrentUserId() + "", metaObject);
        } else {
            this.setFieldValByName("createdBy", "anonymousUser", metaObject);
        }
        // Only entities exposing companyId get one, and a non-blank value already present is kept.
        if (metaObject.hasGetter("companyId")) {
            Object companyId = metaObject.getValue("companyId");
            if (companyId == null || StringUtils.isBlank(companyId.toString()))
                this.setFieldValByName("companyId", sessionService.getCompanyId(), metaObject);
        }
        // Each Instant.now() call is separate, so createdDate and lastModifiedDate can differ
        // slightly.
        this.setFieldValByName("createdDate", Instant.now(), metaObject);
        this.setFieldValByName("isDeleted", false, metaObject);
        this.setFieldValByName("lastModifiedDate", Instant.now(), metaObject);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        // With no current user the last modifier is "anonymousUser", as on insert.
        if (sessionService.getCurrentUserId() != null) {
            this.setFieldValByName("lastModifiedBy", sessionService.getCurrentUserId() + "", metaObject);
        } else {
            this.setFieldValByName("lastModifiedBy", "anonymousUser", metaObject);
        }
        this.setFieldValByName("lastModifiedDate", Instant.now(), metaObject);
    }
}
