package com.alnelia.platform.common.aop.interceptor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/** Test GET handler taking a criteria: answers the criteria it was handed. */
@RestController
public class DpOrderController {

    @GetMapping("/dp-orders/criteria")
    public DpOrderCriteria criteria(DpOrderCriteria criteria) {
        return criteria;
    }
}
