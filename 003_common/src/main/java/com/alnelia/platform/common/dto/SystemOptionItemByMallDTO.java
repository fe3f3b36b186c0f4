/*
 * Bundles four mall display switches into one serializable object, one per tab or view. Each
 * switch is a Boolean wrapper, so it can be true, false or null when not set.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

public class SystemOptionItemByMallDTO implements Serializable {

    private static final long serialVersionUID = -4883940805465643660L;

    //是否开启内购标签
    private Boolean innerSaleTab;

    //是否开启待补货标签
    private Boolean awaitRestockTab;

    //是否开启商品专属标签
    private Boolean productTab;

    //是否开启基础商品展示
    private Boolean baseProductTab;

    /**
     * The explicit no-argument constructor leaves all four flags null.
     */
    public SystemOptionItemByMallDTO() {
    }

    public Boolean getInnerSaleTab() {
        return innerSaleTab;
    }

    public void setInnerSaleTab(Boolean innerSaleTab) {
        this.innerSaleTab = innerSaleTab;
    }

    public Boolean getAwaitRestockTab() {
        return awaitRestockTab;
    }

    public void setAwaitRestockTab(Boolean awaitRestockTab) {
        this.awaitRestockTab = awaitRestockTab;
    }

    public Boolean getProductTab() {
        return productTab;
    }

    public void setProductTab(Boolean productTab) {
        this.productTab = productTab;
    }

    public Boolean getBaseProductTab() {
        return baseProductTab;
    }

    public void setBaseProductTab(Boolean baseProductTab) {
        this.baseProductTab = baseProductTab;
    }
}
