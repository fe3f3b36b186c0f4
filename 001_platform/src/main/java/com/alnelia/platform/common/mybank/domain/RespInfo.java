/*
 * JAXB binding of the RespInfo element with ResultStatus, ResultCode and ResultMsg children; it
 * has no getters, so its values leave only by marshalling.
 */
package com.alnelia.platform.common.mybank.domain;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 返回码组件
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "RespInfo")
public class RespInfo extends MybankObject {

    private static final long serialVersionUID = 3394178513240651870L;

    /**
     * 处理状态（S：成功，F：失败）
     */
    @XmlElement(name = "ResultStatus")
    private String resultStatus;

    /**
     * 返回码
     */
    @XmlElement(name = "ResultCode")
    private String resultCode;

    /**
     * 返回信息
     */
    @XmlElement(name = "ResultMsg")
    private String resultMsg;

    /**
     * JAXB needs a no-argument constructor to create the object during unmarshalling.
     */
    public RespInfo() {
        super();
    }

    /**
     * Example: S, 0000, SUCCESS marshals as ResultStatus S, ResultCode 0000, ResultMsg SUCCESS.
     */
    public RespInfo(String resultStatus, String resultCode, String resultMsg) {
        super();
        this.resultStatus = resultStatus;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }
}
