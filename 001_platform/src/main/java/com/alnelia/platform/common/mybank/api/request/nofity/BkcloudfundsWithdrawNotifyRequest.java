package com.alnelia.platform.common.mybank.api.request.nofity;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.RequestHead;
import com.alnelia.platform.common.mybank.domain.model.notify.BkcloudfundsWithdrawNotifyModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 提现通知异步回调
 */
@XmlAccessorType (value = XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class BkcloudfundsWithdrawNotifyRequest extends MybankResponse {

	private static final long serialVersionUID = 8139656655934383560L;
	
	// @XmlElementRef resolves this child by the nested class's root name "request", which is why
	// that class carries its own @XmlRootElement.
	@XmlElementRef
	private BkcloudfundsWithdrawNotify bkcloudfundsWithdrawNotify;

	public BkcloudfundsWithdrawNotify getBkcloudfundsWithdrawNotify() {
		return bkcloudfundsWithdrawNotify;
	}

	public void setBkcloudfundsWithdrawNotify(
			BkcloudfundsWithdrawNotify bkcloudfundsWithdrawNotify) {
		this.bkcloudfundsWithdrawNotify = bkcloudfundsWithdrawNotify;
	}

	// With FIELD access the private head and model fields are set by reflection when the callback
	// XML is unmarshalled, without calling the setters below.
	@XmlAccessorType (value = XmlAccessType.FIELD)
	@XmlRootElement(name="request")
	public static class BkcloudfundsWithdrawNotify extends MybankObject {
		private static final long serialVersionUID = -6976650530433355680L;
		@XmlElementRef
		private RequestHead requestHead;
		@XmlElementRef
		private BkcloudfundsWithdrawNotifyModel bkcloudfundsWithdrawNotifyModel;
		public RequestHead getRequestHead() {
			return requestHead;
		}
		public void setRequestHead(RequestHead requestHead) {
			this.requestHead = requestHead;
		}
		public BkcloudfundsWithdrawNotifyModel getBkcloudfundsWithdrawNotifyModel() {
			return bkcloudfundsWithdrawNotifyModel;
		}
		public void setBkcloudfundsWithdrawNotifyModel(
				BkcloudfundsWithdrawNotifyModel bkcloudfundsWithdrawNotifyModel) {
			this.bkcloudfundsWithdrawNotifyModel = bkcloudfundsWithdrawNotifyModel;
		}
		
	}
}
