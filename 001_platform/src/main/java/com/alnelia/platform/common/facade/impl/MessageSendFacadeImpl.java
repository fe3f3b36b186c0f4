/*
 * Sends a message through the admin message service once it has receivers. sendMsg keeps the
 * caller's user targets when at least one has a target id. Otherwise getReceivers asks the
 * message's own provider bean first and falls back to readUserTargetsByConfig, which queries the
 * receiver configuration remotely. A failure while resolving receivers is returned without
 * sending, and the tenant account context is put back after the remote send.
 */
package com.alnelia.platform.common.facade.impl;

import com.alnelia.platform.common.context.TenantElsAccountContextHolder;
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

    @Override
    public ResultDTO sendMsg(MessageBodyDTO messageBodyDTO) {
        log.debug("发送消息参数：{}", messageBodyDTO);
        //如果调用的时候设置了UserTargets,则不需要在通过配置bean查询
        if (CollectionUtils.isEmpty(messageBodyDTO.getUserTargets()) || userTargetAllIsNull(messageBodyDTO.getUserTargets())) {
            // Reached when targets are missing, empty, or all lack a target id. A failed lookup is
            // returned as the send result.
            ResultDTO<Set<UserTargetDTO>> resultDTO = getReceivers(messageBodyDTO);
            if (!resultDTO.isSuccess()) {
                return resultDTO;
            }
            // Replaces whatever targets were given, so entries without ids are dropped.
            messageBodyDTO.setUserTargets(resultDTO.getData());
        }

        //远程调用前后保存并恢复租户账号上下文
        String els = TenantElsAccountContextHolder.getElsAccount();
        ResponseEntity<ResultDTO> responseEntity= adminMessageFeignService.sendMsg(messageBodyDTO);
        // The value read before the call overwrites whatever the holder holds now, so code that
        // runs after sendMsg on this thread sees the caller's tenant.
        TenantElsAccountContextHolder.setElsAccount(els);

        // A missing response or an empty body becomes a failure result instead of null.
        if (responseEntity!=null && responseEntity.getBody()!=null){
            return responseEntity.getBody();
        }
        log.warn("sendMsg result is null,params:{}",messageBodyDTO);
        return ResultUtil.fail("sendMsg result is null");
    }

    /**
     * 判断user lists内是否全部为null.
     */
    private boolean userTargetAllIsNull(Set<UserTargetDTO> userLists) {
        // Stops at the first target that has an id. For example, two targets with null ids give
        // true, and one with id 7 gives false. An empty set also gives true.
        for (UserTargetDTO userTarget : userLists) {
            if (userTarget.getTargetId() != null) {
                return false;
            }
        }
        return true;
    }


    /***
     * 获取收件接收人列表
     * @param messageBodyDTO 消息主体
     * @return 收件人
     */
    private ResultDTO<Set<UserTargetDTO>> getReceivers(MessageBodyDTO messageBodyDTO) {
        if (messageBodyDTO == null) {
            log.warn("getRecevierList sendMsg params is null");
            return ResultUtil.fail("sendMsg params is null");
        }
        // With no config code, no provider bean and no company id there is nowhere to look
        // receivers up, so the call fails.
        if (StringUtils.isBlank(messageBodyDTO.getRecevierConfigCode()) && messageBodyDTO.getCustomizeRecevierProvideBean() == null && messageBodyDTO.getUserTargetCompanyId() == null) {
            log.warn("getRecevierList sendMsg configCode and provideBean and UserTargetCompanyId is null");
            return ResultUtil.fail("configCode and provideBean and UserTargetCompanyId is null");
        }
        //优先取自定义bean
        if (messageBodyDTO.getCustomizeRecevierProvideBean() != null) {
            MessageRecevierProvide provideBean = messageBodyDTO.getCustomizeRecevierProvideBean();
            ResultDTO<Set<UserTargetDTO>> result = provideBean.getRecevierList(messageBodyDTO.getBillRelations());//如果customizeRecevierProvideBean取不到,在根据配置表获取
            // The provider result is used only when it succeeded and returned at least one target.
            if (result.isSuccess() && CollectionUtils.isNotEmpty(result.getData())){
                return result;
            }
            if (StringUtils.isNotBlank(messageBodyDTO.getRecevierConfigCode()) || messageBodyDTO.getUserTargetCompanyId() != null) {//customizeRecevierProvideBean 取不到, 但如果配置表也存在, 就往配置表取
                return readUserTargetsByConfig(messageBodyDTO);
            }else{//取不到当前消息配置, 不发消息
                // No fallback source is available, so the provider's own result goes back to
                // sendMsg unchanged, with its success flag and message.
                log.warn("getRecevierList error:{},params:{}", result.getMsg(), messageBodyDTO);
                return result;
            }
        } else {
            // Without a provider bean, the earlier check guarantees that a config code or a
            // company id is present.
            return readUserTargetsByConfig(messageBodyDTO);
        }
    }



    /**
     * Maps the remote lookup to a single result. A missing response or body fails, and an
     * unsuccessful body is returned as is. A successful body with no targets fails, and only a
     * successful, non-empty body is returned.
     */
    private ResultDTO<Set<UserTargetDTO>> readUserTargetsByConfig(MessageBodyDTO messageBodyDTO){
        ResponseEntity<ResultDTO<Set<UserTargetDTO>>> targets = adminMessageFeignService.getUserTargetsByConfig(messageBodyDTO);
        ResultDTO<Set<UserTargetDTO>> resultDTO = targets == null ? null : targets.getBody();
        if (targets == null || resultDTO == null) {//调接口失败
            log.warn("readUserTargetsByConfig recevierConfig query result is null");
            return ResultUtil.fail("recevierConfig query result is null");
        } else {//读取配置表正常
            ResultDTO<Set<UserTargetDTO>> body = targets.getBody();
            if (!body.isSuccess()) {//读取配置表正常  业务异常
                log.warn("readUserTargetsByConfig error:{},params:{}", body.getMsg(), messageBodyDTO);
                return body;
            } else if (CollectionUtils.isEmpty(body.getData())) {//读取配置表正常  业务失败  没数据
                log.warn("readUserTargetsByConfig error:{},params:{},recevierConfig query data is null", body.getMsg(), messageBodyDTO);
                return ResultUtil.fail("recevierConfig query data is null");
            } else {
                return body;
            }
        }
    }

}
