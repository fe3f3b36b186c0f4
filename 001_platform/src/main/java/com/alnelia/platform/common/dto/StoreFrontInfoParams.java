/*
 * Holds two lists of StoreFrontInfoQueryParams, one for brands and one for areas. Both lists are
 * stored and returned by reference and stay null until set.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.List;

public class StoreFrontInfoParams implements Serializable {
    private List<StoreFrontInfoQueryParams> brandList;
    private List<StoreFrontInfoQueryParams> areaList;

    public List<StoreFrontInfoQueryParams> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<StoreFrontInfoQueryParams> brandList) {
        this.brandList = brandList;
    }

    public List<StoreFrontInfoQueryParams> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<StoreFrontInfoQueryParams> areaList) {
        this.areaList = areaList;
    }
}
