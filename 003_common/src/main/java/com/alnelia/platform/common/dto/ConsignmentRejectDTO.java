/*
 * Reports that a whole platform consignment was deleted or rejected. The consignment is keyed by
 * the platform main code and the split EAS consignment code, and the object carries the rejection
 * date.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class ConsignmentRejectDTO implements Serializable {

    private static final long serialVersionUID = -6512837968717915294L;

    @ApiModelProperty(value = "EAS发货单主单编码（拆单）")
    private String easCode;

    @ApiModelProperty(value = "商城发货单主单编码")
    private String code;

    @ApiModelProperty(value = "发货单拒收日期")
    private Date rejectDate;

    /**
     * The documented values are delete, meaning the whole order is deleted, and reject, meaning
     * the whole order is rejected. The setter still accepts any string.
     */
    @ApiModelProperty(value = "操作类型：delete-整单删除，reject-整单拒收")
    private String operateType;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getRejectDate() {
        return rejectDate;
    }

    public void setRejectDate(Date rejectDate) {
        // The Date reference is stored without copying.
        this.rejectDate = rejectDate;
    }
}
