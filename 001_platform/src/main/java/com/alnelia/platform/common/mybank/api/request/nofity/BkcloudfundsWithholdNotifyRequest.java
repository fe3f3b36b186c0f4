package com.alnelia.platform.common.mybank.api.request.nofity;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.RequestHead;
import com.alnelia.platform.common.mybank.domain.model.notify.BkcloudfundsWithholdNotifyModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 扣款结果通知
 */
@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class BkcloudfundsWithholdNotifyRequest extends MybankResponse {

	private static final long serialVersionUID = 8139656655934383560L;
	
	// The child element's name comes from BkcloudfundsWithholdNotify's @XmlRootElement, "request",
	// not from this field's name.
	@XmlElementRef
	private BkcloudfundsWithholdNotify bkcloudfundsWithholdNotify;

	public BkcloudfundsWithholdNotify getBkcloudfundsWithholdNotify() {
		return bkcloudfundsWithholdNotify;
	}

	public void setBkcloudfundsWithholdNotify(
			BkcloudfundsWithholdNotify bkcloudfundsWithholdNotify) {
		this.bkcloudfundsWithholdNotify = bkcloudfundsWithholdNotify;
	}

	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="request")
	public static class BkcloudfundsWithholdNotify extends MybankObject {
		private static final long serialVersionUID = -6976650530433355680L;
		@XmlElementRef
		private RequestHead requestHead;
		// The element name expected for this model is declared on BkcloudfundsWithholdNotifyModel
		// itself, which is imported from the notify model package.
		@XmlElementRef
		private BkcloudfundsWithholdNotifyModel bkcloudfundsWithholdNotifyModel;
		public RequestHead getRequestHead() {
			return requestHead;
		}
		public void setRequestHead(RequestHead requestHead) {
			this.requestHead = requestHead;
		}
		public BkcloudfundsWithholdNotifyModel getBkcloudfundsWithholdNotifyModel() {
			return bkcloudfundsWithholdNotifyModel;
		}
		public void setBkcloudfundsWithholdNotifyModel(
				BkcloudfundsWithholdNotifyModel bkcloudfundsWithholdNotifyModel) {
			this.bkcloudfundsWithholdNotifyModel = bkcloudfundsWithholdNotifyModel;
		}
		
		
	}
}
