/*
 * JAXB binds the body root element of a withdrawal confirm response to this MybankObject subtype
 * through field access; apart from its serial version ID, it declares nothing.
 */
package com.alnelia.platform.common.mybank.domain.model.withdraw;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 提现确认返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsWithdrawApplyConfirmResponseModel extends MybankObject {

    private static final long serialVersionUID = 7826260705662675745L;

}
