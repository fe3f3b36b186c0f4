/*
 * Receives the body element of a split-order response when JAXB unmarshals it, reading fields
 * directly. RespInfo is matched through XmlElementRef, so its element name comes from the RespInfo
 * type's own declaration, while OutTradeNo and ShareOrderNo are plain elements with no adapter.
 */
package com.alnelia.platform.common.mybank.domain.model.ordershare;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.domain.RespInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 设置分账挂单返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsOrderShareResponseModel extends MybankObject {

    private static final long serialVersionUID = 5465404034737096718L;

    /**
     * 详细返回内容
     */
    @XmlElementRef
    private RespInfo respInfo;
    /**
     * 商户系统内部的分账订单号
     **/
    @XmlElement(name = "OutTradeNo")
    private String outTradeNo;

    /**
     * 分账订单号
     **/
    @XmlElement(name = "ShareOrderNo")
    private String shareOrderNo;


    /**
     * Null if the response had no element matching RespInfo; an absent OutTradeNo or ShareOrderNo
     * likewise leaves its field null.
     */
    public RespInfo getRespInfo() {
        return respInfo;
    }

    public void setRespInfo(RespInfo respInfo) {
        this.respInfo = respInfo;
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
