/*
 * Lists the sender types a message can carry and converts text codes into them.
 */
package com.alnelia.platform.common.enumeration;

import org.apache.commons.lang3.StringUtils;

/**
 * 发送人类型
 */
public enum SourceTypeEnum {
	/**
	 * 用户
	 */
	USER,
	/**
	 * 用户组
	 */
	USERGROUP,
	/**
	 * 公司
	 */
	COMPANY;

	/**
	 * Matches names case-insensitively, e.g. "usergroup" gives USERGROUP; a blank or unknown code
	 * returns null.
	 */
	public static SourceTypeEnum getSourceType(String code) {
		if (StringUtils.isBlank(code)) {
			return null;
		}

		for (SourceTypeEnum typeEnum : SourceTypeEnum.values()) {
			if (typeEnum.name().equalsIgnoreCase(code)) {
				return typeEnum;
			}
		}
		return null;
	}
}
