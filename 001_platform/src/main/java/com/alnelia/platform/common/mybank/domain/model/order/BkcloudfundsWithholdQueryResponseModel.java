/*
 * JAXB binds the body root element of a withhold query response to this MybankObject subtype
 * through field access; apart from its serial version ID, it declares nothing.
 */
package com.alnelia.platform.common.mybank.domain.model.order;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 扣款查询返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsWithholdQueryResponseModel extends MybankObject {

    private static final long serialVersionUID = 1559548347943160357L;

}
