package com.alnelia.platform.common.facade;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.message.MessageBodyDTO;

/**
 *
 * 发送消息 facade
 *
 */
public interface MessageSendFacade {
	/**
	 * 发送消息
	 */
	ResultDTO sendMsg(MessageBodyDTO params);
}
