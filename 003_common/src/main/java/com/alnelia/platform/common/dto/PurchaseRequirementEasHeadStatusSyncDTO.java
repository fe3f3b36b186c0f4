/*
 * Carries a status notice for one head: its numeric id, its demand code, an easCode, a
 * last-modified Instant and a list of item ids. It is a serializable bean whose accessors store
 * and return each value unchanged, with no checks.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

public class PurchaseRequirementEasHeadStatusSyncDTO implements Serializable{

    private static final long serialVersionUID = 8799630655305679325L;

    @ApiModelProperty(value="商城需求单id")
    private Long headId;

    @ApiModelProperty(value="商城需求单编码")
    private String demandCode;

    @ApiModelProperty(value="EAS主单编码")
    private String easCode;

    /**
     * lastModifiedDate is an immutable Instant, unlike the Date fields of the delete and close
     * DTOs.
     */
    @ApiModelProperty(value="修改时间")
    private Instant lastModifiedDate;

    /**
     * The list is stored and returned as the same reference; it is null until set, and duplicate
     * ids are kept.
     */
    @ApiModelProperty(value="商城需求单明细ID")
    private List<Long> itemIdList;

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public Long getHeadId() {
        return headId;
    }

    public void setHeadId(Long headId) {
        this.headId = headId;
    }

    public String getDemandCode() {
        return demandCode;
    }

    public void setDemandCode(String demandCode) {
        this.demandCode = demandCode;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

}
