/*
 * Contract for handling a workflow result and reporting the outcome as a ResultDTO.
 */
package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.flow.FlowResultDO;

public interface FlowCallbackService {
    ResultDTO flowCallback(FlowResultDO flowResultDO);
}
