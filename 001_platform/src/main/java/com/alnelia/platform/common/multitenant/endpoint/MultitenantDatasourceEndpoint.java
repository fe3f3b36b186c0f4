/*
 * Exposes an actuator endpoint with id "multitenantds", registered only when multitenant.enabled
 * is true. The read operation returns the update component's metrics, and the write operation
 * triggers an incremental refresh of tenant data sources.
 */
package com.alnelia.platform.common.multitenant.endpoint;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.actuate.endpoint.annotation.Endpoint;
import org.springframework.boot.actuate.endpoint.annotation.ReadOperation;
import org.springframework.boot.actuate.endpoint.annotation.WriteOperation;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * 多租户数据源Endpoint
 *
 */
@Component
@Endpoint(id = "multitenantds")
@ConditionalOnProperty(prefix = "multitenant", name = "enabled", havingValue = "true", matchIfMissing = false)
public class MultitenantDatasourceEndpoint {
    @Autowired
    private DatasourceIncrementUpdateComponent datasourceIncrementUpdateComponent;

    /**
     * Over HTTP, actuator maps a read operation to GET and a write operation to POST.
     */
    @ReadOperation
    public Map<String, Object> metrics() {
        return datasourceIncrementUpdateComponent.metrics();
    }

    @WriteOperation
    public Map<String, Object> refresh() {
        Map<String, Object> map = new HashMap<>();
        // false covers both "no new tenants" and a failed refresh; the logs tell them apart.
        map.put("status", datasourceIncrementUpdateComponent.incrementUpdate());
        return map;
    }
}
