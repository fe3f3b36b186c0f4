/*
 * Carries a close notice made of a code, a detail code, an easCode and a close time as a
 * serializable bean whose accessors store and return values unchanged.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class PurchaseRequirementEasItemCloseSyncDTO implements Serializable {

    private static final long serialVersionUID = -8480964065365043285L;

    /**
     * code, easCode and closeTime carry no ApiModelProperty, so the generated model describes only
     * detailCode.
     */
    private String code;

    /**
     * The description calls this an ID, yet it is a String, unlike the Long item ids in the status
     * DTO.
     */
    @ApiModelProperty(value = "商城需求单明细ID")
    private String detailCode;

    private String easCode;

    private Date closeTime;

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }
}
