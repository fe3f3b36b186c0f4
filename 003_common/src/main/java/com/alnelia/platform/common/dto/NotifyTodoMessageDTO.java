/*
 * A to-do notification for a document in an approval workflow. It carries the document number and
 * type, desktop and mobile links, the current approver with the result and opinion, the workflow
 * and node names, the to-do status, the business document's id and the user who started it. It
 * extends AbstractAuditingDTO and adds no validation, so every field here may be null. The
 * accessors only read and write fields, and toString builds a log string from the fields declared
 * here.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "NotifyTodoMessageDTO对象", description = "待办通知消息")
public class NotifyTodoMessageDTO extends AbstractAuditingDTO implements Serializable {

	private static final long serialVersionUID = -59543143589264014L;

	@ApiModelProperty(value = "单据编号")
	private String documentNo;

	/**
	 * The type is an Integer code, listed as 1 requirement, 2 sourcing, 3 contract and 4 price
	 * adjustment; nothing in this class restricts it to those values.
	 */
	@ApiModelProperty(value = "单据类型 ：1.需求单、2.寻源单、3.合同、4.调价单 ")
	private Integer type;

	@ApiModelProperty(value = "链接")
	private String link;

	@ApiModelProperty(value = "移动端链接")
	private String mobileLink;

	/**
	 * The approver, result and opinion describe only the current approval step and are stored as
	 * free text rather than codes.
	 */
	@ApiModelProperty(value = "当前审批人")
	private String approver;

	@ApiModelProperty(value = "当前审批结果")
	private String approvalResults;

	@ApiModelProperty(value = "当前审批意见")
	private String approvalOpinions;

	/**
	 * modelId is described as the unique identifier of the to-do, separate from documentNo and
	 * businessId.
	 */
	@ApiModelProperty(value = "代办唯一标识")
	private String modelId;

	@ApiModelProperty(value = "标题")
	private String subject;

	/**
	 * appName holds the source of the to-do as a string.
	 */
	@ApiModelProperty(value = "代办来源")
	private String appName;

	@ApiModelProperty(value = "备注")
	private String remarks;

	/**
	 * Status is a String, so callers must compare against text such as "2", not the number 2; the
	 * listed codes are 0 pending, 2 done, 4 finished and 8 copied (to read).
	 */
	@ApiModelProperty(value = "待办状态  0：待办 2：已办 4：办结 8：抄送（待阅）")
	private String status;

	@ApiModelProperty(value = "流程类型名称")
	private String workflowName;

	@ApiModelProperty(value = "节点名称")
	private String nodeName;

	/**
	 * businessId is the numeric id of the business document, and documentNo is its human-readable
	 * number.
	 */
	@ApiModelProperty(value = "业务单据ID")
	private Long businessId;

	/**
	 * startUser is the person who placed the order, as text.
	 */
	@ApiModelProperty(value = "下单人")
	private String startUser;

	public String getDocumentNo() {
		return documentNo;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getMobileLink() {
		return mobileLink;
	}

	public void setMobileLink(String mobileLink) {
		this.mobileLink = mobileLink;
	}

	public String getApprover() {
		return approver;
	}

	public void setApprover(String approver) {
		this.approver = approver;
	}

	public String getApprovalResults() {
		return approvalResults;
	}

	public void setApprovalResults(String approvalResults) {
		this.approvalResults = approvalResults;
	}

	public String getApprovalOpinions() {
		return approvalOpinions;
	}

	public void setApprovalOpinions(String approvalOpinions) {
		this.approvalOpinions = approvalOpinions;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getWorkflowName() {
		return workflowName;
	}

	public void setWorkflowName(String workflowName) {
		this.workflowName = workflowName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public String getStartUser() {
		return startUser;
	}

	public void setStartUser(String startUser) {
		this.startUser = startUser;
	}

	/**
	 * toString does not call super.toString(), so fields inherited from AbstractAuditingDTO do not
	 * appear in the output; a null String field prints as, for example, link='null'.
	 */
	@Override
	public String toString() {
		return "NotifyTodoMessageDTO{" +
				"documentNo='" + documentNo + '\'' +
				", type=" + type +
				", link='" + link + '\'' +
				", mobileLink='" + mobileLink + '\'' +
				", approver='" + approver + '\'' +
				", approvalResults='" + approvalResults + '\'' +
				", approvalOpinions='" + approvalOpinions + '\'' +
				", modelId='" + modelId + '\'' +
				", subject='" + subject + '\'' +
				", appName='" + appName + '\'' +
				", remarks='" + remarks + '\'' +
				", status='" + status + '\'' +
				", workflowName='" + workflowName + '\'' +
				", nodeName='" + nodeName + '\'' +
				", status='" + status + '\'' +
				", businessId='" + businessId + '\'' +
				", startUser='" + startUser + '\'' +
				'}';
	}
}
