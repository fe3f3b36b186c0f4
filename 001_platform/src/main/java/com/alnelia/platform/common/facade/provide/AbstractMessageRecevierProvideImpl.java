/*
 * Checks a list of bill relations before handing it to a subclass's process method, which resolves
 * the users to notify, and gives subclasses a helper that turns a user id into a display name.
 * getRecevierList rejects an empty list, then any relation missing a bill id or having a blank
 * receiver id field, receiver type or table name, returning that failure instead of calling
 * process.
 */
package com.alnelia.platform.common.facade.provide;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.dto.message.BillRelationDTO;
import com.alnelia.platform.common.dto.message.UserTargetDTO;
import com.alnelia.platform.common.facade.MessageRecevierProvide;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.utils.AdminEntityCacheUtils;
import com.alnelia.platform.common.utils.ResultUtil;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;

public abstract class AbstractMessageRecevierProvideImpl implements MessageRecevierProvide {
    private final Logger log = LoggerFactory.getLogger(AbstractMessageRecevierProvideImpl.class);

    @Autowired
    private AdminFeignService adminFeignService;
    @Autowired
    private AdminEntityCacheUtils adminEntityCacheUtils;


    @Override
    public ResultDTO<Set<UserTargetDTO>> getRecevierList(List<BillRelationDTO> billRelationDTOS) {
        log.debug("getRecevierList params:{}", billRelationDTOS);
        if (CollectionUtils.isEmpty(billRelationDTOS)) {
            return ResultUtil.fail("getRecevierList params can not empty");
        }
        // Validation stops at the first bad relation, so the returned message describes only that
        // one.
        ResultDTO valid = validBillRelationDTO(billRelationDTOS);
        if (!valid.isSuccess()) {
            return valid;
        }
        return process(billRelationDTOS);
    }

    /**
     * 获取用户目标
     *
     * @param billRelationDTOS
     * @return
     */
    public abstract ResultDTO<Set<UserTargetDTO>> process(List<BillRelationDTO> billRelationDTOS);

    /**
     * 验证entity关联数据
     *
     * @param billRelationDTOS
     * @return
     */
    private ResultDTO validBillRelationDTO(List<BillRelationDTO> billRelationDTOS) {
        for (BillRelationDTO relation : billRelationDTOS) {
            if (relation.getBillId() == null) {
                return ResultUtil.fail("getRecevierList params BillId is empty");
            }
            if (StringUtils.isAnyBlank(relation.getReceIdField(), relation.getReceType(), relation.getTableName())) {
                return ResultUtil.fail("getRecevierList params some is empty");
            }
        }
        return ResultUtil.success();
    }

    /**
     * 获取用户名称。
     */
    public String getCurrentUserName(Long userId) {
        // Resolution order: the admin entity cache, then a remote call to the admin service, then
        // the id itself as text; a null id returns null.
        if (userId != null) {
            UserDetailDO userDetailDO = adminEntityCacheUtils.getUserDO(userId);
            if (userDetailDO != null) {
                return userDetailDO.getNameCn();
            } else {
                UserDTO userDTO = null;
                try {
                    ResponseEntity<ResultDTO<UserDTO>> userEntity = adminFeignService.getUserById(userId);
                    // An empty response at any level returns the id as text, e.g. 1001 gives
                    // "1001".
                    if (userEntity == null || userEntity.getBody() == null || userEntity.getBody().getData() == null) {
                        return userId + "";
                    }
                    ResultDTO<UserDTO> resultDTO = userEntity.getBody();
                    if (resultDTO.getData() != null) {
                        userDTO = resultDTO.getData();
                        // A blank Chinese name also falls back to the id text.
                        if (StringUtils.isBlank(userDTO.getNameCn())) {
                            return userId + "";
                        }
                        return userDTO.getNameCn();
                    }

                } catch (Exception e) {
                    // A failure of the remote call is logged and answered with the id text, so it
                    // does not propagate to the caller.
                    log.error("getUserDetail userId error,userId:{},error:{}", userId, e);
                    return userId + "";
                }
            }
        }
        return null;
    }
}
