/*
 * Turns the XML reply to a refund-share apply call into Java objects through JAXB. The outer type
 * binds the root document element. Its one field holds the nested type, which binds the response
 * element and carries the response head and the result model. Callers unmarshal the whole
 * document, then go down both getter levels; any element missing from the XML leaves its field
 * null.
 */
package com.alnelia.platform.common.mybank.api.response.ordershare.refund;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.ordershare.refund.BkcloudfundsRefundShareApplyResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Field access makes JAXB read and write the private fields directly, so the getters and setters
 * below serve callers only.
 */
@XmlRootElement(name = "document")
@XmlAccessorType(XmlAccessType.FIELD)
public class BkcloudfundsRefundShareApplyResponse extends MybankResponse {

    private static final long serialVersionUID = 7496460004426616443L;

    /**
     * An element reference takes its XML name from the nested type's root element annotation, so
     * this field matches a child element named response.
     */
    @XmlElementRef
    private BkcloudfundsRefundShareApply bkcloudfundsRefundShareApply;

    public BkcloudfundsRefundShareApply getBkcloudfundsRefundShareApply() {
        return bkcloudfundsRefundShareApply;
    }

    public void setBkcloudfundsRefundShareApply(BkcloudfundsRefundShareApply bkcloudfundsRefundShareApply) {
        this.bkcloudfundsRefundShareApply = bkcloudfundsRefundShareApply;
    }


    /**
     * Static so JAXB can build it through its implicit no-argument constructor without an outer
     * instance.
     */
    @XmlRootElement(name = "response")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class BkcloudfundsRefundShareApply extends MybankObject {


        private static final long serialVersionUID = -8015696103974130952L;

        @XmlElementRef
        private ResponseHead responseHead;

        /**
         * Matched by the element name declared on the model type, not by this field's name.
         */
        @XmlElementRef
        private BkcloudfundsRefundShareApplyResponseModel bkcloudfundsRefundShareApplyResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsRefundShareApplyResponseModel getBkcloudfundsRefundShareApplyResponseModel() {
            return bkcloudfundsRefundShareApplyResponseModel;
        }

        public void setBkcloudfundsRefundShareApplyResponseModel(BkcloudfundsRefundShareApplyResponseModel bkcloudfundsRefundShareApplyResponseModel) {
            this.bkcloudfundsRefundShareApplyResponseModel = bkcloudfundsRefundShareApplyResponseModel;
        }
    }
}
