/*
 * Exercises tenant routing of the primary DataSource in the multitenant context. The key the
 * thread holds in DynamicDataSourceContextHolder decides which database each new JdbcTemplate call
 * reaches, and database() reports it. One test adds tenants to the tenant-config data, refreshes
 * through the multitenantds actuator endpoint, then routes to the new tenants. Another puts rows
 * with the same id into the platform and tenant databases and reads them through Hibernate to show
 * the second-level cache keeps them apart. The key lives on the calling thread, so clearKey drops
 * it after each test.
 */
package com.alnelia.platform.common.multitenant;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alnelia.platform.common.multitenant.cache.CachedProbe;
import com.alnelia.platform.common.multitenant.datasource.MultitenantDynamicDataSource;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.utils.EntityCacheUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Tenant data sources from the sharding YAML and the tenant-config service; actuator endpoint multitenantds;
 * second-level cache entries of platform and tenant apart.
 */
// runs after the tests of the shared context: the program holds one context in static SpringUtils
@Order(Integer.MAX_VALUE - 1)
class MultitenantDataSourceTest extends MultitenantIntegrationTest {

    /**
     * Primary data source; the first test checks that it is the routing
     * MultitenantDynamicDataSource.
     */
    @Autowired
    private DataSource dataSource;

    /**
     * The ShardingSphere-built platform source, reached directly without any tenant routing.
     */
    @Autowired
    @Qualifier("shardingDataSource")
    private DataSource shardingDataSource;

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Autowired
    private EntityCacheUtils entityCacheUtils;

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    @AfterEach
    void clearKey() {
        DynamicDataSourceContextHolder.clearDataSourceKey();
    }

    /**
     * Asks the database which schema the connection uses. The connection is taken from the routing
     * source at call time, so the answer follows whatever key the thread holds right then.
     */
    private String database() {
        return new JdbcTemplate(dataSource).queryForObject("select database()", String.class);
    }

    @Test
    void tenantKeySwitchesTheThreadToTheTenantDatabaseAndAnUnknownKeyFallsBackToThePlatform() {
        assertThat(dataSource).isInstanceOf(MultitenantDynamicDataSource.class);
        assertThat(new JdbcTemplate(shardingDataSource).queryForObject("select database()", String.class))
            .isEqualTo("platform");
        assertThat(database()).isEqualTo("platform");

        DynamicDataSourceContextHolder.setDataSourceKey("ds_1001");
        assertThat(database()).isEqualTo("platform_tenant");

        // A key with no configured tenant is replaced by ds_platform when set, so reads fall back
        // to the platform database instead of failing.
        DynamicDataSourceContextHolder.setDataSourceKey("ds_4040");
        assertThat(DynamicDataSourceContextHolder.getDataSourceKey()).isEqualTo("ds_platform");
        assertThat(database()).isEqualTo("platform");
    }

