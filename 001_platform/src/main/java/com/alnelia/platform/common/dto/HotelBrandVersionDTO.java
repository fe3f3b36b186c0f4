/*
 * Carries one brand version as four String properties: its own id, the owning brand's id, a
 * version value and a version code, each with a plain getter and setter.
 */
package com.alnelia.platform.common.dto;

public class HotelBrandVersionDTO {
	private String id;
	private String brandVersion;
	private String brandId;
	private String brandVersionCode;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBrandVersion() {
		return brandVersion;
	}
	public void setBrandVersion(String brandVersion) {
		this.brandVersion = brandVersion;
	}
	public String getBrandId() {
		return brandId;
	}
	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}
	public String getBrandVersionCode() {
		return brandVersionCode;
	}
	public void setBrandVersionCode(String brandVersionCode) {
		this.brandVersionCode = brandVersionCode;
	}
	
	
}
