/*
 * Links a receipt in EAS to one platform consignment detail line. It carries the EAS receipt main
 * and detail codes, the EAS inbound main and detail codes, and the platform consignment main and
 * detail codes. The signed quantity and sign date belong to that single detail line. The label on
 * easCode marks the EAS receipt main code as one from a split order, so it is not guaranteed to
 * match the platform main code one to one.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 收货单-签收单对象
 */
public class ConsignmentReceiveDTO implements Serializable {

    /**
     * Fixed version id for serialized instances.
     */
    private static final long serialVersionUID = -7354051479026149037L;

    @ApiModelProperty(value = "EAS收货单主单编码（拆单）")
    private String easCode;

    @ApiModelProperty(value = "EAS收货单明细编码")
    private String easDetailCode;

    @ApiModelProperty(value = "EAS入库单主单编码")
    private String easInCode;

    @ApiModelProperty(value = "EAS入库单明细编码")
    private String easInDetailCode;

    @ApiModelProperty(value = "商城发货单主单编码")
    private String code;

    @ApiModelProperty(value = "商城发货单明细编码")
    private String detailCode;

    @ApiModelProperty(value = "发货单明细签收数量")
    private Long signQty;

    @ApiModelProperty(value = "发货单明细签收日期")
    private Date signDate;

    /**
     * The accessors are declared in a different order from the fields. Each pair is independent of
     * the others, so their order has no effect.
     */
    public String getEasInCode() {
        return easInCode;
    }

    public void setEasInCode(String easInCode) {
        this.easInCode = easInCode;
    }

    public String getEasInDetailCode() {
        return easInDetailCode;
    }

    public void setEasInDetailCode(String easInDetailCode) {
        this.easInDetailCode = easInDetailCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public String getEasDetailCode() {
        return easDetailCode;
    }

    public void setEasDetailCode(String easDetailCode) {
        this.easDetailCode = easDetailCode;
    }

    public Long getSignQty() {
        return signQty;
    }

    /**
     * A null quantity is accepted and stored as is. There is no check that the value is positive.
     */
    public void setSignQty(Long signQty) {
        this.signQty = signQty;
    }

    public Date getSignDate() {
        return signDate;
    }

    /**
     * Stores the given Date reference without copying it, so later changes to that object show up
     * here.
     */
    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }
}
