/*
 * Serializable holder for a brand model's id, version code and model name, all as Strings, with no
 * equals or hashCode override, so instances compare by reference.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 品牌版本
 *
 */
public class BrandVersionDO implements Serializable {


    /**
     * 品牌号型
     */
    private String brandVersionId;

    /**
     * 版本号
     */
    private String brandVersionCode;

    /**
     * 型号名称
     */
    private String brandVersionName;

    /**
     * The id is a String here, unlike the Long ids of the other entity classes.
     */
    public String getBrandVersionId() {
        return brandVersionId;
    }

    public void setBrandVersionId(String brandVersionId) {
        this.brandVersionId = brandVersionId;
    }

    public String getBrandVersionCode() {
        return brandVersionCode;
    }

    public void setBrandVersionCode(String brandVersionCode) {
        this.brandVersionCode = brandVersionCode;
    }

    public String getBrandVersionName() {
        return brandVersionName;
    }

    public void setBrandVersionName(String brandVersionName) {
        this.brandVersionName = brandVersionName;
    }
}
