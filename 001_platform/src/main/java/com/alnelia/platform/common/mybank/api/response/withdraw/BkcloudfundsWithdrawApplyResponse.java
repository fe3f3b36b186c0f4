/*
 * Turns the XML reply of the withdrawal-apply call into objects: document is the root, its
 * response child is the nested class, and that class carries the response head and the apply
 * model. JAXB writes the fields directly because of field access, and the accessors only serve
 * code that reads the result afterwards. Callers need two steps, getBkcloudfundsWithdrawApply()
 * and then a getter on it, and must allow for null at each step when an element is missing.
 */
package com.alnelia.platform.common.mybank.api.response.withdraw;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.withdraw.BkcloudfundsWithdrawApplyResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlRootElement(name="document")
/**
 * 提现申请接口 响应对象
 *
 */
public class BkcloudfundsWithdrawApplyResponse extends MybankResponse {

	private static final long serialVersionUID = -2713466381381476524L;


	 /**
	  * Bound by element reference, so the child element must carry the name response that the
	  * nested class declares.
	  */
	 @XmlElementRef
	private BkcloudfundsWithdrawApply bkcloudfundsWithdrawApply;
	



	public BkcloudfundsWithdrawApply getBkcloudfundsWithdrawApply() {
		return bkcloudfundsWithdrawApply;
	}



	public void setBkcloudfundsWithdrawApply(
			BkcloudfundsWithdrawApply bkcloudfundsWithdrawApply) {
		this.bkcloudfundsWithdrawApply = bkcloudfundsWithdrawApply;
	}



	/**
	 * 提现申请接口 as response
	 *
	 * <p/>
	 */
	@XmlAccessorType(value=XmlAccessType.FIELD)
	@XmlRootElement(name="response")
	public static class BkcloudfundsWithdrawApply extends MybankObject {

		private static final long serialVersionUID = 9041690442802698126L;

		
		/**
		 * Head and model are found by their own classes' root element names, not by these field
		 * names, so renaming the fields does not change the XML mapping.
		 */
		@XmlElementRef
		private ResponseHead responseHead;
		
		@XmlElementRef
		private BkcloudfundsWithdrawApplyResponseModel bkcloudfundsWithdrawApplyResponseModel;
		public ResponseHead getResponseHead() {
			return responseHead;
		}

		public void setResponseHead(ResponseHead responseHead) {
			this.responseHead = responseHead;
		}

		public BkcloudfundsWithdrawApplyResponseModel getBkcloudfundsWithdrawApplyResponseModel() {
			return bkcloudfundsWithdrawApplyResponseModel;
		}

		public void setBkcloudfundsWithdrawApplyResponseModel(
				BkcloudfundsWithdrawApplyResponseModel bkcloudfundsWithdrawApplyResponseModel) {
			this.bkcloudfundsWithdrawApplyResponseModel = bkcloudfundsWithdrawApplyResponseModel;
		}
		
	}

}
