/*
 * Converts Excel cells to and from Java values for the fields this converter is attached to; its
 * keys declare Boolean and string cells. Reading decides by the field's declared type before the
 * cell type, so String fields get the cell text and other fields a Boolean or null. Writing turns
 * any non-String value into a yes or no label.
 */
package com.alnelia.platform.common.utils;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.math.BigDecimal;

/**
 * Excel 布尔列转换：写出 true→"是"、false→"否"；读入 "是"/"true"/"1" 为 true，"否"/"false"/"0" 为 false，
 * 空或其它内容为 null。String 字段（如 BudgetClassVO.status）读写时原样保留单元格文本
 */
public class CustomBooleanConverter implements Converter<Object> {

    private static final String YES = "是";
    private static final String NO = "否";

    @Override
    public Class<?> supportJavaTypeKey() {
        return Boolean.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Object convertToJavaData(ReadCellData<?> cellData, ExcelContentProperty contentProperty,
                                    GlobalConfiguration globalConfiguration) {
        if (cellData == null || cellData.getType() == null) {
            return null;
        }
        // A number cell read into a String field is written in plain form without trailing zeros:
        // 1.50 gives "1.5" and 100 gives "100", not "1E+2".
        if (contentProperty != null && contentProperty.getField() != null && contentProperty.getField().getType() == String.class) {
            return cellData.getType() == CellDataTypeEnum.NUMBER ? cellData.getNumberValue().stripTrailingZeros().toPlainString() : cellData.getStringValue();
        }
        switch (cellData.getType()) {
            case BOOLEAN:
                return cellData.getBooleanValue();
            case NUMBER:
                BigDecimal number = cellData.getNumberValue();
                // Any non-zero number is true: 2 and -0.5 give true, while 0.00 gives false.
                return number == null ? null : number.compareTo(BigDecimal.ZERO) != 0;
            case STRING:
                // Text is trimmed first; the English words match in any case, so " TRUE " is true,
                // but the digits must be exactly 1 or 0.
                String text = cellData.getStringValue() == null ? "" : cellData.getStringValue().trim();
                if (YES.equals(text) || "true".equalsIgnoreCase(text) || "1".equals(text)) {
                    return Boolean.TRUE;
                }
                if (NO.equals(text) || "false".equalsIgnoreCase(text) || "0".equals(text)) {
                    return Boolean.FALSE;
                }
                return null;
            default:
                // Other cell types, such as empty or error cells, read as null.
                return null;
        }
    }

    @Override
    public WriteCellData<?> convertToExcelData(Object value, ExcelContentProperty contentProperty,
                                               GlobalConfiguration globalConfiguration) {
        if (value == null) {
            // Null writes an empty text cell, not the no label.
            return new WriteCellData<>("");
        }
        if (value instanceof String) {
            return new WriteCellData<>((String) value);
        }
        // Any value reaching here that is neither null nor a String must be a Boolean.
        return new WriteCellData<>((Boolean) value ? YES : NO);
    }
}
