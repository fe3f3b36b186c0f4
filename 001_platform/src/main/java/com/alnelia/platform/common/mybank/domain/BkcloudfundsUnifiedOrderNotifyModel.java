/*
 * Field-less request body binding for a payment result notice; JAXB maps the body element but none
 * of its children.
 */
package com.alnelia.platform.common.mybank.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 支付结果通知报文体
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsUnifiedOrderNotifyModel extends RequestBody {

    private static final long serialVersionUID = 9139243787748785451L;

}
