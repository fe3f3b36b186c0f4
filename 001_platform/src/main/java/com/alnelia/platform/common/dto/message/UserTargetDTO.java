/*
 * Lombok bean naming one message recipient by type, id and display name.
 */
package com.alnelia.platform.common.dto.message;

import java.io.Serializable;
import lombok.Data;

/**
 * 消息接收目标：目标类型（用户/用户组）、目标ID、目标名称
 */
@Data
public class UserTargetDTO implements Serializable {

    private String targetType;

    private Long targetId;

    private String targetName;
}
