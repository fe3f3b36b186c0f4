/*
 * Describes the XML reply to an order-share query. The root document element holds one response
 * element, and that element groups the response head with the order-share query result model. JAXB
 * binds the fields directly, so a reply is read by fetching the inner response object and then its
 * head and model. Setters let the same tree be built in code before marshalling.
 */
package com.alnelia.platform.common.mybank.api.response.ordershare;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.ordershare.BkcloudfundsOrderShareQueryResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 网商银行交易分账查询响应
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "document")
public class BkcloudfundsOrderShareQueryResponse extends MybankResponse {

    private static final long serialVersionUID = -483191147922969583L;

    /**
     * As an element reference, this field's tag is the nested class's root name, response, so the
     * structure is a response element under document.
     */
    @XmlElementRef
    private BkcloudfundsOrderShareQuery bkcloudfundsOrderShareQuery;

    /**
     * Returns null until a response element is unmarshalled or set.
     */
    public BkcloudfundsOrderShareQuery getBkcloudfundsOrderShareQuery() {
        return bkcloudfundsOrderShareQuery;
    }

    public void setBkcloudfundsOrderShareQuery(
            BkcloudfundsOrderShareQuery bkcloudfundsOrderShareQuery) {
        this.bkcloudfundsOrderShareQuery = bkcloudfundsOrderShareQuery;
    }

    /**
     * response
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlRootElement(name = "response")
    public static class BkcloudfundsOrderShareQuery extends MybankObject {

        private static final long serialVersionUID = 7195208764524387985L;

        /**
         * The head's element name comes from the ResponseHead class's root binding. The head is
         * left null if the reply has none.
         */
        @XmlElementRef
        private ResponseHead responseHead;

        /**
         * The query result model's tag comes from its own class. The model is null when that
         * element is absent.
         */
        @XmlElementRef
        private BkcloudfundsOrderShareQueryResponseModel bkcloudfundsOrderShareQueryResponseModel;

        public ResponseHead getResponseHead() {
            return responseHead;
        }

        public void setResponseHead(ResponseHead responseHead) {
            this.responseHead = responseHead;
        }

        public BkcloudfundsOrderShareQueryResponseModel getBkcloudfundsOrderShareQueryResponseModel() {
            return bkcloudfundsOrderShareQueryResponseModel;
        }

        public void setBkcloudfundsOrderShareQueryResponseModel(
                BkcloudfundsOrderShareQueryResponseModel bkcloudfundsOrderShareQueryResponseModel) {
            this.bkcloudfundsOrderShareQueryResponseModel = bkcloudfundsOrderShareQueryResponseModel;
        }

    }
}
