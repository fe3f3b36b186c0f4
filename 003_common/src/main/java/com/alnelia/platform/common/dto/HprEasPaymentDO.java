/*
 * Reports the result of one payment. It holds the request code it answers to, the paid and prepaid
 * amounts as BigDecimal, the resulting payment number and the time of the operation. Every field
 * is a bare property with no validation, so any of them may be null.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class HprEasPaymentDO implements Serializable {

    private static final long serialVersionUID = -8228674624620114425L;
    /**
     * 单据号
     */
    private String payRequestCode;

    /**
     * 付款金额
     */
    private BigDecimal payAmount;

    /**
     * 预付款金额
     */
    private BigDecimal prePayAmount;

    /**
     * 付款单单据编号
     */
    private String easPayNo;

    /**
     * 操作时间
     */
    private String operateTime;

    public String getPayRequestCode() {
        return payRequestCode;
    }

    public void setPayRequestCode(String payRequestCode) {
        this.payRequestCode = payRequestCode;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getPrePayAmount() {
        return prePayAmount;
    }

    public void setPrePayAmount(BigDecimal prePayAmount) {
        this.prePayAmount = prePayAmount;
    }

    public String getEasPayNo() {
        return easPayNo;
    }

    public void setEasPayNo(String easPayNo) {
        this.easPayNo = easPayNo;
    }

    /**
     * operateTime is a String rather than a date type, so its format is whatever the producer
     * supplied. Comparing or sorting times requires parsing them first.
     */
    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }
}
