/*
 * Lombok bean for an address kept in the session. It holds a storefront id plus a province, city,
 * district and street, each as a raw value, an id and a name.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 会话中的临时地址信息（与SessionService.SESSION_ADDRESS_FIELDS对应）
 */
@Data
public class SessionAddressDO implements Serializable {

    private Long storeFrontId;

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
}
