/*
 * Binds an incoming notification XML whose root is document and whose child element named request
 * carries a request head and a body model. The outer class extends MybankResponse even though it
 * models an inbound request, while the nested class holds a RequestHead rather than the
 * ResponseHead used by the reply types. Readers call getBkcloudfundsUnifiedOrderNotify() and then
 * the head or model getter, each of which may be null.
 */
package com.alnelia.platform.common.mybank.domain;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlRootElement(name="document")
public class BkcloudfundsUnifiedOrderNotifyRequest extends MybankResponse {

	private static final long serialVersionUID = 1774339219723408639L;
	
	/**
	 * Matched through the nested class's root name, so the child must be named request, not
	 * response as in the withdrawal replies.
	 */
	@XmlElementRef
	private BkcloudfundsUnifiedOrderNotify bkcloudfundsUnifiedOrderNotify;
	

	public BkcloudfundsUnifiedOrderNotify getBkcloudfundsUnifiedOrderNotify() {
		return bkcloudfundsUnifiedOrderNotify;
	}

	public void setBkcloudfundsUnifiedOrderNotify(
			BkcloudfundsUnifiedOrderNotify bkcloudfundsUnifiedOrderNotify) {
		this.bkcloudfundsUnifiedOrderNotify = bkcloudfundsUnifiedOrderNotify;
	}


	/**
	 * 支付回调
	 *
	 * <p/>
	 */
	@XmlAccessorType(value=XmlAccessType.FIELD)
	@XmlRootElement(name="request")
	public static class BkcloudfundsUnifiedOrderNotify extends MybankObject {

		private static final long serialVersionUID = -9205005183089640277L;

		/**
		 * Filled from the element named by RequestHead's own root annotation; it stays null if the
		 * notification lacks it.
		 */
		@XmlElementRef
		private RequestHead requestHead;
		
		@XmlElementRef
		private BkcloudfundsUnifiedOrderNotifyModel bkcloudfundsUnifiedOrderNotifyModel;

		public RequestHead getRequestHead() {
			return requestHead;
		}

		public void setRequestHead(RequestHead requestHead) {
			this.requestHead = requestHead;
		}

		public BkcloudfundsUnifiedOrderNotifyModel getBkcloudfundsUnifiedOrderNotifyModel() {
			return bkcloudfundsUnifiedOrderNotifyModel;
		}

		public void setBkcloudfundsUnifiedOrderNotifyModel(
				BkcloudfundsUnifiedOrderNotifyModel bkcloudfundsUnifiedOrderNotifyModel) {
			this.bkcloudfundsUnifiedOrderNotifyModel = bkcloudfundsUnifiedOrderNotifyModel;
		}

		
	}

}
