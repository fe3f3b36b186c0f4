package com.alnelia.platform.mp.common.criteria.handler;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuditRowMapper extends BaseMapper<AuditRow> {

    @Insert("INSERT INTO audit_row (name, created_by, created_date) VALUES (#{name}, #{createdBy}, #{createdDate})")
    int insertPlain(PlainAuditRow row);
}
