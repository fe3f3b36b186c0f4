package com.alnelia.platform.common.mybank.api.request.merchantprod.merch;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.MerchantprodMerchantUploadphotoResponseModel;
import com.alnelia.platform.common.mybank.domain.ResponseHead;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class MerchantprodMerchantUploadphotoResponse extends MybankResponse {

	private static final long serialVersionUID = -801391855214686708L;
	// The field and accessor names are shorter than the class name. Binding still relies on the
	// nested class's @XmlRootElement name, "response", so the shorter names have no effect on the
	// XML.
	@XmlElementRef
	private MerchantprodMerchantUploadphoto merchantUploadphoto;
	
	public MerchantprodMerchantUploadphoto getMerchantUploadphoto() {
		return merchantUploadphoto;
	}

	public void setMerchantUploadphoto(MerchantprodMerchantUploadphoto merchantUploadphoto) {
		this.merchantUploadphoto = merchantUploadphoto;
	}
	
	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="response")
	public static class MerchantprodMerchantUploadphoto extends MybankObject {
		private static final long serialVersionUID = 7727430680239228252L;
		@XmlElementRef
		private ResponseHead responseHead;
		// Under FIELD access this private field is filled by reflection during unmarshalling, with
		// no setter call. It stays null when the reply has no matching model element.
		@XmlElementRef
		private MerchantprodMerchantUploadphotoResponseModel merchantUploadphotoResponseModel;
		public ResponseHead getResponseHead() {
			return responseHead;
		}
		public void setResponseHead(ResponseHead responseHead) {
			this.responseHead = responseHead;
		}
		public MerchantprodMerchantUploadphotoResponseModel getMerchantUploadphotoResponseModel() {
			return merchantUploadphotoResponseModel;
		}
		public void setMerchantUploadphotoResponseModel(
				MerchantprodMerchantUploadphotoResponseModel merchantUploadphotoResponseModel) {
			this.merchantUploadphotoResponseModel = merchantUploadphotoResponseModel;
		}
	}
}
