/*
 * MyBatis-Plus mapper for FlowProbe rows, named by class in flow results.
 */
package com.alnelia.platform.common.service.flow;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FlowProbeMapper extends BaseMapper<FlowProbe> {
}
