/*
 * Binds the XML reply to a refund query through JAXB. The outer type matches the root document
 * element. The nested type matches the response element within it and carries the response head
 * and the refund query result model. Callers unmarshal the document, then read the head and model
 * through the nested object. Any element the reply omits leaves its field null.
 */
package com.alnelia.platform.common.mybank.api.response.refund;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.refund.BkcloudfundsRefundQueryResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access binds the private fields themselves, so renaming a field does not change the XML
 * mapping of these element references.
 */
@XmlRootElement(name = "document")
@XmlAccessorType(XmlAccessType.FIELD)
public class BkcloudfundsRefundQueryResponse extends MybankResponse {

    private static final long serialVersionUID = 6900217743159648086L;

    /**
     * Points at the nested type, whose root annotation gives the element name response.
     */
    @XmlElementRef
    private BkcloudfundsRefundQuery bkcloudfundsRefundQuery;

    public BkcloudfundsRefundQuery getBkcloudfundsRefundQuery() {
        return bkcloudfundsRefundQuery;
    }

    public void setBkcloudfundsRefundQuery(BkcloudfundsRefundQuery bkcloudfundsRefundQuery) {
        this.bkcloudfundsRefundQuery = bkcloudfundsRefundQuery;
    }

    /**
     * Must stay static: JAXB needs to construct it without an instance of the outer class.
     */
    @XmlRootElement(name = "response")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class BkcloudfundsRefundQuery extends MybankObject {

        /**
         * Separate serialization identity for the nested type, independent of the outer one.
         */
        private static final long serialVersionUID = 4026391441895431615L;

        /**
         * Filled from the child element named by the head type's root annotation.
         */
        @XmlElementRef
        private ResponseHead responseHead;

        @XmlElementRef
        private BkcloudfundsRefundQueryResponseModel bkcloudfundsRefundQueryResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsRefundQueryResponseModel getBkcloudfundsRefundQueryResponseModel() {
            return bkcloudfundsRefundQueryResponseModel;
        }

        public void setBkcloudfundsRefundQueryResponseModel(BkcloudfundsRefundQueryResponseModel bkcloudfundsRefundQueryResponseModel) {
            this.bkcloudfundsRefundQueryResponseModel = bkcloudfundsRefundQueryResponseModel;
        }
    }
}
