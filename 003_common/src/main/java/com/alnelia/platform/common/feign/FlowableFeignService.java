package com.alnelia.platform.common.feign;

import com.alnelia.platform.common.client.CommonFeignClientInterceptor;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.flow.FlowProcessDO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 调用flowable工作流服务的接口
 */
@FeignClient(name = "flowable", configuration = CommonFeignClientInterceptor.class)
@Component
public interface FlowableFeignService {

    /**
     * 发起流程：提交流程参数，返回已创建的流程
     * @param flowProcessDO 流程参数
     * @return 流程信息
     */
    @PostMapping("/api/process/create")
    ResultDTO<FlowProcessDO> createProcess(@RequestBody FlowProcessDO flowProcessDO);
}
