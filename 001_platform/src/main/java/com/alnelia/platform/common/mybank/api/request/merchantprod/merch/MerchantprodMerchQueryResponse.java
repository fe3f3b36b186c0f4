package com.alnelia.platform.common.mybank.api.request.merchantprod.merch;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class MerchantprodMerchQueryResponse extends MybankResponse {

	private static final long serialVersionUID = 7888279600899344424L;
	
	// The element bound here is named by MerchantprodMerchQuery's own @XmlRootElement, "response",
	// not by this field. The nested class must keep that annotation for the reference to resolve.
	@XmlElementRef
	private MerchantprodMerchQuery merchantprodMerchQuery;

	public MerchantprodMerchQuery getMerchantprodMerchQuery() {
		return merchantprodMerchQuery;
	}

	public void setMerchantprodMerchQuery(
			MerchantprodMerchQuery merchantprodMerchQuery) {
		this.merchantprodMerchQuery = merchantprodMerchQuery;
	}

	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="response")
	public static class MerchantprodMerchQuery extends MybankObject {
		private static final long serialVersionUID = -3278126860490756508L;
		@XmlElementRef
		private ResponseHead responseHead;
		// The model's tag name comes from MerchantprodMerchQueryResponseModel's own root
		// annotation. The order of the two fields here does not set which element is expected
		// first when reading.
		@XmlElementRef
		private MerchantprodMerchQueryResponseModel merchantprodMerchQueryResponseModel;
		public ResponseHead getResponseHead() {
			return responseHead;
		}
		public void setResponseHead(ResponseHead responseHead) {
			this.responseHead = responseHead;
		}
		public MerchantprodMerchQueryResponseModel getMerchantprodMerchQueryResponseModel() {
			return merchantprodMerchQueryResponseModel;
		}
		public void setMerchantprodMerchQueryResponseModel(
				MerchantprodMerchQueryResponseModel merchantprodMerchQueryResponseModel) {
			this.merchantprodMerchQueryResponseModel = merchantprodMerchQueryResponseModel;
		}
		
	}

}
