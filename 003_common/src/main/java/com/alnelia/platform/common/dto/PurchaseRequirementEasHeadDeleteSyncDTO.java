/*
 * Carries a deletion notice made of a code, an easCode and a deletion time as a serializable bean
 * whose accessors store and return each value unchanged.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class PurchaseRequirementEasHeadDeleteSyncDTO implements Serializable {

    private static final long serialVersionUID = -3646817422493763652L;

    @ApiModelProperty(value="商城需求单主单编码")
    private String code;

    @ApiModelProperty(value="EAS主单编码")
    private String easCode;

    /**
     * The Date is stored and returned by reference, so later changes a caller makes to it show up
     * here.
     */
    @ApiModelProperty(value="删除时间")
    private Date deleteTime;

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

    public Date getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(Date deleteTime) {
        this.deleteTime = deleteTime;
    }
}
