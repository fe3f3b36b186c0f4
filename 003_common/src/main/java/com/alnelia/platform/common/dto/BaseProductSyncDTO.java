/*
 * Serializable transfer object for syncing one material record. It extends AbstractAuditingDTO and
 * carries codes and names, physical measures, metering group and unit, purchasing fields, a
 * status, and a list of stock settings per inventory group. A failReason text travels with the
 * same data. Callers fill it through setters, and the class does no validation or conversion of
 * its own.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.List;

public class BaseProductSyncDTO extends AbstractAuditingDTO implements Serializable {
	
	private static final long serialVersionUID = -2068186526354791669L;

	/**
	 * 物料编码
	 */
	private String code;
	    
	/**
	 * 名称
	 */
	private String name;
	    
	/**
	 * 分类编码
	 */
	private String categoryCode;

	/**
	 * 资产类型编码
	 */
	private String assetType;

    /**
     * 生产厂家
     */
	private String manufacturerName;
	    
	/**
	 * 副标题
	 */
	private String subTitle;
	    
	/**
	 * 重量
	 */
	private Double weight;
	    
	/**
	 * 重量单位
	 */
	private String weightUnit;
	    
	/**
	 * 体积
	 */
	private String volumn;
	    
	/**
	 * 计量组
	 */
	private String meterGroupCode;

    /**
     * 计量组名称
     */
    private String meterGroupName;

    /**
     * 基本测量单位
     **/
    private String meterUnitCode;

    /**
     * 基本测量单位名称
     **/
    private String meterUnitName;

    /**
	 * 生产地区
	 */
	private String productArea;
	    
	/**
	 * 规格
	 */
	private String spec;
	    
	/**
	 * 单位
	 */
	private String unit;
	
	/**
	 * 物料属性
	 */
	private String materialAttributeCode;
    
    /**
     * 详细描述
     */
	private String description;
    
    /**
     * 助记码
     */
	private String mnemonicCode;
    
    /**
     * 是否危险品
     */
	private Boolean dangerousStuff = false;

    /**
     * 采购组织
     */
    private String purchaseOrgCodes;

    /**
     * 采购分类
     */
    private String purchaseClassCode;

	/**
	 * 物料状态
	 */
	private String materialStatus;
	    
	/**
	 * 库存设置
	 */
	private List<MaterialStockDTO> materialStocks;

	/**
	 * 失败原因
	 */
	private String failReason;
	
	/**
	 * Stock settings for one inventory group, held in a list so one material can carry several
	 * groups. As a static nested class, it can be created without an enclosing BaseProductSyncDTO.
	 */
	public static class MaterialStockDTO {
		/**
		 * 库存组
		 */
		private String inventoryGroupCode;
	    
		/**
		 * 是否设置安全库存
		 */
		private Boolean checkStockNum = false;
	    
		/**
		 * 安全库存数量
		 */
		private Long safeStockNum;
	    
		/**
		 * 是否设置最大订货量
		 */
		private Boolean checkOrderNum = false;
	    
		/**
		 * 最大订货量
		 */
		private Long maxOrderNum;

		public String getInventoryGroupCode() {
			return inventoryGroupCode;
		}
		public void setInventoryGroupCode(String inventoryGroupCode) {
			this.inventoryGroupCode = inventoryGroupCode;
		}
		/**
		 * Starts as false rather than null, though the setter accepts null. Nothing here ties the
		 * flag to safeStockNum, so either one can be set without the other.
		 */
		public Boolean getCheckStockNum() {
			return checkStockNum;
		}
		public void setCheckStockNum(Boolean checkStockNum) {
			this.checkStockNum = checkStockNum;
		}
		/**
		 * Long rather than long, so an unset quantity reads as null, not zero; maxOrderNum behaves
		 * the same way.
		 */
		public Long getSafeStockNum() {
			return safeStockNum;
		}
		public void setSafeStockNum(Long safeStockNum) {
			this.safeStockNum = safeStockNum;
		}
		/**
		 * Same pattern as checkStockNum: false by default, and maxOrderNum is not checked against
		 * it.
		 */
		public Boolean getCheckOrderNum() {
			return checkOrderNum;
		}
		public void setCheckOrderNum(Boolean checkOrderNum) {
			this.checkOrderNum = checkOrderNum;
		}
		public Long getMaxOrderNum() {
			return maxOrderNum;
		}
		public void setMaxOrderNum(Long maxOrderNum) {
			this.maxOrderNum = maxOrderNum;
		}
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

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	/**
	 * Weight is a Double whose unit lives only in the separate weightUnit string, whereas volumn
	 * is kept as free text.
	 */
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

	public String getMeterGroupCode() {
		return meterGroupCode;
	}

	public void setMeterGroupCode(String meterGroupCode) {
		this.meterGroupCode = meterGroupCode;
	}

	/**
	 * The base unit code is stored apart from meterGroupCode and from its display name in
	 * meterUnitName, and the class does not check that they match.
	 */
	public String getMeterUnitCode() {
		return meterUnitCode;
	}

	public void setMeterUnitCode(String meterUnitCode) {
		this.meterUnitCode = meterUnitCode;
	}

	public String getProductArea() {
		return productArea;
	}

	public void setProductArea(String productArea) {
		this.productArea = productArea;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getMaterialAttributeCode() {
		return materialAttributeCode;
	}

	public void setMaterialAttributeCode(String materialAttributeCode) {
		this.materialAttributeCode = materialAttributeCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMnemonicCode() {
		return mnemonicCode;
	}

	public void setMnemonicCode(String mnemonicCode) {
		this.mnemonicCode = mnemonicCode;
	}

	/**
	 * A fresh instance reads false, so an omitted flag means not dangerous. However,
	 * setDangerousStuff(null) stores null, and unboxing that result then throws a
	 * NullPointerException.
	 */
	public Boolean getDangerousStuff() {
		return dangerousStuff;
	}

	public void setDangerousStuff(Boolean dangerousStuff) {
		this.dangerousStuff = dangerousStuff;
	}

    /**
     * Held as one String despite the plural name, and the class does not split it.
     */
    public String getPurchaseOrgCodes() {
        return purchaseOrgCodes;
    }

    public void setPurchaseOrgCodes(String purchaseOrgCodes) {
        this.purchaseOrgCodes = purchaseOrgCodes;
    }

    public String getPurchaseClassCode() {
        return purchaseClassCode;
    }

    public void setPurchaseClassCode(String purchaseClassCode) {
        this.purchaseClassCode = purchaseClassCode;
    }

    public String getMaterialStatus() {
		return materialStatus;
	}

	public void setMaterialStatus(String materialStatus) {
		this.materialStatus = materialStatus;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned list show up in this
	 * object; it is null until set.
	 */
	public List<MaterialStockDTO> getMaterialStocks() {
		return materialStocks;
	}

	public void setMaterialStocks(List<MaterialStockDTO> materialStocks) {
		this.materialStocks = materialStocks;
	}

	/**
	 * Plain text that stays null until a caller records a reason; nothing in this class sets it.
	 */
	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

    public String getMeterGroupName() {
        return meterGroupName;
    }

    public void setMeterGroupName(String meterGroupName) {
        this.meterGroupName = meterGroupName;
    }

    public String getMeterUnitName() {
        return meterUnitName;
    }

    public void setMeterUnitName(String meterUnitName) {
        this.meterUnitName = meterUnitName;
    }
}
