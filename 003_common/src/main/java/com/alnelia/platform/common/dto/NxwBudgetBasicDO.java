/*
 * Basic budget data as code and name pairs for the formation center, the owning center, the budget
 * type, the budget project and a business type, plus the id of the owning company. The class has
 * no validation or Excel mapping, so any field may be null. Each code and its name are separate
 * fields, and nothing in the class keeps a pair consistent. The accessors only read and write
 * fields.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class NxwBudgetBasicDO implements Serializable {

	private static final long serialVersionUID = -4369590504271105336L;

	/**
	 * Setting formationCenter does not touch formationCenterName; the same holds for each
	 * code/name pair below, so a caller must set both halves.
	 */
	@ApiModelProperty(value = "编制中心")
	private String formationCenter;

	@ApiModelProperty(value = "编制中心名称")
	private String formationCenterName;

	/**
	 * revertCenter is the owning (归属) center, as opposed to the formation (编制) center that
	 * prepares the budget.
	 */
	@ApiModelProperty(value = "归属中心")
	private String revertCenter;

	@ApiModelProperty(value = "归属中心名称")
	private String revertCenterName;

	@ApiModelProperty(value = "预算类型")
	private String budgetType;

	@ApiModelProperty(value = "预算类型名称")
	private String budgetTypeName;

	@ApiModelProperty(value = "预算项目")
	private String budgetProject;

	@ApiModelProperty(value = "预算项目名称")
	private String budgetProjectName;

	/**
	 * The business type is held as a String code with a separate display name.
	 */
	@ApiModelProperty(value = "客户乙业务类型")
	private String nxwBusiness;

	@ApiModelProperty(value = "客户乙业务类型名称")
	private String nxwBusinessName;

	/**
	 * companyId is the only field without an ApiModelProperty, so the generated API docs give it
	 * no description; as a Long it can be null.
	 */
	private Long companyId;

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getFormationCenter() {
		return formationCenter;
	}

	public void setFormationCenter(String formationCenter) {
		this.formationCenter = formationCenter;
	}

	public String getFormationCenterName() {
		return formationCenterName;
	}

	public void setFormationCenterName(String formationCenterName) {
		this.formationCenterName = formationCenterName;
	}

	public String getRevertCenter() {
		return revertCenter;
	}

	public void setRevertCenter(String revertCenter) {
		this.revertCenter = revertCenter;
	}

	public String getRevertCenterName() {
		return revertCenterName;
	}

	public void setRevertCenterName(String revertCenterName) {
		this.revertCenterName = revertCenterName;
	}

	public String getBudgetType() {
		return budgetType;
	}

	public void setBudgetType(String budgetType) {
		this.budgetType = budgetType;
	}

	public String getBudgetTypeName() {
		return budgetTypeName;
	}

	public void setBudgetTypeName(String budgetTypeName) {
		this.budgetTypeName = budgetTypeName;
	}

	public String getBudgetProject() {
		return budgetProject;
	}

	public void setBudgetProject(String budgetProject) {
		this.budgetProject = budgetProject;
	}

	public String getBudgetProjectName() {
		return budgetProjectName;
	}

	public void setBudgetProjectName(String budgetProjectName) {
		this.budgetProjectName = budgetProjectName;
	}

	public String getNxwBusiness() {
		return nxwBusiness;
	}

	public void setNxwBusiness(String nxwBusiness) {
		this.nxwBusiness = nxwBusiness;
	}

	public String getNxwBusinessName() {
		return nxwBusinessName;
	}

	public void setNxwBusinessName(String nxwBusinessName) {
		this.nxwBusinessName = nxwBusinessName;
	}
}
