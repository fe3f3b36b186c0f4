/*
 * Holds a purchase requirement header and its line items as plain serializable data, with getters
 * and setters and no logic of its own. The outer class keeps header values such as the demand
 * code, applicant, department, project and inventory organization. It reaches its lines through
 * itemList, a list of the nested ItemSyncDTO. The header status and each line's itemStatus start
 * at "4", and planType starts at a fixed text, so a sender that never sets them still sends those
 * values. Swagger @ApiModelProperty annotations supply the field descriptions in generated API
 * docs, and no validation constraints are declared.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;

/**
 * The outer type is the header. No method here checks that lines agree with header values such as
 * inventoryOrgCode, which the header and each line store separately.
 */
public class PurchaseRequirementSyncDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible between builds of this class;
     * changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3785773505177098128L;
    @ApiModelProperty("主表id")
    private Long id;
    /**
     * operator and createdBy are independent fields, and neither setter fills the other, so a
     * caller that needs both must set each one.
     */
    @ApiModelProperty("操作人编码")
    private String operator;
    /**
     * createdDate is an Instant, an absolute point on the UTC timeline with no zone, so turning it
     * into a local calendar date needs a zone supplied elsewhere.
     */
    @ApiModelProperty("创建时间")
    private java.time.Instant createdDate;
    @ApiModelProperty("创建人编码（申请人编码）")
    private String createdBy;
    @ApiModelProperty("审批人编码")
    private String approveUser;
    @ApiModelProperty("需求单号")
    private String demandCode;
    @ApiModelProperty("申请部门编码（申请人所属部门）")
    private String applyDeptCode;
    /**
     * The field initializer makes each new instance start at "4", which this description lists as
     * 审核 (approved). setStatus replaces it, and setStatus(null) leaves it null rather than
     * restoring "4".
     */
    @ApiModelProperty("单据状态：1:保存 2:提交 3:作废 4:审核 7:关闭")
    private String status = "4";
    @ApiModelProperty("需求类型")
    private String requirementType;
    @ApiModelProperty("项目编号")
    private String projectCode;
    @ApiModelProperty("收货组织编码=库存组织编码")
    private String inventoryOrgCode;
    /**
     * planType starts as the text 临时计划 (temporary plan), which the description calls fixed, but
     * setPlanType still accepts any value.
     */
    @ApiModelProperty("计划类型，固定值'临时计划'")
    private String planType = "临时计划";
    /**
     * The description names the codes yy and xm, but nothing in this class limits demandType to
     * those two values.
     */
    @ApiModelProperty("需求大类，yy 运营类、xm 项目类")
    private String demandType;
    /**
     * itemList is null until set, because no empty list is created, so readers have to handle null
     * as well as an empty list.
     */
    @ApiModelProperty("寻源需求单明细")
    private List<ItemSyncDTO> itemList;

    /**
     * A static nested class, so a line can be built and serialized without an outer instance. Its
     * own serialVersionUID versions it apart from the header.
     */
    public static class ItemSyncDTO implements Serializable {
        private static final long serialVersionUID = -6426197305693893647L;
        @ApiModelProperty("明细id")
        private Long id;
        @ApiModelProperty("行类型（行类型编码）")
        private String lineType;
        @ApiModelProperty("物料编码")
        private String materialCode;
        @ApiModelProperty("物料名称/需求主题")
        private String materialName;
        @ApiModelProperty("计量单位")
        private String measurementUnit;
        @ApiModelProperty("需求数量")
        private BigDecimal demandNumber;
        /**
         * stimatedTotalPrice is stored apart from stimatedUnitPrice and demandNumber. For 10 units
         * at 2.50, nothing here produces 25.00, so the sender sets the total itself and the three
         * values can disagree.
         */
        @ApiModelProperty("预估单价（不含税单价）")
        private BigDecimal stimatedUnitPrice;
        @ApiModelProperty("预估总价（价税合计/不含税金额）")
        private BigDecimal stimatedTotalPrice;
        /**
         * brand and brdreq are both described as brand requirements but are stored separately, and
         * neither getter falls back to the other.
         */
        @ApiModelProperty("品牌要求")
        private String brand;
        @ApiModelProperty("品牌/厂商要求")
        private String brdreq;
        /**
         * demandDeptCode, budgetOrgCode and budgetAccountCode are described as primary key ids of
         * other records, yet are held as String, so no numeric check applies.
         */
        @ApiModelProperty("需求部门编码（user_group业务组织主键id）")
        private String demandDeptCode;
        @ApiModelProperty("预算组织编码（user_group业务组织主键id）")
        private String budgetOrgCode;
        @ApiModelProperty("预算科目（budget_class预算分类主键id）")
        private String budgetAccountCode;
        @ApiModelProperty("采购组织编码")
        private String purchaseOrgCode;
        /**
         * applyOrgCode, adminOrgCode and inventoryOrgCode are each described as equal to the
         * inventory organization code. They are still three separate fields that this class does
         * not keep in step.
         */
        @ApiModelProperty("申请组织编码=库存组织编码")
        private String applyOrgCode;
        @ApiModelProperty("行政组织编码=库存组织编码")
        private String adminOrgCode;
        @ApiModelProperty("收货组织编码=库存组织编码")
        private String inventoryOrgCode;
        /**
         * itemStatus uses the same code list and "4" default as the header status, but it is set
         * per line, so lines can differ from the header and from each other.
         */
        @ApiModelProperty("行状态：1:保存 2:提交 3:作废 4:审核 7:关闭")
        private String itemStatus = "4";
        /**
         * demandDate is described as the delivery date. Like createdDate, it is an Instant with no
         * zone attached.
         */
        @ApiModelProperty("需求日期=交货日期")
        private java.time.Instant demandDate;
        @ApiModelProperty("辅助属性值")
        private String secondaryAttributeValue;
        @ApiModelProperty("辅助属性值名称")
        private String secondaryAttributeValueName;
        @ApiModelProperty("规格型号")
        private String modelSpecification;
        @ApiModelProperty("使用岗位/人")
        private String usedPost;
        @ApiModelProperty("成本中心编码")
        private String costCenterCode;
        @ApiModelProperty("成本中心名称")
        private String costCenterName;
        /**
         * attachment is a single String, so more than one attachment address must be packed into
         * it by the caller.
         */
        @ApiModelProperty("附件地址")
        private String attachment;
        @ApiModelProperty("需求描述")
        private String demandDescribe;

        public String getCostCenterName() {
            return costCenterName;
        }

        public void setCostCenterName(String costCenterName) {
            this.costCenterName = costCenterName;
        }

        public String getBrdreq() {
            return brdreq;
        }

        public void setBrdreq(String brdreq) {
            this.brdreq = brdreq;
        }

        public String getDemandDescribe() {
            return demandDescribe;
        }

        public void setDemandDescribe(String demandDescribe) {
            this.demandDescribe = demandDescribe;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getCostCenterCode() {
            return costCenterCode;
        }

        public void setCostCenterCode(String costCenterCode) {
            this.costCenterCode = costCenterCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getUsedPost() {
            return usedPost;
        }

        public void setUsedPost(String usedPost) {
            this.usedPost = usedPost;
        }

        public String getModelSpecification() {
            return modelSpecification;
        }

        public void setModelSpecification(String modelSpecification) {
            this.modelSpecification = modelSpecification;
        }

        public String getSecondaryAttributeValueName() {
            return secondaryAttributeValueName;
        }

        public void setSecondaryAttributeValueName(String secondaryAttributeValueName) {
            this.secondaryAttributeValueName = secondaryAttributeValueName;
        }

        public String getSecondaryAttributeValue() {
            return secondaryAttributeValue;
        }

        public void setSecondaryAttributeValue(String secondaryAttributeValue) {
            this.secondaryAttributeValue = secondaryAttributeValue;
        }

        public java.time.Instant getDemandDate() {
            return demandDate;
        }

        public void setDemandDate(java.time.Instant demandDate) {
            this.demandDate = demandDate;
        }

        public String getAdminOrgCode() {
            return adminOrgCode;
        }

        public void setAdminOrgCode(String adminOrgCode) {
            this.adminOrgCode = adminOrgCode;
        }

        public String getApplyOrgCode() {
            return applyOrgCode;
        }

        public void setApplyOrgCode(String applyOrgCode) {
            this.applyOrgCode = applyOrgCode;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getLineType() {
            return lineType;
        }

        public void setLineType(String lineType) {
            this.lineType = lineType;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        public BigDecimal getDemandNumber() {
            return demandNumber;
        }

        public void setDemandNumber(BigDecimal demandNumber) {
            this.demandNumber = demandNumber;
        }

        public BigDecimal getStimatedUnitPrice() {
            return stimatedUnitPrice;
        }

        public void setStimatedUnitPrice(BigDecimal stimatedUnitPrice) {
            this.stimatedUnitPrice = stimatedUnitPrice;
        }

        public BigDecimal getStimatedTotalPrice() {
            return stimatedTotalPrice;
        }

        public void setStimatedTotalPrice(BigDecimal stimatedTotalPrice) {
            this.stimatedTotalPrice = stimatedTotalPrice;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getDemandDeptCode() {
            return demandDeptCode;
        }

        public void setDemandDeptCode(String demandDeptCode) {
            this.demandDeptCode = demandDeptCode;
        }

        public String getBudgetOrgCode() {
            return budgetOrgCode;
        }

        public void setBudgetOrgCode(String budgetOrgCode) {
            this.budgetOrgCode = budgetOrgCode;
        }

        public String getBudgetAccountCode() {
            return budgetAccountCode;
        }

        public void setBudgetAccountCode(String budgetAccountCode) {
            this.budgetAccountCode = budgetAccountCode;
        }

        public String getPurchaseOrgCode() {
            return purchaseOrgCode;
        }

        public void setPurchaseOrgCode(String purchaseOrgCode) {
            this.purchaseOrgCode = purchaseOrgCode;
        }

        public String getInventoryOrgCode() {
            return inventoryOrgCode;
        }

        public void setInventoryOrgCode(String inventoryOrgCode) {
            this.inventoryOrgCode = inventoryOrgCode;
        }

        public String getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }
    }


    public String getApproveUser() {
        return approveUser;
    }

    public void setApproveUser(String approveUser) {
        this.approveUser = approveUser;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public java.time.Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(java.time.Instant createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDemandCode() {
        return demandCode;
    }

    public void setDemandCode(String demandCode) {
        this.demandCode = demandCode;
    }

    public String getApplyDeptCode() {
        return applyDeptCode;
    }

    public void setApplyDeptCode(String applyDeptCode) {
        this.applyDeptCode = applyDeptCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRequirementType() {
        return requirementType;
    }

    public void setRequirementType(String requirementType) {
        this.requirementType = requirementType;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getInventoryOrgCode() {
        return inventoryOrgCode;
    }

    public void setInventoryOrgCode(String inventoryOrgCode) {
        this.inventoryOrgCode = inventoryOrgCode;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getDemandType() {
        return demandType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * DTO's lines.
     */
    public List<ItemSyncDTO> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here. A list
     * implementation that is not Serializable makes serializing the whole DTO fail with
     * NotSerializableException.
     */
    public void setItemList(List<ItemSyncDTO> itemList) {
        this.itemList = itemList;
    }

}
