/*
 * Extends the shared log fields to describe one data change. It records the operation type, the
 * entity's class and name, and its id. It also holds the entity object itself, an optional target
 * object and a change record kept as a JSON string.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 数据操作日志（DataOperateLogPublisher / DataOperateLogUtil 发送）
 */
public class DataOperateLogDTO extends LogAbstract {

    /** 操作类型 */
    private String operateType;

    /** 实体类全名 */
    private String className;

    /** 实体名称 */
    private String entityName;

    /** 实体id */
    private Serializable entityId;

    /** 实体 */
    private Object entity;

    /** 目标实体 */
    private Object target;

    /** 变更记录（JSON） */
    private String record;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * The id is typed as Serializable, so Long, String or composite keys fit without conversion.
     */
    public Serializable getEntityId() {
        return entityId;
    }

    public void setEntityId(Serializable entityId) {
        this.entityId = entityId;
    }

    /**
     * The entity and target are plain Objects, so Java serialization of the whole DTO succeeds
     * only if the values stored here are serializable too.
     */
    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
