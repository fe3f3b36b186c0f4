/*
 * Lombok bean holding only a district id, nested inside an address.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 区县
 */
@Data
public class DistrictDO implements Serializable {

    private Long id;
}
