/*
 * Adds no members to ImageImportEntityDTO beyond a fixed serialVersionUID.
 */
package com.alnelia.platform.common.dto;

/**
 * 图片导入信息(文件服务收发, 内容同 ImageImportEntityDTO)
 */
public class ImageImportEntity extends ImageImportEntityDTO {

    private static final long serialVersionUID = 1L;
}
