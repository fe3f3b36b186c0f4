/*
 * Binds the XML reply to a refund-share query through JAXB. The outer type is bound to the root
 * document element, and its nested type is bound to the response element inside it. The nested
 * type holds the response head and the query result model. A caller unmarshals the document and
 * reads the head and model through the nested object; elements absent from the XML stay null.
 */
package com.alnelia.platform.common.mybank.api.response.ordershare.refund;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.ordershare.refund.BkcloudfundsRefundShareQueryResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With field access, JAXB binds the private fields and ignores the accessor methods.
 */
@XmlRootElement(name = "document")
@XmlAccessorType(XmlAccessType.FIELD)
public class BkcloudfundsRefundShareQueryResponse extends MybankResponse {

    private static final long serialVersionUID = 4481488210712321059L;
    /**
     * Because this is an element reference, the child element's name comes from the nested type's
     * own root annotation, which is response.
     */
    @XmlElementRef
    private BkcloudfundsRefundShareQuery bkcloudfundsRefundShareQuery;

    public BkcloudfundsRefundShareQuery getBkcloudfundsRefundShareQuery() {
        return bkcloudfundsRefundShareQuery;
    }

    public void setBkcloudfundsRefundShareQuery(BkcloudfundsRefundShareQuery bkcloudfundsRefundShareQuery) {
        this.bkcloudfundsRefundShareQuery = bkcloudfundsRefundShareQuery;
    }


    /**
     * Declared static because JAXB cannot instantiate a non-static inner class, which needs an
     * enclosing instance.
     */
    @XmlRootElement(name = "response")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class BkcloudfundsRefundShareQuery extends MybankObject {

        private static final long serialVersionUID = -1750249221366621331L;

        /**
         * The XML element name for this field comes from the root annotation on the head type.
         */
        @XmlElementRef
        private ResponseHead responseHead;

        /**
         * Null after unmarshalling when the reply carries no element for the model type.
         */
        @XmlElementRef
        private BkcloudfundsRefundShareQueryResponseModel bkcloudfundsRefundShareQueryResponseModel;


        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsRefundShareQueryResponseModel getBkcloudfundsRefundShareQueryResponseModel() {
            return bkcloudfundsRefundShareQueryResponseModel;
        }

        public void setBkcloudfundsRefundShareQueryResponseModel(BkcloudfundsRefundShareQueryResponseModel bkcloudfundsRefundShareQueryResponseModel) {
            this.bkcloudfundsRefundShareQueryResponseModel = bkcloudfundsRefundShareQueryResponseModel;
        }
    }
}
