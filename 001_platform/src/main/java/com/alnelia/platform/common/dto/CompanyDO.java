/*
 * Lombok bean for company data. Jackson skips unknown JSON properties when reading it, so payloads
 * with extra fields still deserialize.
 */
package com.alnelia.platform.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 企业信息（admin服务返回，也由缓存中的企业实体转换而来）
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyDO implements Serializable {

    private Long id;

    private String code;

    private String name;

    private List<String> categoryIds;
}
