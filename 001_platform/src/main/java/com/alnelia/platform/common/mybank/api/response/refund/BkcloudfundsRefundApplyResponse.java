/*
 * Maps the XML reply of a refund apply call onto objects through JAXB. A root document element
 * wraps a response element. The response element holds the response head and the refund apply
 * result model. Unmarshalling fills the outer field with the nested object, and the nested
 * object's two fields with head and model. A missing element leaves the matching field null, so
 * callers check each level before reading it.
 */
package com.alnelia.platform.common.mybank.api.response.refund;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.refund.BkcloudfundsRefundApplyResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root binding for the whole reply; fields are bound directly because the access type is FIELD.
 */
@XmlRootElement(name = "document")
@XmlAccessorType(XmlAccessType.FIELD)
public class BkcloudfundsRefundApplyResponse extends MybankResponse {

    /**
     * Serialization identity of the outer type; changing it stops instances serialized under the
     * old value from being read back.
     */
    private static final long serialVersionUID = -448733274047363029L;

    /**
     * The element reference resolves to the response element named on the nested type's root
     * annotation.
     */
    @XmlElementRef
    private BkcloudfundsRefundApply bkcloudfundsRefundApply;

    public BkcloudfundsRefundApply getBkcloudfundsRefundApply() {
        return bkcloudfundsRefundApply;
    }

    public void setBkcloudfundsRefundApply(BkcloudfundsRefundApply bkcloudfundsRefundApply) {
        this.bkcloudfundsRefundApply = bkcloudfundsRefundApply;
    }

    /**
     * Static nested type so JAXB can create it on its own during unmarshalling.
     */
    @XmlRootElement(name = "response")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class BkcloudfundsRefundApply extends MybankObject {

        private static final long serialVersionUID = -7442378561211515401L;

        @XmlElementRef
        private ResponseHead responseHead;

        /**
         * Bound by the root element name that the model type itself declares.
         */
        @XmlElementRef
        private BkcloudfundsRefundApplyResponseModel bkcloudfundsRefundApplyResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsRefundApplyResponseModel getBkcloudfundsRefundApplyResponseModel() {
            return bkcloudfundsRefundApplyResponseModel;
        }

        public void setBkcloudfundsRefundApplyResponseModel(BkcloudfundsRefundApplyResponseModel bkcloudfundsRefundApplyResponseModel) {
            this.bkcloudfundsRefundApplyResponseModel = bkcloudfundsRefundApplyResponseModel;
        }
    }

}
