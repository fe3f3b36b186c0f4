/*
 * Lombok @Data generates accessors, equals, hashCode and toString for every field. The Boolean
 * wrapper flags can be null when a session lacks them, so callers should not unbox them blindly.
 */
package com.alnelia.platform.common.service.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 当前登录用户的会话信息（取自redis中的session）
 */
@Data
public class UserSession implements Serializable {

    private Long userId;

    private String userCode;

    private String userName;

    private Long companyId;

    private String companyCode;

    private String companyType;

    private String companyName;

    /**
     * The language code is paired with a numeric languageId; the two are kept separately and
     * nothing here keeps them in step.
     */
    private String languageCode;

    private Long languageId;

    private Long currencyId;

    private Long departmentId;

    private String elsAccount;

    private Long storeId;

    private String storeCode;

    private String storeCompanyCode;

    private Long siteId;

    private String siteType;

    private String siteCode;

    private String siteElsAccount;

    private Long siteCompanyId;

    private Long platformCompanyId;

    private Long platformCompanySiteId;

    private Long proxyUserId;

    private String proxyUserToken;

    private Long storeFrontId;

    /**
     * Each region level from province to street is held three ways: a raw value, a numeric id and
     * a display name.
     */
    private String province;

    private Long provinceId;

    private String provinceName;

    private String city;

    private Long cityId;

    private String cityName;

    private String district;

    private Long districtId;

    private String districtName;

    private String street;

    private Long streetId;

    private String streetName;

    /**
     * platform, purchaser and anonymous are Boolean wrappers, so null, false and true are three
     * distinct states.
     */
    private Boolean platform;

    private Boolean purchaser;

    private Boolean anonymous;

    private String subCompanyCode;

    private Long subCompanyId;

    private String subCompanyName;

    /**
     * subCompanyIdList is a List, so equals compares its contents in order, and null differs from
     * an empty list.
     */
    private List<Long> subCompanyIdList;

    private String tenantCompanyName;

    private Long supplierSiteId;

    /**
     * The supplier-role flags are independent Booleans, so one session may carry several of them
     * at once, or none.
     */
    private Boolean matrlSupplier;

    private Boolean projectSupplier;

    private Boolean designSupplier;

    private Boolean storeProjectSupplier;

    private String oneIdUserId;

    private String oneSessionId;

    private String groupCode;

    private Long catalogId;
}
