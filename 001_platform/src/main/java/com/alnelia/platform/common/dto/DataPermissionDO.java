/*
 * Lombok bean for one permission rule. Its value is an untyped Object, so any value type fits.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 数据权限规则：列名、操作符、值（值为空时取会话中的值）
 */
@Data
public class DataPermissionDO implements Serializable {

    private String form;

    private String operation;

    private String columnName;

    private Object value;
}
