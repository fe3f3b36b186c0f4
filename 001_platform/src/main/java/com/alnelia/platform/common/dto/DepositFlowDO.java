/*
 * Describes one deposit flow entry as serializable data. It holds a merchant id and a company id,
 * a second pair with the in prefix, the amount as BigDecimal, a trade number and a related order
 * number. It has plain accessors and a toString.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "保证金流水")
public class DepositFlowDO implements Serializable {

    /**
     * The merchant id is a String while the company id is a Long, so the two ids are not
     * interchangeable. The in-prefixed pair repeats the same types and the same Swagger labels, so
     * the generated docs show both pairs alike.
     */
    @ApiModelProperty(value = "商户id")
    private String merchantId;

    @ApiModelProperty(value = "公司id")
    private Long companyId;

    @ApiModelProperty(value = "商户id")
    private String inMerchantId;

    @ApiModelProperty(value = "公司id")
    private Long inCompanyId;

    /**
     * BigDecimal keeps the amount exact. BigDecimal.equals also compares scale, so 1.0 and 1.00
     * differ unless compareTo is used.
     */
    @ApiModelProperty(value = "金额")
    private BigDecimal amount;

    @ApiModelProperty(value = "流水号")
    private String tradeNo;

    @ApiModelProperty(value = "关联订单")
    private String orderNo;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getInMerchantId() {
        return inMerchantId;
    }

    public void setInMerchantId(String inMerchantId) {
        this.inMerchantId = inMerchantId;
    }

    public Long getInCompanyId() {
        return inCompanyId;
    }

    public void setInCompanyId(Long inCompanyId) {
        this.inCompanyId = inCompanyId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Prints all seven fields, with the string fields in single quotes. The amount appears as
     * BigDecimal.toString gives it, so 10.50 keeps its trailing zero.
     */
    @Override
    public String toString() {
        return "DepositFlowDO{" +
                ", merchantId='" + merchantId + '\'' +
                ", companyId=" + companyId +
                ", inMerchantId='" + inMerchantId + '\'' +
                ", inCompanyId=" + inCompanyId +
                ", amount=" + amount +
                ", tradeNo='" + tradeNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
