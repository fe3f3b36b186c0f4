/*
 * JAXB binds the body root element of a direct refund query response to this MybankObject subtype
 * through field access; apart from its serial version ID, it declares nothing at all.
 */
package com.alnelia.platform.common.mybank.domain.model.refund.direct;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 直接退款查询返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsDirectRefundQueryResponseModel extends MybankObject {

    private static final long serialVersionUID = -5217415693756680651L;

}
