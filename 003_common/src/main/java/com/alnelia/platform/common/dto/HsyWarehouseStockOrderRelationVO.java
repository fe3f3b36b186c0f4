/*
 * One row of a spreadsheet that maps an outbound warehouse to a stock organization and an ordering
 * organization, with a trailing column for the reason a row failed. EasyExcel binds each field to
 * a fixed column through its ExcelProperty index, from 0 to 6. Bean Validation marks three fields
 * as required. The getters and setters only read and write the fields.
 */
package com.alnelia.platform.common.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "客户甲仓库库存开单组织映射vo")
public class HsyWarehouseStockOrderRelationVO implements Serializable {

    private static final long serialVersionUID = -1214355423104644605L;

    @NotBlank
    @ApiModelProperty(value = "出库仓库编号")
    @ExcelProperty(value = {"", "出库仓库编号"}, index = 0)
    private String warehouseCode;

    @NotBlank
    @ApiModelProperty(value = "出库仓库名称")
    @ExcelProperty(value = {"", "出库仓库名称"}, index = 1)
    private String warehouseName;

    @ApiModelProperty(value = "库存组织编号")
    @ExcelProperty(value = {"", "库存组织编号"}, index = 2)
    private String stockCode;

    @ApiModelProperty(value = "库存组织名称")
    @ExcelProperty(value = {"", "库存组织名称"}, index = 3)
    private String stockName;

    @ApiModelProperty(value = "开单组织编号")
    @ExcelProperty(value = {"", "开单组织编号"}, index = 4)
    private String orderCode;

    @NotBlank
    @ApiModelProperty(value = "开单组织名称")
    @ExcelProperty(value = {"", "开单组织名称"}, index = 5)
    private String orderName;

    /**
     * Column 6 is titled 错误原因 in the sheet, while the API description says 错误信息; it has no
     * constraint, so an imported row can leave it empty.
     */
    @ApiModelProperty(value = "错误信息")
    @ExcelProperty(value = {"", "错误原因"}, index = 6)
    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
