package com.alnelia.platform.io.enumeration;

/**
 * 
 * @ClassName MessageEnum
 * @Description 消息类型
 *
 */
public enum MessageEnum {

	/**
	 * Declaration order fixes ordinal(); reorder only if no stored value depends on it.
	 */
	SUCCESS,
	
	ERROR,
		
	WARNING,
	
	IGNORE;
}
