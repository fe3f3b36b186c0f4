/*
 * Template for finding message recipients for bills. getRecevierList rejects an empty list, or any
 * relation missing a bill id, receiver id field, receiver type or table name, then hands the list
 * to the subclass's process. getCurrentUserName gives subclasses a display name for a user id. It
 * looks in the shared user cache first, asks the admin service on a miss, and falls back to the id
 * itself.
 */
package com.alnelia.platform.common.facade.provide;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.dto.message.BillRelationDTO;
import com.alnelia.platform.common.dto.message.UserTargetDTO;
import com.alnelia.platform.common.facade.MessageRecevierProvide;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.component.JCacheManagerUtils;
import com.alnelia.platform.common.utils.ResultUtil;

import java.util.List;
import java.util.Set;

import javax.cache.Cache;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;

/**
 * 消息推送-接收人 默认实现
 */
public abstract class AbstractMessageRecevierProvideImpl implements MessageRecevierProvide {
    private final Logger log = LoggerFactory.getLogger(AbstractMessageRecevierProvideImpl.class);

    /**
     * Called only on a cache miss in getCurrentUserName.
     */
    @Autowired
    private AdminFeignService adminFeignService;

    /**
     * Supplies the user cache; a null cache sends every lookup to the admin service.
     */
    @Autowired
    JCacheManagerUtils jCacheManagerUtils;
    /**
     * Both checks return their failure result unchanged, so process never sees an empty or
     * incomplete list.
     */
    @Override
    public ResultDTO<Set<UserTargetDTO>> getRecevierList(List<BillRelationDTO> billRelationDTOS) {
        log.debug("getRecevierList params:{}",billRelationDTOS);
        if(CollectionUtils.isEmpty(billRelationDTOS)){
            return ResultUtil.fail("getRecevierList params can not empty");
        }

        ResultDTO valid = validBillRelationDTO(billRelationDTOS);
        if(!valid.isSuccess()){
            return valid;
        }

        return process(billRelationDTOS);
    }

    /**
     * 自定义处理流程
     * @param billRelationDTOS
     * @return
     */
    public abstract ResultDTO<Set<UserTargetDTO>>  process(List<BillRelationDTO> billRelationDTOS);

    /**
     * 参数校验
     * @param billRelationDTOS
     * @return
     */
    private ResultDTO validBillRelationDTO(List<BillRelationDTO> billRelationDTOS){
        // Stops at the first bad relation, and a null bill id gets its own message apart from
        // blank text fields.
        for (BillRelationDTO relation : billRelationDTOS){
            if(relation.getBillId()==null){
                return ResultUtil.fail("getRecevierList params BillId is empty");
            }

            if(StringUtils.isAnyBlank(relation.getReceIdField(),relation.getReceType(),relation.getTableName())){
                return ResultUtil.fail("getRecevierList params some is empty");
            }
        }
        return ResultUtil.success();
    }

    /**
     * Returns null for a null id. Otherwise it returns a name, or the id as text (1001 gives
     * "1001") when the user is unknown, unnamed or the call fails.
     */
    public String getCurrentUserName(Long userId) {
        if (userId != null) {
            Cache<Object, Object> userDataCache = jCacheManagerUtils.getCacheByKey("com.alnelia.platform.admin.domain.User");
            ObjectMapper objectMapper = new ObjectMapper();
            UserDTO userDTO = null;
            if (userDataCache != null) {
                // A cache miss converts to null and falls through to the remote call.
                userDTO = objectMapper.convertValue(userDataCache.get(userId), UserDTO.class);
            }
            if (userDTO != null) {
                // A cached user with a blank name still yields the id, not an empty string.
                if (StringUtils.isBlank(userDTO.getNameCn())){
                    return userId+"";
                }
                return userDTO.getNameCn();
            } else {
                try {
                    // 通过feign得到用户信息
                    ResponseEntity<ResultDTO<UserDTO>> userEntity = adminFeignService.getUserById(userId);
                    // Any empty part of the response gives the id as text.
                    if (userEntity == null || userEntity.getBody() == null || userEntity.getBody().getData() == null) {
                        return userId+"";
                    } else {
                        ResultDTO<UserDTO> resultDTO = userEntity.getBody();
                        if (resultDTO.getData() != null) {
                            userDTO = resultDTO.getData();
                            if (StringUtils.isBlank(userDTO.getNameCn())){
                                return userId+"";
                            }
                            return userDTO.getNameCn();
                        }
                    }
                } catch (Exception e) {
                    // Failures are logged and reported as the id, so callers get a printable name.
                    log.error("getUserDetail userId error,userId:{},error:{}", userId, e);
                    return userId+"";
                }
            }
        }
        return null;
    }
}
