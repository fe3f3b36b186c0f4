/*
 * Fetches user details and display names from the admin service through Feign, turning missing or
 * failed results into BusinessException via BaseAssert. The two detail lookups differ only in
 * whether they key on id or code and share the same chain of checks, while getUserNameById reads a
 * JCache entry first and calls the admin service only on a miss.
 */
package com.alnelia.platform.common.facade.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.exception.BaseAssert;
import com.alnelia.platform.common.facade.BaseFacade;
import com.alnelia.platform.common.facade.UserDetailFacade;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.component.JCacheManagerUtils;

import javax.cache.Cache;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class UserDetailFacadeImpl extends BaseFacade implements UserDetailFacade {

	private static final Logger LOGGER = LoggerFactory.getLogger(UserDetailFacadeImpl.class);

	@Autowired
	private AdminFeignService adminFeignService;


	@Autowired
	private JCacheManagerUtils jCacheManagerUtils;

	/**
	 * 根据用户和公司id查询用户
	 * 
	 * @return
	 */
	@Override
	public UserDetailDO getUserDetailById(Long userId) {
		// Each message is looked up with getMsg before its assertion runs, so the message code
		// must resolve even when the check passes.
		BaseAssert.isTrue(userId != null, getMsg("user.query.idisnull"));

		ResponseEntity<ResultDTO<UserDetailDO>> userEntity = adminFeignService.getUserDetailById(userId, new String[] { "basic", "company", "department", "userGroup", "userGroup", "role" });
		ResultDTO<UserDetailDO> resultDTO = userEntity != null ? userEntity.getBody() : null;

		// This check must come before the next line, which reads resultDTO and would fail with a
		// NullPointerException if the body were missing.
		BaseAssert.isTrue(userEntity != null && resultDTO != null, getMsg("user.query.resultisnull", new Object[] { userId }));
		BaseAssert.isTrue(resultDTO.isSuccess(), resultDTO.getMsg());

		UserDetailDO userDetailDO = resultDTO.getData();
		// A user counts as found only with a login and a company, and the company error message
		// names the login rather than the id.
		BaseAssert.isTrue(userDetailDO.getLogin() != null, getMsg("user.query.userisnull", new Object[] { userId }));
		BaseAssert.isTrue(userDetailDO.getCompanyDO() != null, getMsg("user.query.companyisnull", new Object[] { userDetailDO.getLogin() }));
		return userDetailDO;
	}

	/**
	 * 根据用户和公司code查询用户
	 * 
	 * @return
	 */
	@Override
	public UserDetailDO getUserDetailByCode(String userCode) {
		// Same checks as getUserDetailById, keyed on the user code, which also fills the error
		// message placeholders.
		BaseAssert.isTrue(userCode != null, getMsg("user.query.codeisnull"));

		ResponseEntity<ResultDTO<UserDetailDO>> userEntity = adminFeignService.getUserDetailByCode(userCode, new String[] { "basic", "company", "department", "userGroup", "userGroup", "role" });
		ResultDTO<UserDetailDO> resultDTO = userEntity != null ? userEntity.getBody() : null;

		BaseAssert.isTrue(userEntity != null && resultDTO != null, getMsg("user.query.resultisnull", new Object[] { userCode }));
		BaseAssert.isTrue(resultDTO.isSuccess(), resultDTO.getMsg());

		UserDetailDO userDetailDO = resultDTO.getData();
		BaseAssert.isTrue(userDetailDO.getLogin() != null, getMsg("user.query.userisnull", new Object[] { userCode }));
		BaseAssert.isTrue(userDetailDO.getCompanyDO() != null, getMsg("user.query.companyisnull", new Object[] { userDetailDO.getLogin() }));
		return userDetailDO;
	}

	/**
	 * 根据用户id查找名称(nameCn 不存在，则返回userId)
	 * 
	 * @param userId
	 */
	@Override
	public String getUserNameById(Long userId) {
		if (userId == null) {
			return null;
		} else {
			Cache<Object, Object> userDataCache = jCacheManagerUtils.getCacheByKey("com.alnelia.platform.admin.domain.User");
			ObjectMapper objectMapper = new ObjectMapper();
			UserDTO userDTO = null;
			// Cached values are converted to UserDTO with Jackson, so any cached shape whose
			// properties map onto UserDTO fields is accepted.
			if (userDataCache != null && userDataCache.containsKey(userId) && userDataCache.get(userId) != null) {
				userDTO = objectMapper.convertValue(userDataCache.get(userId), UserDTO.class);
			}
			if (userDTO != null) {
				// A cache hit returns nameCn, or the id as text when nameCn is blank, as on the remote
				// result.
				return StringUtils.isNotBlank(userDTO.getNameCn()) ? userDTO.getNameCn() : userId + "";
			}
			// On a miss the admin service is asked; a blank nameCn, a missing body or data, or any
			// exception all yield the id as text, so id 42 returns "42".
			try {
				ResponseEntity<ResultDTO<UserDTO>> userEntity = adminFeignService.getUserById(userId);
				if (userEntity != null && userEntity.getBody() != null && userEntity.getBody().getData() != null) {
					ResultDTO<UserDTO> resultDTO = userEntity.getBody();
					if (resultDTO.getData() != null && StringUtils.isNotBlank(resultDTO.getData().getNameCn())) {
						return resultDTO.getData().getNameCn();
					}
				}
				return userId + "";
			} catch (Exception e) {
				LOGGER.error("getUserDetailById userId error,userId:{},error:{}", userId, e);
				return userId + "";
			}
		}
	}
}
