/*
 * MyBatis mapper that fetches one export configuration by its download name; the @Param annotation
 * binds downloadName into the statement.
 */
package com.alnelia.platform.io.mapper;

import com.alnelia.platform.io.bean.ExportConfigBean;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 导出配置表数据接口
 *
 */
@Mapper
@Repository
public interface ExportConfigMapper {

	ExportConfigBean findExportConfig(@Param("downloadName")String downloadName);

}
