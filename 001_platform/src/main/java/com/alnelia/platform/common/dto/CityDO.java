/*
 * Lombok bean holding only a city id, nested inside an address.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 城市
 */
@Data
public class CityDO implements Serializable {

    private Long id;
}
