/*
 * Holds one material record as a mutable bean. It carries codes, descriptive texts, unit and
 * weight data, flags, audit stamps, company and supplier links, prices, tax, inventory figures and
 * attached file lists. Each field is reached through a plain getter and setter pair, and no method
 * here derives one field from another, so paired values such as the two inventory figures or the
 * unit conversion settings stay consistent only if callers keep them so. Length and null limits
 * are Bean Validation annotations and take effect only when a validator is run on the object.
 * equals and hashCode rest on id alone, and toString builds a log line from most fields.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Java serialization of an instance also writes the nested StoreDO and the FileRelationDO lists,
 * so those types must be serializable for the write to succeed.
 */
public class MaterialDO implements Serializable {
    /**
     * Stays null until something sets it; equals and hashCode read only this field, so two objects
     * with the same id compare equal even when every other field differs.
     */
    private Long id;

    @NotNull
    private String spuCode;

    @NotNull
    private String code;

    @NotNull
    @Size(max = 255)
    private String name;

    @Size(max = 255)
    private String subTitle;

    private String description;

    private String memo;

    @Size(max = 255)
    private String upc;

    @Size(max = 50)
    private String taxCode;

    /**
     * Free text capped at 20 characters; no fixed set of values is enforced, so any string within
     * that length passes, and the same holds for auditStatus.
     */
    @Size(max = 20)
    private String state;

    @Size(max = 20)
    private String auditStatus;

    /**
     * Nullable flag stored apart from conversionFactor, displayUnit and unit; nothing in this
     * class applies the factor or checks that it is present when the flag is true.
     */
    @ApiModelProperty(value = "是否开启单位转换")
    private Boolean useUnitConversion;

    /**
     * Integer wrapper, so the factor can be null; a caller that multiplies by it must check first,
     * or unboxing throws NullPointerException.
     */
    @ApiModelProperty(value = "单位转换系数")
    private Integer conversionFactor;

    @ApiModelProperty(value = "单位类型")
    private String unitTypeName;


    @ApiModelProperty(value = "显示单位")
    private String displayUnit;
    @Size(max = 30)
    private String unit;

    /**
     * The number carries no unit of its own; the separate weightUnit text gives its meaning, and
     * nothing here checks that the two are set together.
     */
    private Double weight;

    @Size(max = 10)
    private String weightUnit;
    /**
     * Held as text of up to 50 characters rather than as a number, so no arithmetic is done on it
     * in this class.
     */
    @Size(max = 50)
    private String volumn;

    @Size(max = 45)
    private String productArea;

    private String wareQD;

    private String introduction;

    @Size(max = 45)
    private String wserve;

    /**
     * Also text, capped at 45 characters; any numeric meaning has to be parsed by the caller.
     */
    @Size(max = 45)
    private String lowestBuy;

    private String nappIntroduction;

    /**
     * Boolean wrapper flags like this one may be null. Their isIsX getters return the wrapper, so
     * using one directly in an if condition throws NullPointerException when it is unset.
     */
    private Boolean isJdLogistics;

    @Size(max = 255)
    private String seoModel;

    private Boolean isSelf;

    private String wxIntroduction;

    private Boolean isFactoryShip;

    private String nIntroduction;

    private Boolean isEnergySaving;

    @Size(max = 255)
    private String shouhou;

    /**
     * Kept as a raw string; nothing here parses it or checks that it is well-formed JSON.
     */
    private String prarmDetailJson;

    private String createdBy;

    /**
     * Instant values are points on the UTC timeline with no zone attached, so showing them as a
     * local date needs a zone supplied elsewhere.
     */
    private Instant createdDate;

    private String lastModifiedBy;

    private Instant lastModifiedDate;

    /**
     * Only a flag: nothing in this class reads it, and equals still matches the object by id
     * whatever it holds.
     */
    private Boolean isDeleted;

    private Long spuId;

    private Long companyId;

    private String companyCode;
    private String companyName;

    /**
     * BigDecimal keeps exact decimal values. Compare two prices with compareTo, since equals also
     * compares scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal purchasePrice;

    @ApiModelProperty(value = "采购分类Id")
    private Long purchaseClassId;

    @ApiModelProperty(value = "供应商")
    private Long supplyCompanyId;

    /**
     * Both file lists keep whatever list the setter was given, by reference, so a caller that
     * later changes that list also changes what the getter returns.
     */
    private List<FileRelationDO> productImgDO;

    private String categoryName;

    private Long categoryId;

    private String manufacture;

    private Long fromSkuId;

    private Long fromSupplierCompanyId;

    /**
     * Nested object held by reference; toString prints it through its own toString, inline in this
     * object's output.
     */
    private StoreDO storeDO;

    private Long freightTemplateId;

    private String productionState;

    private Long shippedDay;

    private String productType;

    private Long minFeeQty;

    /**
     * Long here while promotionNum is a String, so a caller must convert one of them before
     * comparing or combining the pair.
     */
    @ApiModelProperty(value = "优惠券编码")
    private Long promotionCode;

