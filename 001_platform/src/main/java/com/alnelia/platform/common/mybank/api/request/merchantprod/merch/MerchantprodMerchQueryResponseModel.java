/*
 * Field-less JAXB binding of a body element for a merchant query reply; no child values are mapped
 * in either direction.
 */
package com.alnelia.platform.common.mybank.api.request.merchantprod.merch;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 商户信息查询返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class MerchantprodMerchQueryResponseModel extends MybankObject {

    private static final long serialVersionUID = 3745068143999219100L;

}
