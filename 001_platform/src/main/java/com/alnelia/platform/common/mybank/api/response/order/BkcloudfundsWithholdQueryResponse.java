/*
 * Defines how a reply to a withhold query is read from and written to XML. The outer document
 * element holds a single response element. That element carries the common response head beside
 * the query result model. JAXB fills the fields directly, so a caller first takes the inner
 * response object and then reads the head or the model from it.
 */
package com.alnelia.platform.common.mybank.api.response.order;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.order.BkcloudfundsWithholdQueryResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 网商银行综合委托代扣查询响应
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "document")
public class BkcloudfundsWithholdQueryResponse extends MybankResponse {
    private static final long serialVersionUID = -6068655005490433216L;

    /**
     * The tag here is not the field name but the root name declared on the nested class, response,
     * because this is an element reference.
     */
    @XmlElementRef
    private BkcloudfundsWithholdQuery bkcloudfundsWithholdQuery;

    /**
     * Returns null if the document held no response element.
     */
    public BkcloudfundsWithholdQuery getBkcloudfundsWithholdQuery() {
        return bkcloudfundsWithholdQuery;
    }

    public void setBkcloudfundsWithholdQuery(
            BkcloudfundsWithholdQuery bkcloudfundsWithholdQuery) {
        this.bkcloudfundsWithholdQuery = bkcloudfundsWithholdQuery;
    }

    /**
     * response
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlRootElement(name = "response")
    public static class BkcloudfundsWithholdQuery extends MybankObject {

        private static final long serialVersionUID = 2129534144130853315L;
        /**
         * The head comes from the ResponseHead type's root binding. It is null after unmarshalling
         * if the reply had no head element.
         */
        @XmlElementRef
        private ResponseHead responseHead;

        /**
         * The query result model is matched by its own class's root element name. The model may be
         * null, for example when the reply carries only a head.
         */
        @XmlElementRef
        private BkcloudfundsWithholdQueryResponseModel bkcloudfundsWithholdQueryResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsWithholdQueryResponseModel getBkcloudfundsWithholdQueryResponseModel() {
            return bkcloudfundsWithholdQueryResponseModel;
        }

        public void setBkcloudfundsWithholdQueryResponseModel(
                BkcloudfundsWithholdQueryResponseModel bkcloudfundsWithholdQueryResponseModel) {
            this.bkcloudfundsWithholdQueryResponseModel = bkcloudfundsWithholdQueryResponseModel;
        }

    }
}
