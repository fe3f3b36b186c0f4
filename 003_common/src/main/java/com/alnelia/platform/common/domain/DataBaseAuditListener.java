/*
 * Runs as a MyBatis plugin before each StatementHandler.prepare call, reading the bound SQL and
 * parameter object and filling audit fields by reflection. For INSERT it fills createdBy and
 * createdDate only when they are null. For UPDATE it overwrites lastModifiedBy and
 * lastModifiedDate. For DELETE it reads the current login and the id. The user id comes from a
 * thread-bound value under "userId", so it must be set on the same thread before the statement
 * runs.
 */
package com.alnelia.platform.common.domain;

import com.alnelia.platform.common.dto.OperateLogDTO;
import com.alnelia.platform.common.event.OperateLogPublisher;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.time.Instant;
import java.util.Optional;
import java.util.Properties;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 数据库操作审计
 *
 */
@Component
@Intercepts({@Signature(type=StatementHandler.class, method ="prepare",args = {Connection.class,Integer.class})})
public class DataBaseAuditListener implements Interceptor {
	private static final Logger logger = LoggerFactory.getLogger(DataBaseAuditListener.class);

	// Fields are looked up only on the direct superclass of the parameter object, and obj must be
	// non-null. If createdBy is missing, the exception is logged and createdDate is left
	// untouched.
	private void prePersist(Object obj) throws IllegalArgumentException, IllegalAccessException{
		Class<?> aClass = obj.getClass().getSuperclass();
		Field field;
		try {
			//审计 新增人/时间
			field = aClass.getDeclaredField("createdBy");
			field.setAccessible(true);
			Object createdBy = field.get(obj);
			if(createdBy == null) {
				Object id = ThreadLocalUtil.get("userId");//通过线程绑定实现登录用户信息
				if(id!= null)
					field.set(obj, id);
			}
			field = aClass.getDeclaredField("createdDate");
			field.setAccessible(true);
			Object createdDate = field.get(obj);
			if(createdDate == null) {
				// The field must accept an Instant; otherwise Field.set throws
				// IllegalArgumentException.
				field.set(obj, Instant.now());
			}
		} catch (NoSuchFieldException e) {
			logger.error("反射获取属性异常：",e);
		}
		
	}

	private void PreUpdate(Object obj) throws IllegalArgumentException, IllegalAccessException{
		Class<?> aClass = obj.getClass().getSuperclass();
		Field field;
		try {
			//审计 更新人/时间
			// Each update stores the thread-bound user and the current time, whatever the row held.
			field = aClass.getDeclaredField("lastModifiedBy");
			field.setAccessible(true);
			Object id = ThreadLocalUtil.get("userId");//通过线程绑定实现登录用户信息
			if(id!= null)
				field.set(obj, id);
			field = aClass.getDeclaredField("lastModifiedDate");
			field.setAccessible(true);
			// The date is set even when no user id is bound.
			field.set(obj, Instant.now());
		} catch (NoSuchFieldException e) {
			logger.error("反射获取属性异常：",e);
		}
		
	}

	// Returns the superclass-declared id, or null after logging when that class has no such field.
	private Object getId(Object obj) throws IllegalArgumentException, IllegalAccessException{
		Class<?> aClass = obj.getClass().getSuperclass();
		Field field;
		try {
			field = aClass.getDeclaredField("id");
			field.setAccessible(true);
			return field.get(obj);
		} catch (NoSuchFieldException e) {
			logger.error("反射获取属性异常：",e);
			return null;
		}
		
	}
	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		StatementHandler statementHandler = (StatementHandler)invocation.getTarget();
		BoundSql boundSql = statementHandler.getBoundSql();
		Object obj = boundSql.getParameterObject();
		String sql = boundSql.getSql();
		logger.debug("进入拦截器:{},{}",sql,obj);
		// Trimming and upper-casing let "  insert into ..." match too. SQL starting with anything
		// else, such as SELECT, passes through unchanged.
		if (sql.trim().toUpperCase().startsWith("INSERT")) { //新建
			prePersist(obj);
		}else if(sql.trim().toUpperCase().startsWith("UPDATE")) {
			PreUpdate(obj);//传入更新人
		}else if(sql.trim().toUpperCase().startsWith("DELETE")) {
			String login = null;
			// The login is only logged here.
			Optional<String> userName = SecurityUtils.getCurrentUserLogin();
			if(userName.isPresent())
				login = userName.get();
			logger.info("getCurrentUserLogin:{}",login);
			getId(obj);
		}
		// The statement continues with the parameter object as altered above.
		return invocation.proceed();
	}

	@Override
	public Object plugin(Object o) {
		// Plugin.wrap proxies only targets that match the @Signature, a StatementHandler; other
		// objects are returned as they are.
		return Plugin.wrap(o,this);
	}

	@Override
	public void setProperties(Properties properties) {
		
	}

	/**
	 * 发送操作日志
	 * @param operateType 操作类型
	 * @param params id对应params
	 * @param login 用户
	 * @param content 操作的sql
	 */
	private void sendLogMessage(String operateType,String params,String login,String content) {
		// Publishing errors are logged and not rethrown, so the caller goes on.
		try {
			OperateLogDTO operationLog = new OperateLogDTO();
			operationLog.setLogin(login);
			operationLog.setParams(params);
			operationLog.setOperateType(operateType);
			operationLog.setContent(content);
			OperateLogPublisher.publishEvent(operationLog);
		} catch (Exception e) {
			logger.error("Save operationLogService error:{}", e);
		}
	}
}
