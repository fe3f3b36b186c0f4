/*
 * Holds the body of a split-order query request for JAXB marshalling. The class binds to a root
 * element named body. Because access is by field, each private field becomes a child element under
 * the name in its XmlElement annotation and passes through CDataAdapter, while the getters and
 * setters play no part in the XML. Callers fill the fields through the setters and hand the object
 * on to be marshalled.
 */
package com.alnelia.platform.common.mybank.domain.model.ordershare;

import com.alnelia.platform.common.mybank.api.internal.util.CDataAdapter;
import com.alnelia.platform.common.mybank.domain.RequestBody;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 分账信息查询
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsOrderShareQueryRequestModel extends RequestBody {

    private static final long serialVersionUID = -869450738921932122L;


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
     * 亚联发放的唯一订单标识（非必填，最多32个字符）
     * 与out_trade_no 选填一个  或 两个一起填
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "RelateOrderNo")
    private String relateOrderNo;

    /**
     * 商户系统内部的分账订单号（非必填，最多32个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "OutTradeNo")
    private String outTradeNo;

    /**
     * 分账订单号（非必填，最多32个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "ShareOrderNo")
    private String shareOrderNo;

    /**
     * Returns the stored string unchanged; the adapter applies only when JAXB writes the field,
     * not in this accessor.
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
     * Per the field note, RelateOrderNo or OutTradeNo, or both, identify the order; nothing here
     * enforces that, so both may stay null.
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

    public String getShareOrderNo() {
        return shareOrderNo;
    }

    public void setShareOrderNo(String shareOrderNo) {
        this.shareOrderNo = shareOrderNo;
    }
}
