/*
 * Field-less JAXB binding for a response body element named body; unmarshalling maps no children
 * into it, and marshalling writes an empty body.
 */
package com.alnelia.platform.common.mybank.api.request.merchantprod.merch;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 小程序预注册返回
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class MerchantprodMerchAppletPreRegisterResponseModel extends MybankObject {

    private static final long serialVersionUID = 3193027920877281437L;

}
