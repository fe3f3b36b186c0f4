/*
 * Builds a record of an operation on an entity, adds the current user, company and site, and
 * publishes it as JSON through KafkaProduceUtil on a channel named after the active Spring
 * profile. send assembles the record; saveDateOperateLog stamps the environment and sends it.
 */
package com.alnelia.platform.common.utils;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.dto.DataOperateLogDTO;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.service.SessionService;

import java.io.Serializable;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 数据操作日志工具类
 */
@Component
public class DataOperateLogUtil implements InitializingBean {
	private Logger logger = LoggerFactory.getLogger(KafkaProduceUtil.class);
	@Autowired
	private SessionService sessionService;
	@Autowired
	private KafkaProduceUtil kafkaProduceUtil;
	/**
	 * Active profile, used both as the env field of each record and as the channel suffix.
	 */
	@Value("${spring.profiles.active}")
	private String env;

	/**
	 * Stores the class's simple name, so two classes with the same simple name share an
	 * entityName. Entity and target are set only when non-null. Any exception, including one from
	 * a null clazz, is logged and not rethrown.
	 */
	public void send(String operateType, Serializable id, Class clazz, Object entity, Object target) {
		try {
			DataOperateLogDTO logDTO = new DataOperateLogDTO();
			logDTO.setEntityId(id);
			logDTO.setEntityName(clazz.getSimpleName());
			logDTO.setOperateType(operateType);
			if (null != entity) {
				logDTO.setEntity(entity);
			}
			if (null != target) {
				logDTO.setTarget(target);
			}
			if (ObjectUtil.isNotEmpty(sessionService)) {
				Long userId = sessionService.getCurrentUserId();
				String login = sessionService.getCurrentUserName();
				// A login from the security context takes precedence; the session's user name is
				// kept only when that Optional is empty.
				Optional<String> loginOptional = SecurityUtils.getCurrentUserLogin();
				if (loginOptional.isPresent()) {
					login = loginOptional.get();
				}
				String elsAccount = sessionService.getElsAccount();
				String companyName = sessionService.getCurrentCompanyName();
				Long companyId = sessionService.getCompanyId();
				String siteCode = sessionService.getCurrentSiteCode();
				logDTO.setLogin(login);
				logDTO.setUserId(userId);
				logDTO.setSiteCode(siteCode);
				logDTO.setElsAccount(elsAccount);
				logDTO.setCompanyName(companyName);
				logDTO.setCompanyId(companyId);
			}
			saveDateOperateLog(logDTO);
		} catch (Exception e) {
			//保存日志失败只记录错误，不向外抛出
			logger.error("Save dataOperationLog error:{}", e);
		}
	}

	public void saveDateOperateLog(DataOperateLogDTO dto) {
		// Env is set here rather than in send, so records passed in directly are stamped too.
		dto.setEnv(env);
		KafkaMessage kafkaMessage = new KafkaMessage();
		// With profile prod the channel is b2b_data_operate_log_prod, so each environment has its
		// own channel.
		kafkaMessage.setChannel("b2b_data_operate_log_" + env);
		// Serialising and reparsing with fastjson turns the DTO into a JSONObject, so the message
		// carries a JSON map of its properties rather than the DTO instance.
		kafkaMessage.setMessage(JSON.parseObject(JSON.toJSONString(dto)));
		kafkaProduceUtil.sendMessage(kafkaMessage);
	}

	@Override
	public void afterPropertiesSet() throws Exception {
	}
}
