package com.alnelia.platform.common.mybank.api.request.nofity;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.RequestHead;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * CloudFunds 订单分账通知
 */
@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class BkcloudfundsOrderShareNotifyRequest extends MybankResponse {

	private static final long serialVersionUID = -4631811415545066244L;
	@XmlElementRef
	private BkcloudfundsOrderShareNotify bkcloudfundsOrderShareNotify;
	public BkcloudfundsOrderShareNotify getBkcloudfundsOrderShareNotify() {
		return bkcloudfundsOrderShareNotify;
	}
	public void setBkcloudfundsOrderShareNotify(
			BkcloudfundsOrderShareNotify bkcloudfundsOrderShareNotify) {
		this.bkcloudfundsOrderShareNotify = bkcloudfundsOrderShareNotify;
	}
	
	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="request")
	public static class BkcloudfundsOrderShareNotify extends MybankObject {
		private static final long serialVersionUID = 2025706858789408554L;
		@XmlElementRef
		private RequestHead requestHead;
		// This field name begins with an uppercase letter and so reads like the type name. Under
		// FIELD access that does not matter to JAXB, because the tag comes from the model class's
		// own annotation.
		@XmlElementRef
		private BkcloudfundsOrderShareNotifyModel BkcloudfundsOrderShareNotifyModel;
		public RequestHead getRequestHead() {
			return requestHead;
		}
		public void setRequestHead(RequestHead requestHead) {
			this.requestHead = requestHead;
		}
		public BkcloudfundsOrderShareNotifyModel getBkcloudfundsOrderShareNotifyModel() {
			return BkcloudfundsOrderShareNotifyModel;
		}
		public void setBkcloudfundsOrderShareNotifyModel(
				BkcloudfundsOrderShareNotifyModel bkcloudfundsOrderShareNotifyModel) {
			// The parameter starts lowercase and the field uppercase, so this unqualified name
			// refers to the field and the assignment stores the argument.
			BkcloudfundsOrderShareNotifyModel = bkcloudfundsOrderShareNotifyModel;
		}
		
	}
}
