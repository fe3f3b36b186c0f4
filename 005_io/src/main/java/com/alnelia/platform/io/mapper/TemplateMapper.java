/*
 * MyBatis mapper for templates: a total count, three single-template lookups by int id, and a
 * count keyed by template id.
 */
package com.alnelia.platform.io.mapper;

import com.alnelia.platform.io.bean.TemplateBean;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TemplateMapper {

    int count();

    TemplateBean findAll(@Param("id") int id);

    TemplateBean findAllJustBase(@Param("id") int id);

    TemplateBean findOne(@Param("id") int id);

    int countByTemplateId(@Param("id")int templateId);
}
