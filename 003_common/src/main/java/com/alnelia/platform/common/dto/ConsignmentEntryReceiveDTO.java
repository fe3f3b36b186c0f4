/*
 * Carries the signed quantity and sign time for one consignment detail line. The line is
 * identified both by its platform detail code and by its EAS detail code. signQty is a Long, so it
 * can be null when no quantity was given. signDate is a mutable Date that the accessors store and
 * return without copying.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class ConsignmentEntryReceiveDTO implements Serializable {

    private static final long serialVersionUID = 7792742903479787639L;

    @ApiModelProperty(value = "发货单明细编码")
    private String detailCode;

    @ApiModelProperty(value = "发货单明细EAS编码")
    private String detailEasCode;

    @ApiModelProperty(value = "签收数量")
    private Long signQty;

    @ApiModelProperty(value = "签收时间")
    private Date signDate;

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getDetailEasCode() {
        return detailEasCode;
    }

    public void setDetailEasCode(String detailEasCode) {
        this.detailEasCode = detailEasCode;
    }

    public Long getSignQty() {
        return signQty;
    }

    public void setSignQty(Long signQty) {
        this.signQty = signQty;
    }

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        // The caller's Date object is kept as is, so changing that object later also changes this
        // value.
        this.signDate = signDate;
    }
}
