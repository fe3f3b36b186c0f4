/*
 * Gives the XML shape of the reply to a withhold apply call. A document root wraps one response
 * element, which in turn holds a response head and the apply result model. JAXB builds the nested
 * objects when a reply is unmarshalled. Callers reach the result through the outer getter and then
 * the inner getters. Because access is by field, the getters and setters play no part in the
 * binding.
 */
package com.alnelia.platform.common.mybank.api.response.order;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.order.BkcloudfundsOrderWithholdApplyResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 申请响应
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "document")
public class BkcloudfundsOrderWithholdApplyResponse extends MybankResponse {
    private static final long serialVersionUID = 4457849901722960263L;

    /**
     * This is an element reference, so the tag is taken from the nested class's root name,
     * response, giving a response element inside document.
     */
    @XmlElementRef
    private BkcloudfundsOrderWithholdApply bkcloudfundsOrderWithholdApply;

    /**
     * Returns null if no response element was read or set.
     */
    public BkcloudfundsOrderWithholdApply getBkcloudfundsOrderWithholdApply() {
        return bkcloudfundsOrderWithholdApply;
    }

    public void setBkcloudfundsOrderWithholdApply(
            BkcloudfundsOrderWithholdApply bkcloudfundsOrderWithholdApply) {
        this.bkcloudfundsOrderWithholdApply = bkcloudfundsOrderWithholdApply;
    }

    /**
     * response
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlRootElement(name = "response")
    public static class BkcloudfundsOrderWithholdApply extends MybankObject {

        private static final long serialVersionUID = 4084802301880173888L;
        /**
         * Both members are element references, so their tags come from the ResponseHead and model
         * classes' own root bindings. Either one stays null when the reply lacks that element.
         */
        @XmlElementRef
        private ResponseHead responseHead;

        @XmlElementRef
        private BkcloudfundsOrderWithholdApplyResponseModel bkcloudfundsOrderWithholdApplyResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsOrderWithholdApplyResponseModel getBkcloudfundsOrderWithholdApplyResponseModel() {
            return bkcloudfundsOrderWithholdApplyResponseModel;
        }

        public void setBkcloudfundsOrderWithholdApplyResponseModel(
                BkcloudfundsOrderWithholdApplyResponseModel bkcloudfundsOrderWithholdApplyResponseModel) {
            this.bkcloudfundsOrderWithholdApplyResponseModel = bkcloudfundsOrderWithholdApplyResponseModel;
        }

    }
}
