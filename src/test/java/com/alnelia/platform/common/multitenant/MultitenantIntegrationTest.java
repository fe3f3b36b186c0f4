package com.alnelia.platform.common.multitenant;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.multitenant.async.AsyncProbe;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.TestPropertySource;

/**
 * The context with multitenant.enabled=true, shared by the multitenant tests (one context): platform data source from
 * the ShardingSphere YAML file, tenants from the stand-in tenant-config service (tenant 1001 → database
 * platform_tenant), the async pool bound to one thread named mt-async-0.
 */
@AutoConfigureMockMvc
@Import(AsyncProbe.class)
@TestPropertySource(properties = {"multitenant.enabled=true", "multitenant.async.thread-name-prefix=mt-async",
    "multitenant.async.pool.core-size=1", "multitenant.async.pool.max-size=1"})
public abstract class MultitenantIntegrationTest extends IntegrationTest {
}
