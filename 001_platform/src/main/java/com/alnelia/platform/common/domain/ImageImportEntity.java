/*
 * Adds no members and only gives the DTO a domain-package type with its own serialVersionUID.
 */
package com.alnelia.platform.common.domain;

import com.alnelia.platform.common.dto.ImageImportEntityDTO;

/**
 * 图片导入信息(文件服务返回, 内容同 ImageImportEntityDTO)
 */
public class ImageImportEntity extends ImageImportEntityDTO {

    private static final long serialVersionUID = 1L;
}
