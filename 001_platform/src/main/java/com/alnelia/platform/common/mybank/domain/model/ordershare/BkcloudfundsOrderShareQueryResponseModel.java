/*
 * JAXB binds the body root element of an order-share query response to this MybankObject subtype
 * through field access; apart from its serial version ID, it declares nothing.
 */
package com.alnelia.platform.common.mybank.domain.model.ordershare;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 分账信息查询返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsOrderShareQueryResponseModel extends MybankObject {

    private static final long serialVersionUID = -3725863448071323291L;

}
