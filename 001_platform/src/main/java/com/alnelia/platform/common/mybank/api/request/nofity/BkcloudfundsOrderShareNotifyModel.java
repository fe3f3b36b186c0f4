/*
 * Field-less body binding built on the JAXB-transient request body base, so its XML element is
 * body with no mapped children.
 */
package com.alnelia.platform.common.mybank.api.request.nofity;

import com.alnelia.platform.common.mybank.domain.RequestBody;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 订单分账通知报文体
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsOrderShareNotifyModel extends RequestBody {

    private static final long serialVersionUID = -7457158346969854526L;

}
