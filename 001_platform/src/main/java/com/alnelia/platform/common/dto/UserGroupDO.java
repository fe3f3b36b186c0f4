/*
 * Lombok bean for a user group with its company id and parent group id.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 用户组
 */
@Data
public class UserGroupDO implements Serializable {

    private Long id;

    private Long companyId;

    private Long parentId;
}
