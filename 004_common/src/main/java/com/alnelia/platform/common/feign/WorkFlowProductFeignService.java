/*
 * Declares a Feign client for the product service that fetches a purchase class by id as an
 * untyped map.
 */
package com.alnelia.platform.common.feign;

import com.alnelia.platform.common.client.WorkflowFeignClientInterceptor;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(value = "product", configuration = WorkflowFeignClientInterceptor.class)
@Component
public interface WorkFlowProductFeignService {

    /**
     * The id fills the path segment, and the JSON reply is decoded into a raw Map.
     */
    @GetMapping("/api/purchaseclass/{id}")
    ResponseEntity<Map> getPurchaseClassDO(@PathVariable Long id);
}
