/*
 * Base for receiver-list providers. getRecevierList rejects an empty list, or any BillRelationDTO
 * missing its bill id, receiver id field, receiver type or table name, and only then hands the
 * list to the subclass's process. getCurrentUserName turns a user id into a display name. It tries
 * a local JCache cache of users first, then the admin service over Feign, and falls back to the id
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
import com.alnelia.platform.common.utils.JCacheManagerUtils;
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

public abstract class AbstractMessageRecevierProvideImpl implements MessageRecevierProvide {

    private final Logger log = LoggerFactory.getLogger(AbstractMessageRecevierProvideImpl.class);

    @Autowired
    JCacheManagerUtils jCacheManagerUtils;

    @Autowired
    private AdminFeignService adminFeignService;


    @Override
    public ResultDTO<Set<UserTargetDTO>> getRecevierList(List<BillRelationDTO> billRelationDTOS) {
        log.debug("getRecevierList params:{}", billRelationDTOS);
        if (CollectionUtils.isEmpty(billRelationDTOS)) {
            return ResultUtil.fail("getRecevierList params can not empty");
        }
        // Validation stops at the first bad entry and returns its failure ResultDTO as is, so
        // process never sees a partly valid list.
        ResultDTO valid = validBillRelationDTO(billRelationDTOS);
        if (!valid.isSuccess()) {
            return valid;
        }
        return process(billRelationDTOS);
    }

    /**
     * Subclasses may assume a non-empty list in which every entry passed validBillRelationDTO.
     */
    public abstract ResultDTO<Set<UserTargetDTO>> process(List<BillRelationDTO> billRelationDTOS);

    private ResultDTO validBillRelationDTO(List<BillRelationDTO> billRelationDTOS) {
        for (BillRelationDTO relation : billRelationDTOS) {
            if (relation.getBillId() == null) {
                return ResultUtil.fail("getRecevierList params BillId is empty");
            }
            // isAnyBlank treats null, empty and whitespace-only strings alike, so a tableName of "
            // " fails here.
            if (StringUtils.isAnyBlank(relation.getReceIdField(), relation.getReceType(), relation.getTableName())) {
                return ResultUtil.fail("getRecevierList params some is empty");
            }
        }
        return ResultUtil.success();
    }

    public String getCurrentUserName(Long userId) {
        if (null == userId) {
            return null;
        }//用户详情从本地缓存拿值，不存在则发起feign调用
        // A null cache (nothing registered under this name) goes straight to the Feign call.
        // convertValue maps whatever the cache holds for the id onto UserDTO; a cache miss gives
        // null, which also leads to Feign.
        Cache<Object, Object> userDataCache = jCacheManagerUtils.getCacheByKey("com.alnelia.platform.admin.domain.User");
        ObjectMapper objectMapper = new ObjectMapper();
        UserDTO userDTO=null;
        if(null!=userDataCache){
            userDTO=objectMapper.convertValue(userDataCache.get(userId),UserDTO.class);
        }
        if(null!=userDTO){
            // A user with a blank nameCn yields the id as text, e.g. userId 42 returns "42".
            if (StringUtils.isBlank(userDTO.getNameCn())) {
                return userId + "";
            } else {
                return userDTO.getNameCn();
            }
        }else {
            // Every failure path here returns the id as text rather than null: no response, no
            // body, no data, or any exception from the call. Callers therefore get null only for a
            // null userId.
            try {//feign调用
                ResponseEntity<ResultDTO<UserDTO>> userEntity = adminFeignService.getUserById(userId);
                if (userEntity != null && userEntity.getBody() != null && userEntity.getBody().getData() != null) {
                    ResultDTO<UserDTO> resultDTO = userEntity.getBody();
                    if (resultDTO.getData() != null) {
                        userDTO = resultDTO.getData();
                        if (StringUtils.isBlank(userDTO.getNameCn())) {
                            return userId + "";
                        } else {
                            return userDTO.getNameCn();
                        }
                    }
                } else {
                    return userId + "";
                }
            } catch (Exception e) {
                log.error("getUserDetail userId error,userId:{},error:{}", userId, e);
                return userId + "";
            }
        }
        return null;
    }
}
