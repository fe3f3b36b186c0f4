/*
 * Serializable holder for data kept as three levels of Integer-keyed maps that end in an Object
 * value.
 */
package com.alnelia.platform.io.dto;

import java.io.Serializable;
import java.util.Map;

public class TableDataDto implements Serializable {
    private static final long serialVersionUID = 2022869251611928052L;

    /**
     * 数据
     */
    Map<Integer, Map<Integer, Map<Integer, Object>>> excelDataMap;

    /**
     * Returns the stored map itself, so reaching one value takes three get calls, and any of them
     * can return null for an absent key.
     */
    public Map<Integer, Map<Integer, Map<Integer, Object>>> getExcelDataMap() {
        return excelDataMap;
    }

    public void setExcelDataMap(Map<Integer, Map<Integer, Map<Integer, Object>>> excelDataMap) {
        this.excelDataMap = excelDataMap;
    }

    @Override
    public String toString() {
        return "TableDataDto{" +
                "excelDataMap=" + excelDataMap +
                '}';
    }
}
