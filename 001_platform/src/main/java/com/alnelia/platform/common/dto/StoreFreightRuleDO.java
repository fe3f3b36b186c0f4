/*
 * Groups one store's freight setup: a single FreightRuleDO, a list of FreightTemplateDO entries,
 * and a flag for whether a delivery service charge applies along with its rate. It holds data
 * only, and each setter stores the value it is given as is.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class StoreFreightRuleDO implements Serializable {

    private Long storeId;

    private FreightRuleDO freightRuleDO;

    /**
     * The setter keeps the caller's list by reference, so later changes to that list show through
     * this object.
     */
    private List<FreightTemplateDO> freightTemplateDOList;

    // 是否收取配送费
    private Boolean chargeDeliveryCostService;

    //  配送费率
    private BigDecimal deliveryCostServiceRate;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public FreightRuleDO getFreightRuleDO() {
        return freightRuleDO;
    }

    public void setFreightRuleDO(FreightRuleDO freightRuleDO) {
        this.freightRuleDO = freightRuleDO;
    }

    public List<FreightTemplateDO> getFreightTemplateDOList() {
        return freightTemplateDOList;
    }

    public void setFreightTemplateDOList(List<FreightTemplateDO> freightTemplateDOList) {
        this.freightTemplateDOList = freightTemplateDOList;
    }

    /**
     * Returns the Boolean wrapper, which is null when never set; unboxing it into a boolean
     * without a check throws NullPointerException.
     */
    public Boolean getChargeDeliveryCostService() {
        return chargeDeliveryCostService;
    }

    public void setChargeDeliveryCostService(Boolean chargeDeliveryCostService) {
        this.chargeDeliveryCostService = chargeDeliveryCostService;
    }

    public BigDecimal getDeliveryCostServiceRate() {
        return deliveryCostServiceRate;
    }

    public void setDeliveryCostServiceRate(BigDecimal deliveryCostServiceRate) {
        this.deliveryCostServiceRate = deliveryCostServiceRate;
    }
}
