/*
 * Declares a Feign client for the admin service that covers authentication, the current account,
 * system config values, departments and user groups. Methods that return ResponseEntity give
 * callers the HTTP status and headers as well as the decoded body.
 */
package com.alnelia.platform.common.feign;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.client.WorkflowFeignClientInterceptor;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 调用admin工作流feign client
 */
@FeignClient(value = "admin", contextId = "workFlowAdminFeignService", configuration = WorkflowFeignClientInterceptor.class)
@Component
public interface WorkFlowAdminFeignService {

    /**
     * The JSON object is sent as the request body, and the reply is decoded into a JSONObject
     * wrapped with its status.
     */
    @RequestMapping(value = "/api/authenticate", method = RequestMethod.POST)
    ResponseEntity<JSONObject> getAuthorize(@RequestBody JSONObject data);

    @RequestMapping(value = "/api/account", method = RequestMethod.GET)
    JSONObject getAccount();

    /**
     * sysKey is added as a query parameter, and the body comes back as plain text.
     */
    @RequestMapping(value = "/api/systemConfig/getSysValue", method = RequestMethod.GET)
    ResponseEntity<String> getSysValue(@RequestParam(name = "sysKey") String sysKey);

    @RequestMapping(value = "/api/departments/{id}", method = RequestMethod.GET)
    ResponseEntity<Map> getDepartment(@PathVariable Long id);

    @RequestMapping(value = "/api/user-groups-dto/{id}", method = RequestMethod.GET)
    ResponseEntity<Map> getUserGroup(@PathVariable Long id);
}
