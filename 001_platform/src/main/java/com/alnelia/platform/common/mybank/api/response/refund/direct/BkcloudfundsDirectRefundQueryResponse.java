/*
 * Turns the XML reply to a direct refund query into objects through JAXB. The outer type binds the
 * root document element. Its single field holds the nested type bound to the response element.
 * That nested type keeps the response head and the direct refund query result model. Unmarshal the
 * whole document first, then read head and model through the nested object; omitted elements yield
 * null fields.
 */
package com.alnelia.platform.common.mybank.api.response.refund.direct;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.refund.direct.BkcloudfundsDirectRefundQueryResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB bind the private fields directly and skip the getters and setters.
 */
@XmlRootElement(name = "document")
@XmlAccessorType(XmlAccessType.FIELD)
public class BkcloudfundsDirectRefundQueryResponse extends MybankResponse {

    private static final long serialVersionUID = -1195031213931055915L;

    /**
     * Resolved through the nested type's root annotation, so it matches a child element named
     * response.
     */
    @XmlElementRef
    private BkcloudfundsDirectRefundQuery bkcloudfundsDirectRefundQuery;

    public BkcloudfundsDirectRefundQuery getBkcloudfundsDirectRefundQuery() {
        return bkcloudfundsDirectRefundQuery;
    }

    public void setBkcloudfundsDirectRefundQuery(BkcloudfundsDirectRefundQuery bkcloudfundsDirectRefundQuery) {
        this.bkcloudfundsDirectRefundQuery = bkcloudfundsDirectRefundQuery;
    }


    /**
     * Static so JAXB can create it with no enclosing outer instance.
     */
    @XmlRootElement(name = "response")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class BkcloudfundsDirectRefundQuery extends MybankObject {

        /**
         * Serialization identity of the nested type; changing it stops old serialized instances
         * from being read back.
         */
        private static final long serialVersionUID = -1715144387997807600L;

        @XmlElementRef
        private ResponseHead responseHead;

        /**
         * Bound by the root element name on the model type, not by this field's name.
         */
        @XmlElementRef
        private BkcloudfundsDirectRefundQueryResponseModel bkcloudfundsDirectRefundQueryResponseModel;

        /**
         * Returns null when the reply had no head element.
         */
        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsDirectRefundQueryResponseModel getBkcloudfundsDirectRefundQueryResponseModel() {
            return bkcloudfundsDirectRefundQueryResponseModel;
        }

        public void setBkcloudfundsDirectRefundQueryResponseModel(BkcloudfundsDirectRefundQueryResponseModel bkcloudfundsDirectRefundQueryResponseModel) {
            this.bkcloudfundsDirectRefundQueryResponseModel = bkcloudfundsDirectRefundQueryResponseModel;
        }
    }
}
