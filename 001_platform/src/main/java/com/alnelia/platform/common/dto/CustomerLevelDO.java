/*
 * Lombok bean carrying nothing but a customer level id.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 客户等级
 */
@Data
public class CustomerLevelDO implements Serializable {

    private Long id;
}
