/*
 * JAXB maps a withhold result notification's body root element onto this RequestBody subtype,
 * using direct field access instead of getters; the class adds no fields of its own.
 */
package com.alnelia.platform.common.mybank.domain.model.notify;

import com.alnelia.platform.common.mybank.domain.RequestBody;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 扣款结果通知报文体
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsWithholdNotifyModel extends RequestBody {

    private static final long serialVersionUID = -528981545275509906L;

}
