/*
 * Binds a refund notification with JAXB. The document root holds a nested <request> element whose
 * RequestHead and BkcloudfundsRefundNotifyModel are filled during unmarshalling. Reading the
 * refund data goes through getBkcloudfundsRefundNotify and then getBkcloudfundsRefundNotifyModel,
 * and each step returns null if its element was missing.
 */
package com.alnelia.platform.common.mybank.api.request.nofity;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.RequestHead;
import com.alnelia.platform.common.mybank.domain.model.notify.BkcloudfundsRefundNotifyModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 退款通知
 */
@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class BkcloudfundsRefundNotifyRequest extends MybankResponse {

	private static final long serialVersionUID = 4561115175865306941L;
	
	// The nested element name is taken from BkcloudfundsRefundNotify's @XmlRootElement, "request",
	// so the field name does not shape the XML.
	@XmlElementRef
	private BkcloudfundsRefundNotify bkcloudfundsRefundNotify;

	public BkcloudfundsRefundNotify getBkcloudfundsRefundNotify() {
		return bkcloudfundsRefundNotify;
	}

	public void setBkcloudfundsRefundNotify(
			BkcloudfundsRefundNotify bkcloudfundsRefundNotify) {
		this.bkcloudfundsRefundNotify = bkcloudfundsRefundNotify;
	}

	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="request")
	public static class BkcloudfundsRefundNotify extends MybankObject {
		private static final long serialVersionUID = -3680532421752031958L;
		@XmlElementRef
		private RequestHead requestHead;
		// The model class comes from the notify model package, and its own root annotation names
		// the element expected next to the head.
		@XmlElementRef
		private BkcloudfundsRefundNotifyModel bkcloudfundsRefundNotifyModel;
		public RequestHead getRequestHead() {
			return requestHead;
		}
		public void setRequestHead(RequestHead requestHead) {
			this.requestHead = requestHead;
		}
		public BkcloudfundsRefundNotifyModel getBkcloudfundsRefundNotifyModel() {
			return bkcloudfundsRefundNotifyModel;
		}
		public void setBkcloudfundsRefundNotifyModel(
				BkcloudfundsRefundNotifyModel bkcloudfundsRefundNotifyModel) {
			this.bkcloudfundsRefundNotifyModel = bkcloudfundsRefundNotifyModel;
		}
		
	}
}
