package com.alnelia.platform.common.mybank.api.request.merchantprod.merch;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB read and write the private fields directly, so the getters and setters
 * play no part in binding and may change without affecting the XML.
 */
@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class MerchantprodMerchAppletPreRegisterResponse extends MybankResponse {

	private static final long serialVersionUID = -4735708539318970547L;

	// @XmlElementRef takes the child element name from the referenced class's @XmlRootElement,
	// which is "response" here, so renaming this field leaves the XML unchanged.
	@XmlElementRef
	private MerchantprodMerchAppletPreRegister merchantprodMerchAppletPreRegister;
	
	public MerchantprodMerchAppletPreRegister getMerchantprodMerchAppletPreRegister() {
		return merchantprodMerchAppletPreRegister;
	}

	public void setMerchantprodMerchAppletPreRegister(
			MerchantprodMerchAppletPreRegister merchantprodMerchAppletPreRegister) {
		this.merchantprodMerchAppletPreRegister = merchantprodMerchAppletPreRegister;
	}

	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="response")
	public static class MerchantprodMerchAppletPreRegister extends MybankObject {
		private static final long serialVersionUID = 5052713063611608619L;
		// The head and the model come in as sibling elements under <response>, and their tag names
		// are set by the annotations on their own classes.
		@XmlElementRef
		private ResponseHead responseHead;
		@XmlElementRef
		private MerchantprodMerchAppletPreRegisterResponseModel merchantprodMerchAppletPreRegisterResponseModel;
		public ResponseHead getResponseHead() {
			return responseHead;
		}
		public void setResponseHead(ResponseHead responseHead) {
			this.responseHead = responseHead;
		}
		public MerchantprodMerchAppletPreRegisterResponseModel getMerchantprodMerchAppletPreRegisterResponseModel() {
			return merchantprodMerchAppletPreRegisterResponseModel;
		}
		public void setMerchantprodMerchAppletPreRegisterResponseModel(
				MerchantprodMerchAppletPreRegisterResponseModel merchantprodMerchAppletPreRegisterResponseModel) {
			this.merchantprodMerchAppletPreRegisterResponseModel = merchantprodMerchAppletPreRegisterResponseModel;
		}
		
	}
}
