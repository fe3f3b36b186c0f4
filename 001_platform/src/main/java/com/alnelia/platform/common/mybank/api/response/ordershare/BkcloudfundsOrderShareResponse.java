/*
 * Binds the XML reply to an order-share request. The document root wraps a single response
 * element, which contains the response head and the order-share result model. JAXB fills these
 * fields on unmarshalling. Readers go from the outer getter to the inner head and model getters.
 * Field access means the accessor methods are not used for the binding.
 */
package com.alnelia.platform.common.mybank.api.response.ordershare;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.ordershare.BkcloudfundsOrderShareResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 订单分账响应
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "document")
public class BkcloudfundsOrderShareResponse extends MybankResponse {
    private static final long serialVersionUID = -7529945506590413141L;

    /**
     * Because this is an element reference, the child tag is response, taken from the nested
     * class's root element and not from the field name.
     */
    @XmlElementRef
    private BkcloudfundsOrderShare bkcloudfundsOrderShare;

    /**
     * Returns null when no response element was present or set.
     */
    public BkcloudfundsOrderShare getBkcloudfundsOrderShare() {
        return bkcloudfundsOrderShare;
    }

    public void setBkcloudfundsOrderShare(
            BkcloudfundsOrderShare bkcloudfundsOrderShare) {
        this.bkcloudfundsOrderShare = bkcloudfundsOrderShare;
    }

    /**
     * response
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlRootElement(name = "response")
    public static class BkcloudfundsOrderShare extends MybankObject {

        private static final long serialVersionUID = -5488114087827084033L;
        /**
         * The head tag is resolved from the ResponseHead type's root binding. The head stays null
         * if the reply omits it.
         */
        @XmlElementRef
        private ResponseHead responseHead;
        
        /**
         * The result model is matched by its own class's root element name. The model is null if
         * the reply contains only the head.
         */
        @XmlElementRef
        private BkcloudfundsOrderShareResponseModel bkcloudfundsOrderShareResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsOrderShareResponseModel getBkcloudfundsOrderShareResponseModel() {
            return bkcloudfundsOrderShareResponseModel;
        }

        public void setBkcloudfundsOrderShareResponseModel(
                BkcloudfundsOrderShareResponseModel bkcloudfundsOrderShareResponseModel) {
            this.bkcloudfundsOrderShareResponseModel = bkcloudfundsOrderShareResponseModel;
        }

    }
}
