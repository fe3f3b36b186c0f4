/*
 * Carries one payment request for an order: the order id and payment type, both flagged as
 * required in the API model, plus an optional online method, client source, offline voucher
 * addresses, an offline setting id and a mini-program openId. It only holds values through plain
 * getters and setters and checks nothing, so whatever reads it must handle optional fields that
 * were never set.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 订单支付对象
 *
 */
@ApiModel(description = "订单支付")
public class OrderPayDO implements Serializable {

    @ApiModelProperty(value = "订单Id", required = true)
    private Long orderId;

    @ApiModelProperty(value = "支付方式", required = true)
    private String paymentType;

    @ApiModelProperty("线上支付方式")
    private String paymentOnline;

    @ApiModelProperty("支付客户端来源")
    private String paymentClient;

    /**
     * The setter stores and the getter returns the same array reference, so changes made to the
     * array after setting, or after getting, show through here.
     */
    @ApiModelProperty("线下支付凭证地址")
    private String[] payVoucherUrls;

    @ApiModelProperty("线下支付凭证地址")
    private Long offlinePaySettingId;

    /**
     * No default is assigned, so this stays null unless a caller supplies it.
     */
    @ApiModelProperty("微信小程序openId")
    private String openId;


    public String getPaymentOnline() {
        return paymentOnline;
    }

    public void setPaymentOnline(String paymentOnline) {
        this.paymentOnline = paymentOnline;
    }

    public String getPaymentClient() {
        return paymentClient;
    }

    public void setPaymentClient(String paymentClient) {
        this.paymentClient = paymentClient;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String[] getPayVoucherUrls() {
        return payVoucherUrls;
    }

    public void setPayVoucherUrls(String[] payVoucherUrls) {
        this.payVoucherUrls = payVoucherUrls;
    }

    public Long getOfflinePaySettingId() {
        return offlinePaySettingId;
    }

    public void setOfflinePaySettingId(Long offlinePaySettingId) {
        this.offlinePaySettingId = offlinePaySettingId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

}
