/*
 * Holds a price bill as a header with a list of line items, in the shape used to synchronise it to
 * EAS. The outer class carries header data such as the operator, purchase organisation, supplier
 * mapping code and coded status and type fields. The nested static class carries one line each,
 * with material, quantity, price, amount, tax rate, delivery date and organisation codes. Both are
 * plain serialisable holders: nothing is validated, defaulted or computed, so the caller that
 * fills them must supply every code and keep the amounts consistent.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.Date;
import java.util.List;

/**
 * 商城定价单同步到EAS的对象
 *
 */
public class PriceBillEasSyncDTO implements Serializable{

    private static final long serialVersionUID = 466223182320850543L;

    @ApiModelProperty("操作人编码")
    private String operator;

    /**
     * This Long and the String code below carry the same label, but one is numeric and the other
     * is text; they are set separately and neither is derived from the other.
     */
    @ApiModelProperty("商城定价单号")
    private Long priceBillId;

    @ApiModelProperty("商城定价单号")
    private String code;

    @ApiModelProperty("采购组织")
    private String purchaseOrg;

    @ApiModelProperty("供应商编码（第三方采购方映射编码）")
    private String thirdPartyCode;

    /**
     * Has no API label and is an Instant, while line delivery dates use java.util.Date; converting
     * between them takes Date.from(instant) or date.toInstant().
     */
    private Instant createdDate;

    /**
     * Kept as a String, so the status codes in the label travel as text such as "4"; nothing
     * limits the field to the listed values.
     */
    @ApiModelProperty("单据状态 1:保存 2:提交 3:作废 4:审核 7:关闭")
    private String auditStatus;

    /**
     * Like the other coded fields this is free text, so a value outside 110, 120 or 150 passes
     * through unchanged.
     */
    @ApiModelProperty("业务类型 传编码：110-普通采购 120-直运采购 150-VMI采购")
    private String biztype;

    @ApiModelProperty("订单类型 传数字：1:虚拟订单 0:普通订单 2:采购订单（非框架协议） 3:采购订单（框架协议）")
    private String ordertype;

    /**
     * Codes with leading zeros such as 003 keep their form only because the field is a String;
     * parsing it as a number would turn it into 3.
     */
    @ApiModelProperty("付款方式 传编码: 003:现购 004:赊购")
    private String paytype;

    /**
     * The field starts null, and this class does not apply the default named in the label.
     */
    @ApiModelProperty("是否用印（默认是）: 1-是 0-否")
    private String usesign;

    @ApiModelProperty("币别：默认'人民币'")
    private String currency;

    /**
     * A percentage held as text, so 30% is written as "30" per the label; arithmetic on it needs
     * parsing first, for example new BigDecimal(prepayrate).
     */
    @ApiModelProperty("预付款比例(%)")
    private String prepayrate;

    @ApiModelProperty("采购员")
    private String purperson;

    @ApiModelProperty("采购组")
    private String purgroup;

    @ApiModelProperty("附件地址")
    private String attachment;

    /**
     * Line items for the bill; null until setItemList is called, and the list reference is stored
     * as given.
     */
    private List<PriceBillDetailEasSyncDTO> itemList;

    /**
     * One line of the bill; it is static, so it can be built without an outer instance, as new
     * PriceBillEasSyncDTO.PriceBillDetailEasSyncDTO().
     */
    public static class PriceBillDetailEasSyncDTO implements  Serializable {


        private static final long serialVersionUID = -4812885838634487245L;

        /**
         * Held as a String even though it identifies an enquiry line, so ids are compared with
         * string equality.
         */
        @ApiModelProperty("询价单明细ID（行号）")
        private String purchaseEnquiryItemId;

        @ApiModelProperty("行类型")
        private String lineType;

        @ApiModelProperty("需求类型")
        private String requirementType;

        /**
         * Uses the same status codes as auditStatus on the header, also as text; nothing keeps the
         * line and header status in step.
         */
        @ApiModelProperty("行状态  1:保存 2:提交 3:作废 4:审核 7:关闭")
        private String rowbasestatus;

        @ApiModelProperty("物料编码")
        private String materialNumber;

        @ApiModelProperty("辅助属性值")
        private String secondaryAttributeValue;

        /**
         * Quantities and money use BigDecimal, which is immutable, so one instance can be shared
         * between objects without either changing it; compare with compareTo, since equals treats
         * 1.0 and 1.00 as different.
         */
        @ApiModelProperty("需求数量")
        private BigDecimal requireQuantity;

