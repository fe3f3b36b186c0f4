/*
 * Serializable bean linking a table code, a field name and a column name; the three strings are
 * independent, unchecked and null until set.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 多语言字段定义：表编码、字段名、列名
 */
public class SystemLanguageDefineDO implements Serializable {

    private String tableCode;

    /**
     * Field and column names are kept apart, so a field and the column it maps to may be named
     * differently.
     */
    private String fieldName;

    private String columnName;

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
