/*
 * Carries a lookup request by id and type whose result is filled in later through setEntity. The
 * id and type are fixed at construction, while the entity stays null until something sets it.
 */
package com.alnelia.platform.common.event;

/**
 * 本地加载实体数据的事件：发布后由监听器按type和id查询并回填entity
 *
 * @param <T> 实体类型
 */
public class LoadDataEvent<T> {

    /**
     * 实体id
     */
    private Long id;

    /**
     * 实体类别，见CommonConstants.LoadDataEventType
     */
    private String type;

    /**
     * 监听器回填的实体
     */
    private T entity;

    public LoadDataEvent(Long id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Returns null if nothing has filled in the entity yet.
     */
    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
