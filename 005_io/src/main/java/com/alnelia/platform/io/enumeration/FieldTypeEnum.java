package com.alnelia.platform.io.enumeration;

/**
 * @ClassName FieldTypeEnum
 * @Description 字段类型
 *
 */
public enum  FieldTypeEnum {
    //主体关联字段
    UNIONKEY,
    //常量
    CONSTANTS
}
