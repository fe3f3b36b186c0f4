/*
 * Receives the body element of a split-refund apply response through JAXB field access. RespInfo
 * is bound through XmlElementRef, taking its element name from the RespInfo type, and the five
 * identifiers are plain elements with no adapter, so their text is stored as read. The class only
 * holds values; its getters and setters just read and write the fields.
 */
package com.alnelia.platform.common.mybank.domain.model.ordershare.refund;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.domain.RespInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 申请分账退款返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsRefundShareApplyResponseModel extends MybankObject {

    private static final long serialVersionUID = 6784413060211196654L;

    /**
     * 详细返回内容
     */
    @XmlElementRef
    private RespInfo respInfo;
    /**
     * 服务商机构号（必填，最多32个字符）【格式规则：018+9位】
     **/
    @XmlElement(name = "IsvOrgId")
    private String isvOrgId;

    /**
     * 父商户号（必填，最多20个字符）
     **/
    @XmlElement(name = "MerchantId")
    private String merchantId;

    /**
     * 亚联发放的唯一订单标识（非必填，最多32个字符）
     **/
    @XmlElement(name = "RelateOrderNo")
    private String relateOrderNo;

    /**
     * 商户系统内部的退款分账订单号号（必填，最多32个字符）
     **/
    @XmlElement(name = "OutTradeNo")
    private String outTradeNo;

    /**
     * 分账退款订单号（必填，最多32个字符）
     **/
    @XmlElement(name = "ShareRefundOrderNo")
    private String shareRefundOrderNo;


    /**
     * Null when the response carried no RespInfo element; fields whose elements are absent stay
     * null too.
     */
    public RespInfo getRespInfo() {
        return respInfo;
    }

    public void setRespInfo(RespInfo respInfo) {
        this.respInfo = respInfo;
    }

    public String getIsvOrgId() {
        return isvOrgId;
    }

    public void setIsvOrgId(String isvOrgId) {
        this.isvOrgId = isvOrgId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getRelateOrderNo() {
        return relateOrderNo;
    }

    public void setRelateOrderNo(String relateOrderNo) {
        this.relateOrderNo = relateOrderNo;
    }

    /**
     * Per the field note, OutTradeNo here is the merchant's own refund split order number, not the
     * split order number carried by the split-order models.
     */
    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * ShareRefundOrderNo is the refund counterpart of ShareOrderNo and maps to its own element
     * name.
     */
    public String getShareRefundOrderNo() {
        return shareRefundOrderNo;
    }

    public void setShareRefundOrderNo(String shareRefundOrderNo) {
        this.shareRefundOrderNo = shareRefundOrderNo;
    }

}
