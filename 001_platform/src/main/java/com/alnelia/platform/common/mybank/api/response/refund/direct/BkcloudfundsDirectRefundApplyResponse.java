/*
 * Binds the XML reply of a direct refund apply call through JAXB. The root document element maps
 * to the outer type. Its response child maps to the nested type, which carries the response head
 * and the direct refund apply result model. Data flows one way, from XML into these fields, and
 * callers read it back through two levels of getters. Absent elements leave fields null.
 */
package com.alnelia.platform.common.mybank.api.response.refund.direct;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.refund.direct.BkcloudfundsDirectRefundApplyResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Bound to the root element document; FIELD access binds the private fields rather than the
 * accessors.
 */
@XmlRootElement(name = "document")
@XmlAccessorType(XmlAccessType.FIELD)
public class BkcloudfundsDirectRefundApplyResponse extends MybankResponse {

    private static final long serialVersionUID = -5229155822974116466L;

    /**
     * The element reference takes the response element name from the nested type's root
     * annotation.
     */
    @XmlElementRef
    private BkcloudfundsDirectRefundApply bkcloudfundsDirectRefundApply;

    public BkcloudfundsDirectRefundApply getBkcloudfundsDirectRefundApply() {
        return bkcloudfundsDirectRefundApply;
    }

    public void setBkcloudfundsDirectRefundApply(BkcloudfundsDirectRefundApply bkcloudfundsDirectRefundApply) {
        this.bkcloudfundsDirectRefundApply = bkcloudfundsDirectRefundApply;
    }

    /**
     * Static nested class so JAXB can instantiate it with its default constructor.
     */
    @XmlRootElement(name = "response")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class BkcloudfundsDirectRefundApply extends MybankObject {

        private static final long serialVersionUID = 8831302043030890112L;

        /**
         * Element name supplied by the root annotation on the head type.
         */
        @XmlElementRef
        private ResponseHead responseHead;

        /**
         * Matched by the model type's declared root element; stays null when that element is
         * missing.
         */
        @XmlElementRef
        private BkcloudfundsDirectRefundApplyResponseModel bkcloudfundsDirectRefundApplyResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsDirectRefundApplyResponseModel getBkcloudfundsDirectRefundApplyResponseModel() {
            return bkcloudfundsDirectRefundApplyResponseModel;
        }

        public void setBkcloudfundsDirectRefundApplyResponseModel(BkcloudfundsDirectRefundApplyResponseModel bkcloudfundsDirectRefundApplyResponseModel) {
            this.bkcloudfundsDirectRefundApplyResponseModel = bkcloudfundsDirectRefundApplyResponseModel;
        }
    }
}
