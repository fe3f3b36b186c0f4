package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 多语言字段定义：表编码、字段名、列名
 */
@Data
public class SystemLanguageDefineDO implements Serializable {

    private String tableCode;

    private String fieldName;

    private String columnName;
}
