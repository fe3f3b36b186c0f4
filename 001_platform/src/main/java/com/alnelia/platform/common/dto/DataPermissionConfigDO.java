/*
 * Lombok bean pairing a filter field name with the target it applies to.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 数据权限配置：查询条件字段与其目标
 */
@Data
public class DataPermissionConfigDO implements Serializable {

    private String filter;

    private String target;
}