        /**
         * Unlike price and amount, the rate is a String, so it must be parsed before it is used in
         * any tax calculation.
         */
        @ApiModelProperty("税率")
        private String taxRate;

        @ApiModelProperty("含税单价")
        private BigDecimal price;

        /**
         * This class computes no amounts: setting price to 12.50 and requireQuantity to 4 leaves
         * taxAmount null until it is set as well.
         */
        @ApiModelProperty("含税金额")
        private BigDecimal taxAmount;

        /**
         * java.util.Date is mutable, and the setter and getter pass the same object, so changing a
         * Date after handing it in also changes this line.
         */
        @ApiModelProperty("交货日期")
        private Date deliveryDate;

        @ApiModelProperty("库存组织编码 = 收货组织编码 / 行政组织编码")
        private String inventoryOrgCode;

        @ApiModelProperty("预算组织编码（user_group业务组织code）")
        private String budgetOrgCode;

        @ApiModelProperty("预算科目（budget_class预算分类code）")
        private String budgetAccountCode;

        @ApiModelProperty("商品编码（商品SKUID）")
        private String productCode;

        @ApiModelProperty("使用岗位/人")
        private String usedPost;

        @ApiModelProperty("项目编码")
        private String projectCode;

        @ApiModelProperty("品牌")
        private String brand;

        @ApiModelProperty("厂家")
        private String vender;

        @ApiModelProperty("备注")
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getVender() {
            return vender;
        }

        public void setVender(String vender) {
            this.vender = vender;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getUsedPost() {
            return usedPost;
        }

        public void setUsedPost(String usedPost) {
            this.usedPost = usedPost;
        }

        public String getSecondaryAttributeValue() {
            return secondaryAttributeValue;
        }

        public void setSecondaryAttributeValue(String secondaryAttributeValue) {
            this.secondaryAttributeValue = secondaryAttributeValue;
        }

        public String getPurchaseEnquiryItemId() {
            return purchaseEnquiryItemId;
        }

        public void setPurchaseEnquiryItemId(String purchaseEnquiryItemId) {
            this.purchaseEnquiryItemId = purchaseEnquiryItemId;
        }

        public String getLineType() {
            return lineType;
        }

        public void setLineType(String lineType) {
            this.lineType = lineType;
        }

        public String getRequirementType() {
            return requirementType;
        }

        public void setRequirementType(String requirementType) {
            this.requirementType = requirementType;
        }

        public String getRowbasestatus() {
            return rowbasestatus;
        }

        public void setRowbasestatus(String rowbasestatus) {
            this.rowbasestatus = rowbasestatus;
        }

        public String getMaterialNumber() {
            return materialNumber;
        }

        public void setMaterialNumber(String materialNumber) {
            this.materialNumber = materialNumber;
        }

        public BigDecimal getRequireQuantity() {
            return requireQuantity;
        }

        public void setRequireQuantity(BigDecimal requireQuantity) {
            this.requireQuantity = requireQuantity;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(BigDecimal taxAmount) {
            this.taxAmount = taxAmount;
        }

        public Date getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(Date deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public String getInventoryOrgCode() {
            return inventoryOrgCode;
        }

        public void setInventoryOrgCode(String inventoryOrgCode) {
            this.inventoryOrgCode = inventoryOrgCode;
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

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getPrepayrate() {
        return prepayrate;
    }

    public void setPrepayrate(String prepayrate) {
        this.prepayrate = prepayrate;
    }

    public String getPurperson() {
        return purperson;
    }

    public void setPurperson(String purperson) {
        this.purperson = purperson;
    }

    public String getPurgroup() {
        return purgroup;
    }

    public void setPurgroup(String purgroup) {
        this.purgroup = purgroup;
    }

    public Long getPriceBillId() {
        return priceBillId;
    }

    public void setPriceBillId(Long priceBillId) {
        this.priceBillId = priceBillId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(String purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }

    public Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Instant createdDate) {
        this.createdDate = createdDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getUsesign() {
        return usesign;
    }

    public void setUsesign(String usesign) {
        this.usesign = usesign;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bill's lines.
     */
    public List<PriceBillDetailEasSyncDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<PriceBillDetailEasSyncDTO> itemList) {
        this.itemList = itemList;
    }
}
