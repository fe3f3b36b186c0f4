package com.alnelia.platform.common.feign;

import com.alnelia.platform.common.client.CommonFeignClientInterceptor;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.message.MessageBodyDTO;
import com.alnelia.platform.common.dto.message.UserTargetDTO;

import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 系统管理-消息服务
 *
 */
@FeignClient(name = "b2b-admin", contextId = "adminMessageFeignService", path = "/services/admin", configuration = CommonFeignClientInterceptor.class)
public interface AdminMessageFeignService {
    /**
     * 发送系统内消息
     *
     * @param messageBodyDTO
     * @return
     */
    @RequestMapping(value = "/api/message-send-logs/sendMsg", method = RequestMethod.POST)
    ResponseEntity<ResultDTO> sendMsg(@RequestBody MessageBodyDTO messageBodyDTO);

    /**
     * 获取用户目标
     *
     * @param messageBodyDTO
     * @return
     */
    @RequestMapping(value = "/api/message-recevier-configs/user-targets", method = RequestMethod.POST)
    ResponseEntity<ResultDTO<Set<UserTargetDTO>>> getUserTargetsByConfig(@RequestBody MessageBodyDTO messageBodyDTO);
}
