/*
 * Looks up users through the admin service. The two detail lookups fetch a user with basic,
 * company, department, user group and role data. They then pass a chain of conditions with
 * localized messages to BaseAssert, each condition reading data the previous one concerned. The
 * name lookup tries the entity cache first, then the remote user, and falls back to the id as
 * text.
 */
package com.alnelia.platform.common.facade.impl;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.exception.BaseAssert;
import com.alnelia.platform.common.facade.BaseFacade;
import com.alnelia.platform.common.facade.UserDetailFacade;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.utils.AdminEntityCacheUtils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class UserDetailFacadeImpl extends BaseFacade implements UserDetailFacade {
    private static final Logger LOGGER = LoggerFactory.getLogger(UserDetailFacadeImpl.class);


    @Autowired
    private AdminFeignService adminFeignService;

    @Autowired
    private AdminEntityCacheUtils adminEntityCacheUtils;

    @Override
    public UserDetailDO getUserDetailById(Long userId) {
        // Every message handed to BaseAssert is resolved through getMsg before the check, so a
        // lookup runs even when the condition holds. An unresolved key yields the key itself.
        BaseAssert.isTrue(userId != null, getMsg("user.query.idisnull"));
        ResponseEntity<ResultDTO<UserDetailDO>> userEntity = adminFeignService.getUserDetailById(userId, new String[]{"basic", "company", "department", "userGroup", "userGroup", "role"});
        ResultDTO<UserDetailDO> resultDTO = userEntity != null ? userEntity.getBody() : null;
        // The user id fills the message placeholder; for example, id 42 is passed as the first
        // argument.
        BaseAssert.isTrue(userEntity != null && resultDTO != null, getMsg("user.query.resultisnull", new Object[]{userId}));
        // An unsuccessful result reports the remote message as is, without localization.
        BaseAssert.isTrue(resultDTO.isSuccess(), resultDTO.getMsg());
        UserDetailDO userDetailDO = resultDTO.getData();
        BaseAssert.isTrue(userDetailDO.getLogin() != null, getMsg("user.query.userisnull", new Object[]{userId}));
        // The company message is built with the login checked on the line above.
        BaseAssert.isTrue(userDetailDO.getCompanyDO() != null, getMsg("user.query.companyisnull", new Object[]{userDetailDO.getLogin()}));
        return userDetailDO;
    }


    /**
     * Runs the same sequence as getUserDetailById, keyed by code, with the code string as the
     * message argument.
     */
    @Override
    public UserDetailDO getUserDetailByCode(String userCode) {
        BaseAssert.isTrue(userCode != null, getMsg("user.query.codeisnull"));
        ResponseEntity<ResultDTO<UserDetailDO>> userEntity = adminFeignService.getUserDetailByCode(userCode, new String[]{"basic", "company", "department", "userGroup", "userGroup", "role"});
        ResultDTO<UserDetailDO> resultDTO = userEntity != null ? userEntity.getBody() : null;
        BaseAssert.isTrue(userEntity != null && resultDTO != null, getMsg("user.query.resultisnull", new Object[]{userCode}));
        BaseAssert.isTrue(resultDTO.isSuccess(), resultDTO.getMsg());
        UserDetailDO userDetailDO = resultDTO.getData();
        BaseAssert.isTrue(userDetailDO.getLogin() != null, getMsg("user.query.userisnull", new Object[]{userCode}));
        BaseAssert.isTrue(userDetailDO.getCompanyDO() != null, getMsg("user.query.companyisnull", new Object[]{userDetailDO.getLogin()}));
        return userDetailDO;
    }

    /**
     * Returns null for a null id and otherwise always returns text: nameCn when known, else the
     * id.
     */
    @Override
    public String getUserNameById(Long userId) {
        if (userId != null) {
            UserDetailDO userDetailDO = adminEntityCacheUtils.getUserDO(userId);
            if (userDetailDO != null) {
                // A cached user returns nameCn, or the id as text when nameCn is blank, as on the
                // remote result.
                return StringUtils.isNotBlank(userDetailDO.getNameCn()) ? userDetailDO.getNameCn() : userId + "";
            } else {
                try {
                    ResponseEntity<ResultDTO<UserDTO>> userEntity = adminFeignService.getUserById(userId);
                    // Each step of the response is null-checked, so a missing body or missing data
                    // falls through to the id.
                    if (userEntity != null && userEntity.getBody() != null && userEntity.getBody().getData() != null) {
                        ResultDTO<UserDTO> resultDTO = userEntity.getBody();
                        if (resultDTO.getData() != null && StringUtils.isNotBlank(resultDTO.getData().getNameCn())) {
                            return resultDTO.getData().getNameCn();
                        }
                    }
                } catch (Exception e) {
                    // Any remote error is logged and also ends in the id text, for example "42"
                    // for id 42.
                    LOGGER.error("getUserDetailById userId error,userId:{},error:{}", userId, e);
                }
                return userId + "";
            }
        }
        return null;
    }
}
