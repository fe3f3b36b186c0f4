/*
 * Binds the body part of a notify reply to XML under a root element named body, with a single
 * nested response-info element mapped from the field by JAXB.
 */
package com.alnelia.platform.common.mybank.api.response.notify;

import com.alnelia.platform.common.mybank.domain.RespInfo;
import com.alnelia.platform.common.mybank.domain.ResponseBody;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsNotifyResponseBody extends ResponseBody {

    private static final long serialVersionUID = 901058399373671796L;

    /**
     * This is an element reference, so the child tag comes from the RespInfo type's own root
     * binding and not from the field name.
     */
    @XmlElementRef
    private RespInfo  respInfo;

    /**
     * JAXB needs this no-argument constructor to create the body when it unmarshals.
     */
    public BkcloudfundsNotifyResponseBody() {
        super();
    }

    /**
     * @param respInfo
     */
    public BkcloudfundsNotifyResponseBody(RespInfo respInfo) {
        super();
        this.respInfo = respInfo;
    }

    /**
     * @return the respInfo
     */
    public RespInfo getRespInfo() {
        return respInfo;
    }

    /**
     * @param respInfo the respInfo to set
     */
    public void setRespInfo(RespInfo respInfo) {
        this.respInfo = respInfo;
    }

}
