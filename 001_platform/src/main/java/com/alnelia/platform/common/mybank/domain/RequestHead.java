/*
 * JAXB binding of the head element of incoming bank messages, mapping capitalized children such as
 * Version and ReqMsgId onto fields; JAXB fills the fields directly through field access, and only
 * getters are exposed, which the reply builder reads to echo each value.
 */
package com.alnelia.platform.common.mybank.domain;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 请求报文头（网商银行发来的通知也带此报文头）
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "head")
public class RequestHead extends MybankObject {

    private static final long serialVersionUID = -4463405187613846352L;

    /**
     * 接口版本号
     */
    @XmlElement(name = "Version")
    private String version;

    /**
     * 应用ID
     */
    @XmlElement(name = "Appid")
    private String appid;

    /**
     * 接口代码（回调处理类码）
     */
    @XmlElement(name = "Function")
    private String function;

    /**
     * 报文唯一标识
     */
    @XmlElement(name = "ReqMsgId")
    private String reqMsgId;

    /**
     * 字符编码
     */
    @XmlElement(name = "InputCharset")
    private String inputCharset;

    /**
     * 保留字段
     */
    @XmlElement(name = "Reserve")
    private String reserve;

    /**
     * 签名方式
     */
    @XmlElement(name = "SignType")
    private String signType;

    /**
     * No setters: a head made with new keeps every field null until filled by unmarshalling.
     */
    public String getVersion() {
        return version;
    }

    public String getAppid() {
        return appid;
    }

    public String getFunction() {
        return function;
    }

    /**
     * Echoed unchanged into the reply head's ReqMsgId.
     */
    public String getReqMsgId() {
        return reqMsgId;
    }

    public String getInputCharset() {
        return inputCharset;
    }

    public String getReserve() {
        return reserve;
    }

    /**
     * An element missing from the message leaves its field null here.
     */
    public String getSignType() {
        return signType;
    }
}
