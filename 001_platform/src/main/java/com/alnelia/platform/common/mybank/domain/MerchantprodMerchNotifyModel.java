/*
 * Field-less request body binding; JAXB reads or writes the body element but maps none of its
 * children.
 */
package com.alnelia.platform.common.mybank.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 开户申请结果通知报文体
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class MerchantprodMerchNotifyModel extends RequestBody {

    private static final long serialVersionUID = 371650744139087362L;

}
