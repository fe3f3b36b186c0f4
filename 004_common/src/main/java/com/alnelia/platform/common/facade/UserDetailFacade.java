package com.alnelia.platform.common.facade;

import com.alnelia.platform.common.dto.UserDetailDO;

/**
 * 用户查询等 facade
 *
 */
public interface UserDetailFacade {
	/**
	 * 根据用户和公司id查询用户
	 * 
	 */
	UserDetailDO getUserDetailById(Long userId);

	/**
	 * 根据用户和公司code查询用户
	 * 
	 */
	UserDetailDO getUserDetailByCode(String code);

	/**
	 * 根据用户id查找名称(nameCn 不存在，则返回userId)
	 */
	String getUserNameById(Long userId);
}
