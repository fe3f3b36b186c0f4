/*
 * Holds seven string results, namely external and internal merchant ids, a register status, an
 * out-trade number, a failure reason, a QR code and an activation link, with plain accessors and a
 * toString; nothing is validated or derived.
 */
package com.alnelia.platform.common.mybank.domain;

import java.io.Serializable;

public class MybankResultDO implements Serializable {
    private String outMerchantId;
    private String merchantId;
    private String registerStatus;
    private String outTradeNo;
    /**
     * The field is FailReason with a capital F, while its accessors are getFailReason and
     * setFailReason, so bean-style tools see the property failReason and field-based tools see
     * FailReason.
     */
    private String FailReason;
    private String qrCode; // 经营码
    private String activateLink; //激活链接

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getOutMerchantId() {
        return outMerchantId;
    }

    public void setOutMerchantId(String outMerchantId) {
        this.outMerchantId = outMerchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getFailReason() {
        return FailReason;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this prefix to
     * reach the field.
     */
    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    public String getActivateLink() {
        return activateLink;
    }

    public void setActivateLink(String activateLink) {
        this.activateLink = activateLink;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, with null shown as 'null' inside the
        // quotes.
        return "MybankResultDO{" +
                "outMerchantId='" + outMerchantId + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", registerStatus='" + registerStatus + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", FailReason='" + FailReason + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", activateLink='" + activateLink + '\'' +
                '}';
    }
}
