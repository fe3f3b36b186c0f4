/*
 * Write-only JAXB binding of the reply head element: the same child names as the request head plus
 * RespTime and RespTimeZone, each set through a setter and written by field access when the reply
 * is marshalled.
 */
package com.alnelia.platform.common.mybank.domain;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 响应报文头
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "head")
public class ResponseHead extends MybankObject {

    private static final long serialVersionUID = 8000587416227403851L;

    /**
     * Child names match the request head so echoed values land under the same tags.
     */
    @XmlElement(name = "Version")
    private String version;

    @XmlElement(name = "Appid")
    private String appid;

    @XmlElement(name = "Function")
    private String function;

    /**
     * 响应时间（yyyyMMddHHmmss）
     */
    @XmlElement(name = "RespTime")
    private String respTime;

    /**
     * 响应时区
     */
    @XmlElement(name = "RespTimeZone")
    private String respTimeZone;

    /**
     * 对应请求的报文唯一标识
     */
    @XmlElement(name = "ReqMsgId")
    private String reqMsgId;

    @XmlElement(name = "InputCharset")
    private String inputCharset;

    @XmlElement(name = "Reserve")
    private String reserve;

    @XmlElement(name = "SignType")
    private String signType;

    /**
     * Setters store values unchecked; a field left null is omitted when marshalled.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    /**
     * Expects yyyyMMddHHmmss text, fourteen digits; a time of 10:30:00 ends in 103000.
     */
    public void setRespTime(String respTime) {
        this.respTime = respTime;
    }

    /**
     * Holds the zone text as configured, for example UTC+8; the reply builder passes the zone it
     * formatted RespTime in.
     */
    public void setRespTimeZone(String respTimeZone) {
        this.respTimeZone = respTimeZone;
    }

    public void setReqMsgId(String reqMsgId) {
        this.reqMsgId = reqMsgId;
    }

    public void setInputCharset(String inputCharset) {
        this.inputCharset = inputCharset;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