    @Test
    void refreshAddsTenantsTheConfigServiceGainedSinceStart() throws Exception {
        // Before the refresh, only tenants known at start-up are routed, so ds_1002 must not be
        // listed yet.
        mockMvc.perform(get("/actuator/multitenantds")).andExpect(status().isOk())
            .andExpect(jsonPath("$.lookupKeys", Matchers.hasItems("ds_platform", "ds_1001")))
            .andExpect(jsonPath("$.datasourceNames", Matchers.not(Matchers.hasItem("ds_1002"))));

        String database = "{\"driverClassName\":\"org.mariadb.jdbc.Driver\",\"username\":\"platform\",\"password\":\"platform\","
            + "\"jdbcUrl\":\"jdbc:mariadb://127.0.0.1:3306/platform_tenant\"}";
        // elsAccount 1002 becomes lookup key ds_1002. Both new tenants point at the same
        // platform_tenant database, so their routing can be checked with database().
        addTenant("{\"elsAccount\":\"1002\",\"singleInstance\":" + database + "}");
        // a read/write split tenant: ShardingSphere master-slave rule over the tenant's pools
        addTenant("{\"elsAccount\":\"1003\",\"masterSlaveInstance\":{\"master\":" + database + ",\"slaves\":[" + database + "]}}");

        // The refresh reports status true because it finds tenants it did not hold yet.
        mockMvc.perform(post("/actuator/multitenantds")).andExpect(status().isOk())
            .andExpect(jsonPath("$.status").value(true));
        mockMvc.perform(get("/actuator/multitenantds"))
            .andExpect(jsonPath("$.lookupKeys", Matchers.hasItems("ds_1002", "ds_1003")))
            .andExpect(jsonPath("$.datasourceNames", Matchers.hasItems("ds_1002", "ds_1003")));
        // The single-instance tenant and the master-slave tenant both route to platform_tenant.
        DynamicDataSourceContextHolder.setDataSourceKey("ds_1002");
        assertThat(database()).isEqualTo("platform_tenant");
        DynamicDataSourceContextHolder.setDataSourceKey("ds_1003");
        assertThat(database()).isEqualTo("platform_tenant");

        // nothing new at the config service: no update
        mockMvc.perform(post("/actuator/multitenantds")).andExpect(jsonPath("$.status").value(false));
    }

    @Test
    void platformAndTenantKeepTheirOwnCachedEntityOfTheSameId() {
        // Creates the same table and row id 8801 in both databases, with a name that tells the
        // rows apart, e.g. "ds_1001 row" in the tenant one.
        for (String key : new String[] {"ds_platform", "ds_1001"}) {
            DynamicDataSourceContextHolder.setDataSourceKey(key);
            new JdbcTemplate(dataSource).execute("CREATE TABLE IF NOT EXISTS cached_probe (id BIGINT PRIMARY KEY, name VARCHAR(64))");
            new JdbcTemplate(dataSource).update("INSERT INTO cached_probe (id, name) VALUES (8801, ?)", key + " row");
        }
        try {
            DynamicDataSourceContextHolder.setDataSourceKey("ds_platform");
            assertThat(cachedName()).isEqualTo("ds_platform row");
            DynamicDataSourceContextHolder.setDataSourceKey("ds_1001");
            assertThat(cachedName()).isEqualTo("ds_1001 row");
            // The raw cache look-up under the tenant key returns the tenant's entry, not the
            // platform's.
            assertThat(entityCacheUtils.getFromCache(CachedProbe.class, 8801L)).containsEntry("name", "ds_1001 row");
            // Reading the platform after the tenant must still give the platform row; a shared
            // cache entry would return the tenant name here.
            DynamicDataSourceContextHolder.setDataSourceKey("ds_platform");
            assertThat(cachedName()).isEqualTo("ds_platform row");
        } finally {
            // Drops each table under its own key, then deletes the cache region so no entry for id
            // 8801 is left behind.
            for (String key : new String[] {"ds_platform", "ds_1001"}) {
                DynamicDataSourceContextHolder.setDataSourceKey(key);
                new JdbcTemplate(dataSource).execute("DROP TABLE IF EXISTS cached_probe");
            }
            qqtRedisTemplate.deleteSecondLevelCache(CachedProbe.class.getName());
        }
    }

    /**
     * A fresh EntityManager for each call keeps the persistence context empty. The find is
     * therefore served by the second-level cache or the database, never by an earlier read in this
     * method.
     */
    private String cachedName() {
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        try {
            return entityManager.find(CachedProbe.class, 8801L).getName();
        } finally {
            entityManager.close();
        }
    }

    /**
     * Parses the JSON into a Map and appends it to the "tenants" list in STAND_IN, where the next
     * refresh picks it up.
     */
    @SuppressWarnings("unchecked")
    private static void addTenant(String tenant) throws Exception {
        STAND_IN.add("tenants", new ObjectMapper().readValue(tenant, Map.class));
    }
}
