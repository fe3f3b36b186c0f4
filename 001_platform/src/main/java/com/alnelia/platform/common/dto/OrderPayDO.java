/*
 * Holds a payment request for one order: the order id and payment type, online or offline payment
 * details, the client source, and optional points, sub-account and pay-scheme-detail references.
 * Every field is a nullable value stored and returned as given. The required flags on orderId and
 * paymentType only mark them in generated Swagger documentation and are not checked by this class.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "订单支付")
public class OrderPayDO implements Serializable {
    @ApiModelProperty(value = "订单Id", required = true)
    private Long orderId;
    @ApiModelProperty(value = "支付方式", required = true)
    private String paymentType;
    @ApiModelProperty("线上支付方式")
    private String  paymentOnline;
    @ApiModelProperty("支付客户端来源")
    private String paymentClient;
    /**
     * The getter and setter hand over this array by reference, so later changes to the caller's
     * array show through the bean and changes through the getter reach the caller.
     */
    @ApiModelProperty("线下支付凭证地址")
    private String[] payVoucherUrls;
    @ApiModelProperty("线下支付凭证地址")
    private Long offlinePaySettingId;
    @ApiModelProperty("微信小程序openId")
    private String openId;
    /**
     * The field name starts with a capital letter, so setOrderType can assign it without this,
     * while the bean property exposed by the accessors is still orderType.
     */
    @ApiModelProperty("订单类型")
    private String OrderType;
    /**
     * These last three fields carry no Swagger label and are boxed types, so each stays null
     * unless a caller sets it.
     */
    private String subAccount;
    private Long usePoints;
    private Long orderPaySchemeDetailId;

    public Long getOrderPaySchemeDetailId() {
        return orderPaySchemeDetailId;
    }

    public void setOrderPaySchemeDetailId(Long orderPaySchemeDetailId) {
        this.orderPaySchemeDetailId = orderPaySchemeDetailId;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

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

    public Long getUsePoints() {
        return usePoints;
    }

    public void setUsePoints(Long usePoints) {
        this.usePoints = usePoints;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }
}