    @ApiModelProperty(value = "优惠券数量")
    private String promotionNum;

    private List<FileRelationDO> fileRelationDOList;

    private String taxCodeSku;

    private Integer taxRate;

    private String spec;

    private BigDecimal printPrice;

    /**
     * Whole-number count. displayCurrentInventory is a separate BigDecimal that nothing here
     * computes from this value, so setting one leaves the other unchanged.
     */
    private Long currentInventory;

    private BigDecimal displayCurrentInventory;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getPrintPrice() {
        return printPrice;
    }

    public void setPrintPrice(BigDecimal printPrice) {
        this.printPrice = printPrice;
    }

    public String getPromotionNum() {
        return promotionNum;
    }

    public void setPromotionNum(String promotionNum) {
        this.promotionNum = promotionNum;
    }

    public Long getPurchaseClassId() {
        return purchaseClassId;
    }

    public void setPurchaseClassId(Long purchaseClassId) {
        this.purchaseClassId = purchaseClassId;
    }

    public Long getSupplyCompanyId() {
        return supplyCompanyId;
    }

    public void setSupplyCompanyId(Long supplyCompanyId) {
        this.supplyCompanyId = supplyCompanyId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(Long promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Boolean getUseUnitConversion() {
        return useUnitConversion;
    }

    public void setUseUnitConversion(Boolean useUnitConversion) {
        this.useUnitConversion = useUnitConversion;
    }

    public Integer getConversionFactor() {
        return conversionFactor;
    }

    public void setConversionFactor(Integer conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getVolumn() {
        return volumn;
    }

    public void setVolumn(String volumn) {
        this.volumn = volumn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Instant createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Boolean isIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long productSpuId) {
        this.spuId = productSpuId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public StoreDO getStoreDO() {
        return storeDO;
    }

    public void setStoreDO(StoreDO storeDO) {
        this.storeDO = storeDO;
    }

    public String getProductArea() {
        return productArea;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public String getWareQD() {
        return wareQD;
    }

    public void setWareQD(String wareQD) {
        this.wareQD = wareQD;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getWserve() {
        return wserve;
    }

    public void setWserve(String wserve) {
        this.wserve = wserve;
    }

    public String getLowestBuy() {
        return lowestBuy;
    }

    public void setLowestBuy(String lowestBuy) {
        this.lowestBuy = lowestBuy;
    }

    public String getNappIntroduction() {
        return nappIntroduction;
    }

    public void setNappIntroduction(String nappIntroduction) {
        this.nappIntroduction = nappIntroduction;
    }

    public String getSeoModel() {
        return seoModel;
    }

    public void setSeoModel(String seoModel) {
        this.seoModel = seoModel;
    }

    public String getWxIntroduction() {
        return wxIntroduction;
    }

    public void setWxIntroduction(String wxIntroduction) {
        this.wxIntroduction = wxIntroduction;
    }

    public String getnIntroduction() {
        return nIntroduction;
    }

    public void setnIntroduction(String nIntroduction) {
        this.nIntroduction = nIntroduction;
    }

    public String getShouhou() {
        return shouhou;
    }

    public void setShouhou(String shouhou) {
        this.shouhou = shouhou;
    }

    public String getPrarmDetailJson() {
        return prarmDetailJson;
    }

    public void setPrarmDetailJson(String prarmDetailJson) {
        this.prarmDetailJson = prarmDetailJson;
    }

    public List<FileRelationDO> getProductImgDO() {
        return productImgDO;
    }

    public void setProductImgDO(List<FileRelationDO> productImgDO) {
        this.productImgDO = productImgDO;
    }

    public Boolean isIsJdLogistics() {
        return isJdLogistics;
    }

    public void setIsJdLogistics(Boolean isJdLogistics) {
        this.isJdLogistics = isJdLogistics;
    }

    public Boolean isIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Boolean isSelf) {
        this.isSelf = isSelf;
    }

    public Boolean isIsFactoryShip() {
        return isFactoryShip;
    }

    public void setIsFactoryShip(Boolean isFactoryShip) {
        this.isFactoryShip = isFactoryShip;
    }

    public Boolean isIsEnergySaving() {
        return isEnergySaving;
    }

    public void setIsEnergySaving(Boolean isEnergySaving) {
        this.isEnergySaving = isEnergySaving;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Long getFromSkuId() {
        return fromSkuId;
    }

    public void setFromSkuId(Long fromSkuId) {
        this.fromSkuId = fromSkuId;
    }

    public Long getFromSupplierCompanyId() {
        return fromSupplierCompanyId;
    }

    public void setFromSupplierCompanyId(Long fromSupplierCompanyId) {
        this.fromSupplierCompanyId = fromSupplierCompanyId;
    }

    public String getProductionState() {
        return productionState;
    }

    public void setProductionState(String productionState) {
        this.productionState = productionState;
    }

    public Long getShippedDay() {
        return shippedDay;
    }

    public void setShippedDay(Long shippedDay) {
        this.shippedDay = shippedDay;
    }

    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public List<FileRelationDO> getFileRelationDOList() {
        return fileRelationDOList;
    }

    public void setFileRelationDOList(List<FileRelationDO> fileRelationDOList) {
        this.fileRelationDOList = fileRelationDOList;
    }

    public Long getMinFeeQty() {
        return minFeeQty;
    }

    public void setMinFeeQty(Long minFeeQty) {
        this.minFeeQty = minFeeQty;
    }

    public Integer getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public String getTaxCodeSku() {
        return taxCodeSku;
    }

    public void setTaxCodeSku(String taxCodeSku) {
        this.taxCodeSku = taxCodeSku;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getCurrentInventory() {
        return currentInventory;
    }

    public void setCurrentInventory(Long currentInventory) {
        this.currentInventory = currentInventory;
    }

    public BigDecimal getDisplayCurrentInventory() {
        return displayCurrentInventory;
    }

    public void setDisplayCurrentInventory(BigDecimal displayCurrentInventory) {
        this.displayCurrentInventory = displayCurrentInventory;
    }

    /**
     * First checks for the same reference, then for an exact class match, then for non-null ids on
     * both sides, and only then compares the ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof keeps equals symmetric when subclasses exist, because a
        // subclass instance never matches a plain MaterialDO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MaterialDO other = (MaterialDO) o;
        // An object without an id equals only itself. Two fresh instances with identical fields
        // but null ids return false here.
        if (other.getId() == null || getId() == null) {
            return false;
        }
        // With both ids set, for example 5 and 5, the result is true whatever the names, prices or
        // other fields hold.
        return Objects.equals(getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, so every id-less instance lands in one bucket.
        // That fits equals, but setting id after the object is in a HashSet or used as a HashMap
        // key changes its hash, and the collection can no longer find it.
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        // The label is the fixed text ProductSkuDO, not the runtime class name. purchasePrice,
        // productType, minFeeQty, promotionCode, promotionNum, fileRelationDOList, taxCodeSku,
        // taxRate, spec, printPrice, companyCode and companyName are left out, so they never
        // appear in the output. Null values print as the word null, inside quotes for quoted
        // fields (name='null'), and long texts such as description are printed in full.
        return "ProductSkuDO{" +
                "id=" + id +
                ", spuCode='" + spuCode + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", description='" + description + '\'' +
                ", memo='" + memo + '\'' +
                ", upc='" + upc + '\'' +
                ", taxCode='" + taxCode + '\'' +
                ", state='" + state + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                ", useUnitConversion='" + useUnitConversion + '\'' +
                ", conversionFactor='" + conversionFactor + '\'' +
                ", unitTypeName='" + unitTypeName + '\'' +
                ", displayUnit='" + displayUnit + '\'' +
                ", unit='" + unit + '\'' +
                ", weight=" + weight +
                ", weightUnit='" + weightUnit + '\'' +
                ", volumn='" + volumn + '\'' +
                ", productArea='" + productArea + '\'' +
                ", wareQD='" + wareQD + '\'' +
                ", introduction='" + introduction + '\'' +
                ", wserve='" + wserve + '\'' +
                ", lowestBuy='" + lowestBuy + '\'' +
                ", nappIntroduction='" + nappIntroduction + '\'' +
                ", isJdLogistics=" + isJdLogistics +
                ", seoModel='" + seoModel + '\'' +
                ", isSelf=" + isSelf +
                ", wxIntroduction='" + wxIntroduction + '\'' +
                ", isFactoryShip=" + isFactoryShip +
                ", nIntroduction='" + nIntroduction + '\'' +
                ", isEnergySaving=" + isEnergySaving +
                ", shouhou='" + shouhou + '\'' +
                ", prarmDetailJson='" + prarmDetailJson + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate=" + createdDate +
                ", lastModifiedBy='" + lastModifiedBy + '\'' +
                ", lastModifiedDate=" + lastModifiedDate +
                ", isDeleted=" + isDeleted +
                ", spuId=" + spuId +
                ", companyId=" + companyId +
                ", purchaseClassId=" + purchaseClassId +
                ", supplyCompanyId=" + supplyCompanyId +
                ", productImgDO=" + productImgDO +
                ", categoryName='" + categoryName + '\'' +
                ", categoryId=" + categoryId +
                ", manufacture='" + manufacture + '\'' +
                ", fromSkuId=" + fromSkuId +
                ", fromSupplierCompanyId=" + fromSupplierCompanyId +
                ", storeDO=" + storeDO +
                ", freightTemplateId=" + freightTemplateId +
                ", productionState='" + productionState + '\'' +
                ", shippedDay=" + shippedDay +
                ", displayCurrentInventory=" + displayCurrentInventory +
                ", currentInventory=" + currentInventory +
                '}';
    }
}
