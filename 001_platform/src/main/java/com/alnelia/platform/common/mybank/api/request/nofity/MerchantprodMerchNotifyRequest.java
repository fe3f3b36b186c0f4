package com.alnelia.platform.common.mybank.api.request.nofity;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.MerchantprodMerchNotifyModel;
import com.alnelia.platform.common.mybank.domain.RequestHead;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class MerchantprodMerchNotifyRequest extends MybankResponse {

	private static final long serialVersionUID = 623234331891696246L;
	
	// This reference is bound by the nested class's root name "request", so the nested class must
	// keep its @XmlRootElement for this field to be filled.
	@XmlElementRef
	private MerchantprodMerchNotify merchantprodMerchNotify;

	public MerchantprodMerchNotify getMerchantprodMerchNotify() {
		return merchantprodMerchNotify;
	}

	public void setMerchantprodMerchNotify(
			MerchantprodMerchNotify merchantprodMerchNotify) {
		this.merchantprodMerchNotify = merchantprodMerchNotify;
	}

	// FIELD access lets JAXB set the private head and model directly. The setters are only for
	// code that builds this object by hand.
	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="request")
	public static class MerchantprodMerchNotify extends MybankObject {

		private static final long serialVersionUID = 352484418652976682L;
		
		@XmlElementRef
		private RequestHead requestHead;
		@XmlElementRef
		private MerchantprodMerchNotifyModel merchantprodMerchNotifyModel;
		public RequestHead getRequestHead() {
			return requestHead;
		}
		public void setRequestHead(RequestHead requestHead) {
			this.requestHead = requestHead;
		}
		public MerchantprodMerchNotifyModel getMerchantprodMerchNotifyModel() {
			return merchantprodMerchNotifyModel;
		}
		public void setMerchantprodMerchNotifyModel(
				MerchantprodMerchNotifyModel merchantprodMerchNotifyModel) {
			this.merchantprodMerchNotifyModel = merchantprodMerchNotifyModel;
		}
		
	}

	
}
