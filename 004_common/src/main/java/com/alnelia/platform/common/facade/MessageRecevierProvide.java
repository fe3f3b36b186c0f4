package com.alnelia.platform.common.facade;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.message.BillRelationDTO;
import com.alnelia.platform.common.dto.message.UserTargetDTO;

import java.util.List;
import java.util.Set;

/**
 *  消息接收人定制接口
 */
public interface MessageRecevierProvide {


    /**
     * 获取消息接收人
     *
     * @param billRelations
     * @return
     */
    ResultDTO<Set<UserTargetDTO>> getRecevierList(List<BillRelationDTO> billRelations);
}
