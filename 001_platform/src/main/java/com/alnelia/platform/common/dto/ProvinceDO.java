package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 省份
 */
@Data
public class ProvinceDO implements Serializable {

    private Long id;
}
