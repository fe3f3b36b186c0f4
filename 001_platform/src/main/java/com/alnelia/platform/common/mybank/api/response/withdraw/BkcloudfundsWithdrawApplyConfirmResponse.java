/*
 * Maps the XML reply of the withdrawal-confirmation call onto objects: the outer class binds the
 * root document element, its one field holds the nested response element, and that element holds
 * the response head and the business model. Both classes use field access, so JAXB fills the
 * fields directly and the getters and setters serve callers only. Callers go through
 * getBkcloudfundsWithdrawApplyConfirm() and then getResponseHead() or the model getter, and either
 * step yields null if that element was absent from the XML.
 */
package com.alnelia.platform.common.mybank.api.response.withdraw;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.domain.ResponseHead;
import com.alnelia.platform.common.mybank.domain.model.withdraw.BkcloudfundsWithdrawApplyConfirmResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlRootElement(name="document")
/**
 * 提现确认申请接口 响应对象
 *
 */
public class BkcloudfundsWithdrawApplyConfirmResponse extends MybankResponse{

	private static final long serialVersionUID = -6499716374105813423L;
	  @XmlElementRef
	private BkcloudfundsWithdrawApplyConfirm bkcloudfundsWithdrawApplyConfirm;
	
	
	public BkcloudfundsWithdrawApplyConfirm getBkcloudfundsWithdrawApplyConfirm() {
		return bkcloudfundsWithdrawApplyConfirm;
	}


	public void setBkcloudfundsWithdrawApplyConfirm(
			BkcloudfundsWithdrawApplyConfirm bkcloudfundsWithdrawApplyConfirm) {
		this.bkcloudfundsWithdrawApplyConfirm = bkcloudfundsWithdrawApplyConfirm;
	}

	/**
	 * 提现确认申请接口 as response
	 *
	 * <p/>
	 */
	@XmlAccessorType(value=XmlAccessType.FIELD)
	@XmlRootElement(name="response")
	public static class BkcloudfundsWithdrawApplyConfirm extends MybankObject {

		private static final long serialVersionUID = -2927331283760035902L;
		/**
		 * The head and the model are each matched by the root element name declared on their own
		 * classes, so changing those names there changes what this class accepts.
		 */
		@XmlElementRef
		private ResponseHead responseHead;
		@XmlElementRef
		private BkcloudfundsWithdrawApplyConfirmResponseModel bkcloudfundsWithdrawApplyConfirmResponseModel;
		
		public ResponseHead getResponseHead() {
			return responseHead;
		}
		public void setResponseHead(ResponseHead responseHead) {
			this.responseHead = responseHead;
		}
		public BkcloudfundsWithdrawApplyConfirmResponseModel getBkcloudfundsWithdrawApplyConfirmResponseModel() {
			return bkcloudfundsWithdrawApplyConfirmResponseModel;
		}
		public void setBkcloudfundsWithdrawApplyConfirmResponseModel(
				BkcloudfundsWithdrawApplyConfirmResponseModel bkcloudfundsWithdrawApplyConfirmResponseModel) {
			this.bkcloudfundsWithdrawApplyConfirmResponseModel = bkcloudfundsWithdrawApplyConfirmResponseModel;
		}
	
		
	}

}
