/*
 * Carries one message request: who sends it and what kind of sender that is, a main-content code
 * with its flat JSON parameters, and three ways to pick receivers. Receivers can come from
 * explicit user targets, a configured receiver code, or a receiver-provider object set in Java
 * code. Bean Validation marks the sender and main-content fields as required, and the receiver
 * fields are optional. Bill relations and a fallback target company id travel with the request.
 * The accessors only read and write fields, so validation happens only where a validator is run on
 * the object.
 */
package com.alnelia.platform.common.dto.message;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alnelia.platform.common.facade.MessageRecevierProvide;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 消息内容参数DTO
 */
public class MessageBodyDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable across builds as long as
	 * it stays the same; changing it makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8461483443307354987L;

	/**
	 * 发送人ID
	 */
	@NotNull
	@ApiModelProperty(value = "发送人", required = true)
	private Long sourceId;

	/**
	 * 发送人名称
	 */
	@NotBlank
	@ApiModelProperty(value = "发送人名称", required = true)
	private String sourceName;

	/**
	 * 发送人类型
	 */
	@NotNull
	@ApiModelProperty(value = "发送人类型", required = true, notes = "USER")
	private String sourceType;

	/**
	 * 消息主体code
	 */
	@NotBlank
	@ApiModelProperty(value = "消息主体code", required = true)
	private String mainCode;

	/**
	 * 消息主体参数(json,暂不支持嵌套)
	 */
	@NotBlank
	@ApiModelProperty(value = "消息主体参数(json,暂不支持嵌套)", required = true)
	private String mainParams;

	/**
	 * 消息目标
	 */
	@ApiModelProperty(value = "消息目标", notes = "如果消息目标有值，则配置的消息接受人code或自定义接受人bean可不传")
	private Set<UserTargetDTO> userTargets;

	/**
	 * 配置的消息接受人code(与自定义bean二选一)
	 */
	@ApiModelProperty(value = "配置的消息接受人code", notes = "配置的消息接受人code或自定义消息接受人bean二选一")
	private String recevierConfigCode;

	/**
	 * 自定义消息提供人(与code二选一)
	 */
	@JsonIgnore
	@ApiModelProperty(value = "自定义消息接受人bean", notes = "配置的消息接受人code或自定义消息接受人bean二选一")
	private MessageRecevierProvide customizeRecevierProvideBean;

	/**
	 * Bills tied to the message receivers; optional, so callers must handle null as well as an
	 * empty list.
	 */
	@ApiModelProperty("消息接受人相关的单据")
	private List<BillRelationDTO> billRelations;


	/**
	 * Per its note, this company id becomes mandatory when user targets, the configured receiver
	 * code and the custom provider bean all yield no receiver.
	 */
	@ApiModelProperty(value = "消息目标公司ID", notes = "如果消息目标，接收人配置，自定义bean都没有找到接受人，则必填")
	private Long userTargetCompanyId;

	public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getMainCode() {
		return mainCode;
	}

	public void setMainCode(String mainCode) {
		this.mainCode = mainCode;
	}

	public String getMainParams() {
		return mainParams;
	}

	public void setMainParams(String mainParams) {
		this.mainParams = mainParams;
	}

	public Set<UserTargetDTO> getUserTargets() {
		return userTargets;
	}

	public void setUserTargets(Set<UserTargetDTO> userTargets) {
		this.userTargets = userTargets;
	}

	public String getRecevierConfigCode() {
		return recevierConfigCode;
	}

	public void setRecevierConfigCode(String recevierConfigCode) {
		this.recevierConfigCode = recevierConfigCode;
	}

	public List<BillRelationDTO> getBillRelations() {
		return billRelations;
	}

	public void setBillRelations(List<BillRelationDTO> billRelations) {
		this.billRelations = billRelations;
	}

	public MessageRecevierProvide getCustomizeRecevierProvideBean() {
		return customizeRecevierProvideBean;
	}

	public void setCustomizeRecevierProvideBean(MessageRecevierProvide customizeRecevierProvideBean) {
		this.customizeRecevierProvideBean = customizeRecevierProvideBean;
	}

	public Long getUserTargetCompanyId() {
		return userTargetCompanyId;
	}

	public void setUserTargetCompanyId(Long userTargetCompanyId) {
		this.userTargetCompanyId = userTargetCompanyId;
	}

	@Override
	public String toString() {
		// Builds a debug string by plain concatenation, so null fields print as "null", mainParams
		// is printed in full, and the provider bean appears through its own toString.
		return "MessageBodyDTO{" +
				"sourceId=" + sourceId +
				", sourceName='" + sourceName + '\'' +
				", sourceType='" + sourceType + '\'' +
				", mainCode='" + mainCode + '\'' +
				", mainParams='" + mainParams + '\'' +
				", recevierConfigCode='" + recevierConfigCode + '\'' +
				", customizeRecevierProvideBean=" + customizeRecevierProvideBean +
				", billRelations=" + billRelations +
				'}';
	}
}
