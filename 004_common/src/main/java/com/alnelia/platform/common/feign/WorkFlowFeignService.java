/*
 * Declares a Feign client for the workflow service that starts a process for a given site and
 * company.
 */
package com.alnelia.platform.common.feign;

import com.alnelia.platform.common.client.CommonFeignClientInterceptor;
import com.alnelia.platform.common.dto.ActivitiTaskDO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "workflow", configuration = CommonFeignClientInterceptor.class)
@Component
public interface WorkFlowFeignService {

    /**
     * The task object has no annotation, so it becomes the JSON body, while siteId and companyId
     * fill the path and only the status comes back.
     */
    @RequestMapping(value = "/api/activiti-tasks/start-auto/{siteId}/{companyId}", method = RequestMethod.POST)
    ResponseEntity<Void> createProcess(ActivitiTaskDO activitiTaskDO, @PathVariable(value = "siteId") Long siteId, @PathVariable(value = "companyId") Long companyId);
}
