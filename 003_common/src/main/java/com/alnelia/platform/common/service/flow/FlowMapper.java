/*
 * MapStruct mapper declaration, exposed as a Spring component, that converts a flow configuration
 * into a flow process record.
 */
package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.flow.FlowConfigDO;
import com.alnelia.platform.common.dto.flow.FlowProcessDO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public abstract class FlowMapper {

    public abstract FlowProcessDO toProcessDO(FlowConfigDO flowCOnfigDO);
}
