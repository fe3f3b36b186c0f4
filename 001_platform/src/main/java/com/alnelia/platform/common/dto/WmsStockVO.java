/*
 * Row model for a stock spreadsheet. Each field is bound to a fixed column index, 0 through 11,
 * under a two-row header. The size and not-null constraints are only checked when bean validation
 * is run on a row.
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

/**
 * Lombok's builder needs an all-args constructor, and it no longer generates one implicitly once a
 * no-args constructor is declared, so both constructors are listed. The no-args one allows
 * reflective instantiation.
 */
@ApiModel("\u5e93\u5b58\u5bfc\u5165VO")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WmsStockVO {

    /**
     * The first header row is empty and the second names the column. The index pins the column
     * position whatever the field order.
     */
    @ExcelProperty(value = {"", "\u6279\u6b21\u53f7"}, index = 0)
    @Size(max = 50)
    private String batchNo;

    @ExcelProperty(value = {"", "\u5931\u6548\u65e5\u671f"}, index = 1)
    private Instant expiredDate;

    @ExcelProperty(value = {"", "\u5e93\u5b58\u6765\u6e90"}, index = 2)
    private Long fromRecordEntryId;

    @ExcelProperty(value = {"", "\u5165\u5e93\u65f6\u95f4"}, index = 3)
    @DateTimeFormat("yyyy-MM-dd HH:mm:ss")
    private Instant inStockDate;

    @ExcelProperty(value = {"", "\u751f\u4ea7\u65e5\u671f"}, index = 4)
    @DateTimeFormat("yyyy-MM-dd HH:mm:ss")
    private Instant productionDate;

    @ExcelProperty(value = {"", "\u5e93\u5b58\u6570\u91cf"}, index = 5)
    private Long quantity;

    @ExcelProperty(value = {"", "\u5b89\u5168\u5e93\u5b58\u91cf"}, index = 6)
    private Long safeQty;

    /**
     * This is the only field marked NotNull, so a row without it fails validation.
     */
    @ExcelProperty(value = {"", "\u5546\u54c1\u7f16\u53f7"}, index = 7)
    @NotNull
    @Size(max = 50)
    private String skuCode;

    @ExcelProperty(value = {"", "\u72b6\u6001"}, index = 8)
    @Size(max = 30)
    private String status;

    @ExcelProperty(value = {"", "\u5e93\u5b58\u5355\u4f4d"}, index = 9)
    @Size(max = 30)
    private String unit;

    @ExcelProperty(value = {"", "\u6240\u5c5e\u4ed3\u5e93"}, index = 10)
    private String warehouseName;

    @ExcelProperty(value = {"", "\u5bfc\u5165\u5931\u8d25\u539f\u56e0"}, index = 11)
    private String errMsg;

}
