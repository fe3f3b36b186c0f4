/*
 * Holds the current site's usage type and platform company id as a serializable pair, with
 * getters, setters and a toString.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 当前站点
 */
public class CurrenPlatformDO implements Serializable {

    /**
     * 站点使用类型
     */
    private String siteType;

    /**
     * 公司id
     */
    private Long platformCompanyId;

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public Long getPlatformCompanyId() {
        return platformCompanyId;
    }

    public void setPlatformCompanyId(Long platformCompanyId) {
        this.platformCompanyId = platformCompanyId;
    }

    /**
     * Puts platformCompanyId in quotes as if it were text. An id of 7 prints as
     * platformCompanyId='7', and a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "CurrenPlatformDO{" +
                "siteType='" + siteType + '\'' +
                ", platformCompanyId='" + platformCompanyId + '\'' +
                '}';
    }
}
