/*
 * Gives the API-log tests a controller that calls a service bean. One path has a GET variant
 * taking a query parameter and a POST variant taking a JSON body, and each returns its input
 * through the service.
 */
package com.alnelia.platform.common.aop;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/** Test controller for the API-log aspect: a @RestController that calls a @Service. */
@RestController
public class ApiLogProbeController {

    @Autowired
    private ApiLogProbeService apiLogProbeService;

    /**
     * The mapping name is what the aspect test expects as the log title.
     */
    @GetMapping(value = "/test/api-log-probe", name = "api log probe")
    public String probe(@RequestParam("marker") String marker) {
        return apiLogProbeService.echo(marker);
    }

    @PostMapping(value = "/test/api-log-probe", name = "api log probe")
    public String probe(@RequestBody Map<String, Object> order) {
        // A body without a name key returns the string "null".
        return apiLogProbeService.echo(String.valueOf(order.get("name")));
    }
}
