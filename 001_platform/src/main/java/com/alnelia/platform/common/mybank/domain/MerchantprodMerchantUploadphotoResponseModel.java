/*
 * Binds a body element holding a nested response-info element plus PhotoUrl and OutTradeNo text
 * elements, and exposes them through plain accessors.
 */
package com.alnelia.platform.common.mybank.domain;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 实体上传平台返回
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class MerchantprodMerchantUploadphotoResponseModel extends MybankObject {
    private static final long serialVersionUID = 5923432244095803223L;

    @XmlElementRef
    private RespInfo respInfo;

    @XmlElement(name = "PhotoUrl")
    private String photoUrl;//商家照片地址

    @XmlElement(name = "OutTradeNo")
    private String outTradeNo;//原请求流水号

    public RespInfo getRespInfo() {
        return respInfo;
    }

    public void setRespInfo(RespInfo respInfo) {
        this.respInfo = respInfo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
