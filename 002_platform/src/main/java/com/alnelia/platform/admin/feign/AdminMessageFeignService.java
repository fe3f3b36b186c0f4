/*
 * Declares a Feign client for message endpoints of the "admin" service. Both calls POST a
 * MessageBodyDTO as JSON: one sends the message, the other resolves which users the message
 * configuration targets. The interceptor class is registered as this client's configuration, so
 * auth and trace headers come from it.
 */
package com.alnelia.platform.admin.feign;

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
 * The contextId gives this client its own Feign context, separate from other clients that also
 * target "admin".
 */
@FeignClient(name = "admin", contextId = "adminAdminMessageFeignService", configuration = AdminFeignClientInterceptor.class)
public interface AdminMessageFeignService {
    /**
     * The result is wrapped in ResponseEntity, so callers see the HTTP status as well as the
     * ResultDTO body.
     */
    @RequestMapping(value = "/api/message-send-logs/sendMsg", method = RequestMethod.POST)
    ResponseEntity<ResultDTO> sendMsg(@RequestBody MessageBodyDTO messageBody);

    /**
     * 查询配置的用户，通过消息配置
     *
     * @param messageBody
     * @return
     */
    @RequestMapping(value = "/api/message-recevier-configs/user-targets", method = RequestMethod.POST)
    ResponseEntity<ResultDTO<Set<UserTargetDTO>>> getUserTargetsByConfig(@RequestBody MessageBodyDTO messageBody);



}
