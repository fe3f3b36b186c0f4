/*
 * Lombok bean holding only a country id, nested inside an address.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 国家
 */
@Data
public class CountryDO implements Serializable {

    private Long id;
}
