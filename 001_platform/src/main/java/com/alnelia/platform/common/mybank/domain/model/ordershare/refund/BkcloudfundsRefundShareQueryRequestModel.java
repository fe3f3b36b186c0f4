/*
 * Holds the body of a split-refund query request for JAXB marshalling under a root element named
 * body. With field access, each of the five identifiers is written as a child element under its
 * XmlElement name and passes through CDataAdapter; JAXB does not use the accessors. It mirrors the
 * split-order query model but swaps ShareOrderNo for ShareRefundOrderNo.
 */
package com.alnelia.platform.common.mybank.domain.model.ordershare.refund;

import com.alnelia.platform.common.mybank.api.internal.util.CDataAdapter;
import com.alnelia.platform.common.mybank.domain.RequestBody;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 分账退款查询
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsRefundShareQueryRequestModel extends RequestBody {

    private static final long serialVersionUID = -5651958917299824415L;


    /**
     * 服务商机构号（必填，最多32个字符）【格式规则：018+9位】
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "IsvOrgId")
    private String isvOrgId;

    /**
     * 要查询的商户的商户号（必填，最多20个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "MerchantId")
    private String merchantId;


    /**
     * 亚联发放的订单标识（非必填，最多32个字符）
     * 与out_trade_no 选填一个  或 两个一起填
     * 退款订单交易号
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "RelateOrderNo")
    private String relateOrderNo;

    /**
     * 商户系统内部的退款订单号（非必填，最多32个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "OutTradeNo")
    private String outTradeNo;

    /**
     * 分账退款订单号（非必填，最多32个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "ShareRefundOrderNo")
    private String shareRefundOrderNo;


    /**
     * Returns the value as set; the adapter runs only at marshalling time.
     */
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

    /**
     * RelateOrderNo here is the refund order's number; per the field note, it or OutTradeNo, or
     * both, should be set, though nothing here enforces it.
     */
    public void setRelateOrderNo(String relateOrderNo) {
        this.relateOrderNo = relateOrderNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getShareRefundOrderNo() {
        return shareRefundOrderNo;
    }

    /**
     * Optional per its note; a query can rely on the other identifiers alone.
     */
    public void setShareRefundOrderNo(String shareRefundOrderNo) {
        this.shareRefundOrderNo = shareRefundOrderNo;
    }

}
