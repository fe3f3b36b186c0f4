/*
 * Holds one row of a stock import spreadsheet, mapped through ExcelProperty indexes 0 to 11.
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors. The
 * no-argument constructor lets a reader create the object before filling its fields. errMsg, last
 * at index 11, holds a row's failure reason.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.format.DateTimeFormat;

import io.swagger.annotations.ApiModel;

import java.time.Instant;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "库存导入VO")
public class WmsStockVO {

    /**
     * Size passes null, so a missing batch number is allowed, but a 51-character one fails once
     * validated.
     */
    @Size(max = 50)
    @ExcelProperty(value = {"", "批次号"}, index = 0)
    private String batchNo;

    @ExcelProperty(value = {"", "失效日期"}, index = 1)
    private Instant expiredDate;
    @ExcelProperty(value = {"", "库存来源"}, index = 2)
    private Long fromRecordEntryId;
    /**
     * Text cells must follow this year-month-day hour:minute:second pattern; expiredDate above
     * carries no such pattern.
     */
    @DateTimeFormat(value = "yyyy-MM-dd HH:mm:ss")
    @ExcelProperty(value = {"", "入库时间"}, index = 3)
    private Instant inStockDate;
    @DateTimeFormat(value = "yyyy-MM-dd HH:mm:ss")
    @ExcelProperty(value = {"", "生产日期"}, index = 4)
    private Instant productionDate;
    @ExcelProperty(value = {"", "库存数量"}, index = 5)
    private Long quantity;
    @ExcelProperty(value = {"", "安全库存量"}, index = 6)
    private Long safeQty;
    /**
     * Unlike batchNo, NotNull makes this field required on top of the 50-character cap, though an
     * empty string still passes NotNull.
     */
    @NotNull
    @Size(max = 50)
    @ExcelProperty(value = {"", "商品编号"}, index = 7)
    private String skuCode;
    @Size(max = 30)
    @ExcelProperty(value = {"", "状态"}, index = 8)
    private String status;
    @Size(max = 30)
    @ExcelProperty(value = {"", "库存单位"}, index = 9)
    private String unit;
    @ExcelProperty(value = {"", "所属仓库"}, index = 10)
    private String warehouseName;

    @ExcelProperty(value = {"", "导入失败原因"}, index = 11)
    private String errMsg;

}
