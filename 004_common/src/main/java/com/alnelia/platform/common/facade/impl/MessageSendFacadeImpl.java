/*
 * Sends a message through the admin message Feign service, filling in its receivers first when the
 * message body carries none. sendMsg treats an empty target set, or one whose every target id is
 * null, as missing and calls getReceivers, which asks a caller-supplied MessageRecevierProvide
 * bean first and falls back to readUserTargetsByConfig, a Feign query driven by the receiver
 * config code or target company id. The chosen receivers are written back into the same
 * MessageBodyDTO before it is sent, so the caller's object is changed.
 */
package com.alnelia.platform.common.facade.impl;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.message.MessageBodyDTO;
import com.alnelia.platform.common.dto.message.UserTargetDTO;
import com.alnelia.platform.common.facade.BaseFacade;
import com.alnelia.platform.common.facade.MessageRecevierProvide;
import com.alnelia.platform.common.facade.MessageSendFacade;
import com.alnelia.platform.common.feign.AdminMessageFeignService;
import com.alnelia.platform.common.utils.ResultUtil;

import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class MessageSendFacadeImpl extends BaseFacade implements MessageSendFacade {

    private static final Logger log = LoggerFactory.getLogger(MessageSendFacadeImpl.class);

    @Autowired
    private AdminMessageFeignService adminMessageFeignService;

    /**
     * 发送消息 扩展规则，可用configCode直接读取配置，也可以定制读取接收人方法，如果都有，优先读取定制的
     * 如果都没有，RecevierProvideBean和recevierConfigCode都为空，则返回失败
     *
     * @param messageBody
     * @return
     */
    @Override
    public ResultDTO sendMsg(MessageBodyDTO messageBody) {
        log.debug("发送消息参数：{}", messageBody);
        //发送消息接收人为空，则获取接收人
        if (CollectionUtils.isEmpty(messageBody.getUserTargets()) || userTargetAllIsNull(messageBody.getUserTargets())) {
            ResultDTO<Set<UserTargetDTO>> resultDTO = getReceivers(messageBody);
            // A failed receiver lookup is returned as is and nothing is sent.
            if (!resultDTO.isSuccess()) {
                return resultDTO;
            }
            messageBody.setUserTargets(resultDTO.getData());
        }
        ResponseEntity<ResultDTO> responseEntity = adminMessageFeignService.sendMsg(messageBody);
        // A null response or an empty body from the remote call becomes a fail result instead of
        // null.
        if (responseEntity != null && responseEntity.getBody() != null) {
            return responseEntity.getBody();
        }
        log.warn("sendMsg result is null,params:{}", messageBody);
        return ResultUtil.fail("sendMsg result is null");
    }

    /**
     * 判断接收人目标id是否全部为空
     *
     * @param set
     * @return
     */
    private boolean userTargetAllIsNull(Set<UserTargetDTO> set) {
        for (UserTargetDTO targetDTO : set) {
            if (targetDTO.getTargetId() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取接收人
     *
     * @param messageBody
     * @return
     */
    private ResultDTO<Set<UserTargetDTO>> getReceivers(MessageBodyDTO messageBody) {
        if (messageBody == null) {
            log.warn("getRecevierList sendMsg params is null");
            return ResultUtil.fail("sendMsg params is null");
        }
        // At least one source is required, whether a config code, a provide bean or a target
        // company id; with none the lookup fails before any call is made.
        if (StringUtils.isBlank(messageBody.getRecevierConfigCode()) && messageBody.getCustomizeRecevierProvideBean() == null && messageBody.getUserTargetCompanyId() == null) {
            log.warn("getRecevierList sendMsg configCode and provideBean and UserTargetCompanyId is null");
            return ResultUtil.fail("configCode and provideBean and UserTargetCompanyId is null");
        }
        if (messageBody.getCustomizeRecevierProvideBean() != null) {
            MessageRecevierProvide provideBean = messageBody.getCustomizeRecevierProvideBean();
            ResultDTO<Set<UserTargetDTO>> result = provideBean.getRecevierList(messageBody.getBillRelations());
            // The bean's result wins only when it succeeds with a non-empty set; otherwise the
            // config lookup is tried if a config code or company id exists.
            if (result.isSuccess() && CollectionUtils.isNotEmpty(result.getData())) {
                return result;
            }
            // With neither fallback available the bean's own result is returned, even a successful
            // one with an empty set, which sendMsg then writes back as the targets.
            if (!StringUtils.isNotBlank(messageBody.getRecevierConfigCode()) && messageBody.getUserTargetCompanyId() == null) {
                log.warn("getRecevierList error:{},params:{}", result.getMsg(), messageBody);
                return result;
            }
            return readUserTargetsByConfig(messageBody);
        }
        return readUserTargetsByConfig(messageBody);
    }

    /**
     * 根据接收人配置读取接收人
     *
     * @param messageBody
     * @return
     */
    private ResultDTO<Set<UserTargetDTO>> readUserTargetsByConfig(MessageBodyDTO messageBody) {
        // feign 查询接收人
        ResponseEntity<ResultDTO<Set<UserTargetDTO>>> targets = adminMessageFeignService.getUserTargetsByConfig(messageBody);
        ResultDTO<Set<UserTargetDTO>> resultDTO = targets == null ? null : targets.getBody();
        if (targets == null || resultDTO == null) {
            log.warn("readUserTargetsByConfig recevierConfig query result is null");
            return ResultUtil.fail("recevierConfig query result is null");
        }
        ResultDTO<Set<UserTargetDTO>> body = targets.getBody();
        // Only a successful body with a non-empty set is returned from here; a failed body is
        // passed back unchanged and an empty one is turned into a fail result.
        if (!body.isSuccess()) {
            log.warn("readUserTargetsByConfig error:{},params:{}", body.getMsg(), messageBody);
            return body;
        }
        if (CollectionUtils.isEmpty(body.getData())) {
            log.warn("readUserTargetsByConfig error:{},params:{},recevierConfig query data is null", body.getMsg(), messageBody);
            return ResultUtil.fail("recevierConfig query data is null");
        }
        return body;
    }
}
