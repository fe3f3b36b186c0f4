package com.alnelia.platform.mp.common.criteria.handler;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface AuditRowMapper extends BaseMapper<AuditRow> {

    @Insert("INSERT INTO audit_row (name, created_by, created_date) VALUES (#{name}, #{createdBy}, #{createdDate})")
    int insertPlain(PlainAuditRow row);

    @Update("UPDATE audit_row SET last_modified_by = #{lastModifiedBy}, last_modified_date = #{lastModifiedDate} WHERE name = #{name}")
    int updatePlain(PlainAuditRow row);
}
