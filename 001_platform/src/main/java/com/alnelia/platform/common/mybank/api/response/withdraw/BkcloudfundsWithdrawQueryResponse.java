/*
 * Converts the XML reply of the withdrawal-query call into objects: the document root holds one
 * response element, which holds a response head and the query model. With field access JAXB sets
 * the fields straight from the XML, and the getters and setters are what calling code uses after
 * unmarshalling. A caller reads getBkcloudfundsWithdrawQuery() first and then the head or the
 * model, and any of these is null when the matching element is not in the reply.
 */
package com.alnelia.platform.common.mybank.api.response.withdraw;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.withdraw.BkcloudfundsWithdrawQueryResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlRootElement(name="document")
/**
 * 提现查询接口 响应对象
 *
 */
public class BkcloudfundsWithdrawQueryResponse extends MybankResponse {

	private static final long serialVersionUID = -6068655005490433216L;

	@XmlElementRef
	private BkcloudfundsWithdrawQuery bkcloudfundsWithdrawQuery;
	

	public BkcloudfundsWithdrawQuery getBkcloudfundsWithdrawQuery() {
		return bkcloudfundsWithdrawQuery;
	}

	public void setBkcloudfundsWithdrawQuery(
			BkcloudfundsWithdrawQuery bkcloudfundsWithdrawQuery) {
		this.bkcloudfundsWithdrawQuery = bkcloudfundsWithdrawQuery;
	}



	/**
	 * 提现查询接口 as response
	 *
	 * <p/>
	 */
	@XmlAccessorType(value=XmlAccessType.FIELD)
	@XmlRootElement(name="response")
	public static class BkcloudfundsWithdrawQuery extends MybankObject {

		private static final long serialVersionUID = 2129534144130853315L;
		/**
		 * Both fields are resolved by the root element names on ResponseHead and the query model
		 * class, so the order of the two elements in the XML does not depend on these
		 * declarations.
		 */
		@XmlElementRef
		private ResponseHead responseHead;
		@XmlElementRef
		private BkcloudfundsWithdrawQueryResponseModel bkcloudfundsWithdrawQueryResponseModel;

		public ResponseHead getResponseHead() {
			return responseHead;
		}

		public void setResponseHead(ResponseHead responseHead) {
			this.responseHead = responseHead;
		}

		public BkcloudfundsWithdrawQueryResponseModel getBkcloudfundsWithdrawQueryResponseModel() {
			return bkcloudfundsWithdrawQueryResponseModel;
		}

		public void setBkcloudfundsWithdrawQueryResponseModel(
				BkcloudfundsWithdrawQueryResponseModel bkcloudfundsWithdrawQueryResponseModel) {
			this.bkcloudfundsWithdrawQueryResponseModel = bkcloudfundsWithdrawQueryResponseModel;
		}
		

	}

}
