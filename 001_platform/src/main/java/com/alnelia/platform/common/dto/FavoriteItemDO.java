/*
 * Lombok bean for a favorite entry. The site_id field keeps its underscore, so Lombok names its
 * accessors getSite_id and setSite_id.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 收藏项
 */
@Data
public class FavoriteItemDO implements Serializable {

    private Long id;

    private Long headId;

    private Long sourceId;

    private Long companyId;

    private Long site_id;

    private String name;

    private String type;
}
