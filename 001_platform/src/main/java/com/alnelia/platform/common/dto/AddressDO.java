/*
 * Lombok-generated bean that ties an address to a company and a user. Each region level is carried
 * both as an id and as a nested object.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 地址
 */
@Data
public class AddressDO implements Serializable {

    private Long id;

    private Long companyId;

    private Long userId;

    private Long countryId;

    private CountryDO countryDO;

    private Long provinceId;

    private ProvinceDO provinceDO;

    private Long cityId;

    private CityDO cityDO;

    private Long districtId;

    private DistrictDO districtDO;
}
