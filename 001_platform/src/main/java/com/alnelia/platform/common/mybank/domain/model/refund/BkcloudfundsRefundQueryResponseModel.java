/*
 * JAXB binds the body root element of a refund query response to this MybankObject subtype through
 * field access; apart from its serial version ID, it declares nothing.
 */
package com.alnelia.platform.common.mybank.domain.model.refund;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 退款查询返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsRefundQueryResponseModel extends MybankObject {

    private static final long serialVersionUID = -4042220731987322862L;

}
