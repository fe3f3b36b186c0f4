/*
 * JAXB binds the body root element of a direct refund apply response to this MybankObject subtype
 * through field access; apart from its serial version ID, it declares nothing at all.
 */
package com.alnelia.platform.common.mybank.domain.model.refund.direct;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 直接退款申请返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsDirectRefundApplyResponseModel extends MybankObject {

    private static final long serialVersionUID = -6726483519569094986L;

}
