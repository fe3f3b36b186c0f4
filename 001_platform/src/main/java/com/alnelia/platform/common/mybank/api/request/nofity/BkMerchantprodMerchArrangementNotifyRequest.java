package com.alnelia.platform.common.mybank.api.request.nofity;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.RequestHead;
import com.alnelia.platform.common.mybank.domain.model.notify.MerchantprodMerchArrangementNotifyModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class BkMerchantprodMerchArrangementNotifyRequest extends MybankResponse {

	private static final long serialVersionUID = 623234331891696246L;
	
	// The tag for this reference is set by MerchantprodMerchArrangementNotify's @XmlRootElement,
	// so the nested element must be named "request" for unmarshalling to fill it.
	@XmlElementRef
	private MerchantprodMerchArrangementNotify merchantprodMerchArrangementNotify;

	

	public MerchantprodMerchArrangementNotify getMerchantprodMerchArrangementNotify() {
		return merchantprodMerchArrangementNotify;
	}

	public void setMerchantprodMerchArrangementNotify(
			MerchantprodMerchArrangementNotify merchantprodMerchArrangementNotify) {
		this.merchantprodMerchArrangementNotify = merchantprodMerchArrangementNotify;
	}

	// Both the outer and the nested class use FIELD access, so JAXB binds the private fields of
	// each level directly. The head type here is RequestHead, unlike the reply classes, which use
	// ResponseHead.
	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="request")
	public static class MerchantprodMerchArrangementNotify extends MybankObject {

		private static final long serialVersionUID = 352484418652976682L;
		
		@XmlElementRef
		private RequestHead requestHead;
		@XmlElementRef
		private MerchantprodMerchArrangementNotifyModel merchantprodMerchArrangementNotifyModel;
		public RequestHead getRequestHead() {
			return requestHead;
		}
		public void setRequestHead(RequestHead requestHead) {
			this.requestHead = requestHead;
		}
		public MerchantprodMerchArrangementNotifyModel getMerchantprodMerchArrangementNotifyModel() {
			return merchantprodMerchArrangementNotifyModel;
		}
		public void setMerchantprodMerchArrangementNotifyModel(
				MerchantprodMerchArrangementNotifyModel merchantprodMerchArrangementNotifyModel) {
			this.merchantprodMerchArrangementNotifyModel = merchantprodMerchArrangementNotifyModel;
		}
		
	}
}
