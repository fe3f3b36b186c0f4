/*
 * Fills audit fields of JPA entities by reflection just before they are inserted or updated.
 * prePersist sets createdBy from the thread-bound "userId" and createdDate to the current instant,
 * and touches each only while it is still null. PreUpdate stamps lastModifiedDate on every update
 * and lastModifiedBy whenever a user id is bound. The user id must be put into ThreadLocalUtil on
 * the same thread before the entity is flushed. The post-persist and post-update callbacks do
 * nothing.
 */
package com.alnelia.platform.common.domain;

import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import java.lang.reflect.Field;
import java.time.Instant;

import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DataBaseAuditListener {
	private static final Logger log = LoggerFactory.getLogger(DataBaseAuditListener.class);
	@Autowired
	private AdminFeignService adminFeignService;

	/**
	 * 保存前处理
	 */
	@PrePersist
	public void prePersist(Object entity) throws IllegalArgumentException, IllegalAccessException {
		// Only the immediate superclass is searched, so an entity two levels below the class that
		// declares these fields gets NoSuchFieldException and no audit values.
		Class<?> superClass = entity.getClass().getSuperclass();
		Field createdBy;
		try {
			createdBy = superClass.getDeclaredField("createdBy");
			createdBy.setAccessible(true);
			Object createdByValue = createdBy.get(entity);
			// A creator the caller already set is kept; with no bound user the field stays null.
			if (createdByValue == null) {
				Object userId = ThreadLocalUtil.get("userId");
				if(userId != null) {
                    // The bound value must be a String, otherwise the cast throws
                    // ClassCastException out of the callback and the persist fails.
                    createdBy.set(entity, (String)userId);
                }
			}
			Field createdDate = superClass.getDeclaredField("createdDate");
			createdDate.setAccessible(true);
			Object createdDateValue = createdDate.get(entity);
			if (createdDateValue == null) {
				createdDate.set(entity, Instant.now());
			}
		} catch (NoSuchFieldException e) {
	        log.error("反射获取属性异常：", e);
		}

	}

	/**
	 * 更新前处理
	 */
	@PreUpdate
	public void PreUpdate(Object entity) throws IllegalArgumentException, IllegalAccessException {
		// Same direct-superclass lookup as prePersist, with the same limit on deeper hierarchies.
		Class<?> superClass = entity.getClass().getSuperclass();
		Field lastModifiedBy;
        try {
            lastModifiedBy = superClass.getDeclaredField("lastModifiedBy");
            lastModifiedBy.setAccessible(true);
            // Each update stores the thread-bound user and the current time, whatever the entity held.
            Object userId = ThreadLocalUtil.get("userId");
            // With no bound user the previous modifier stays in place while the date below still
            // changes.
            if(userId != null) {
                lastModifiedBy.set(entity, (String)userId);
            }
            Field lastModifiedDate = superClass.getDeclaredField("lastModifiedDate");
            lastModifiedDate.setAccessible(true);
            lastModifiedDate.set(entity, Instant.now());
        } catch (NoSuchFieldException e) {
            log.error("反射获取属性异常：", e);
        }
	}

	/**
	 * 保存后处理
	 */
	@PostPersist
	public void postPersist(Object entity) throws IllegalArgumentException, IllegalAccessException {
	}

	/**
	 * 更新后处理
	 */
	@PostUpdate
	public void postUpdate(Object entity) throws IllegalArgumentException, IllegalAccessException {
	}

}
