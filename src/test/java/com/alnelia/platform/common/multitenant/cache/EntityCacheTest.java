/*
 * Checks the Redis-backed Hibernate second-level cache in the shared integration context. One test
 * loads a CachedProbe through an EntityManager and finds its entry under the region key. It then
 * reads the entry back through EntityCacheUtils and removes the region with QQTRedisTemplate. The
 * other test puts a company map straight into the admin Company region and has
 * AdminEntityCacheUtils read it, falling back to the admin service when an id is not cached.
 */
package com.alnelia.platform.common.multitenant.cache;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.utils.AdminEntityCacheUtils;
import com.alnelia.platform.common.utils.EntityCacheUtils;
import com.alnelia.platform.common.utils.LocalRedissonRegionFactory;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.redisson.api.RMapCache;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Hibernate second-level cache in Redis (LocalRedissonRegionFactory), the look-ups of EntityCacheUtils, region delete. */
class EntityCacheTest extends IntegrationTest {

    /**
     * Redis key of the CachedProbe region: the common namespace, then second_level, then the
     * entity class name.
     */
    private static final String REGION = "common:second_level:" + CachedProbe.class.getName();

    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Autowired
    private DataSource dataSource;

    @Autowired
    private RedissonClient redisson;

    @Autowired
    private EntityCacheUtils entityCacheUtils;

    @Autowired
    private AdminEntityCacheUtils adminEntityCacheUtils;

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    @Test
    void anEntityLoadedByHibernateIsCachedUnderTheNamespacedRegionAndFoundById() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        jdbc.execute("CREATE TABLE IF NOT EXISTS cached_probe (id BIGINT PRIMARY KEY, name VARCHAR(64))");
        try {
            jdbc.update("INSERT INTO cached_probe (id, name) VALUES (?, ?)", 7005L, "cached by hibernate");
            // An SQL insert does not touch the cache, so nothing is cached until Hibernate loads
            // the row.
            assertThat(entityCacheUtils.getFromCache(CachedProbe.class, 7005L)).isNull();

            EntityManager entityManager = entityManagerFactory.createEntityManager();
            try {
                assertThat(entityManager.find(CachedProbe.class, 7005L).getName()).isEqualTo("cached by hibernate");
            } finally {
                entityManager.close();
            }

            // Loading the entity once is what creates the region key in Redis.
            assertThat(redisson.getKeys().countExists(REGION)).isEqualTo(1);
            assertThat(entityCacheUtils.getFromCache(CachedProbe.class, 7005L))
                .containsEntry("name", "cached by hibernate").containsEntry("id", 7005L);

            // Reports true here, where the region exists, and afterwards the key is gone.
            assertThat(qqtRedisTemplate.deleteSecondLevelCache(CachedProbe.class.getName())).isTrue();
            assertThat(redisson.getKeys().countExists(REGION)).isZero();
        } finally {
            jdbc.execute("DROP TABLE IF EXISTS cached_probe");
            // Deletes the region again in case an assertion failed before the delete above.
            redisson.getKeys().delete(REGION);
        }
    }

    @Test
    void adminCompanyComesFromTheCacheAndElseFromTheAdminService() {
        RMapCache<Object, Object> companies = LocalRedissonRegionFactory.getMapCache("com.alnelia.platform.admin.domain.Company");
        Map<String, Object> cached = new HashMap<>();
        cached.put("name", "cached company");
        // Category ids are stored as one comma-separated string; getCompanyDO splits "3,7" into
        // "3" and "7".
        cached.put("categoryIds", "3,7");
        // The map holds no id, so getCompanyDO takes the id 7006 from the cache key.
        companies.put(7006L, cached);
        try {
            CompanyDO fromCache = adminEntityCacheUtils.getCompanyDO(7006L);
            assertThat(fromCache.getId()).isEqualTo(7006L);
            assertThat(fromCache.getName()).isEqualTo("cached company");
            assertThat(fromCache.getCategoryIds()).containsExactly("3", "7");

            // company 2 is not cached: b2b-admin (the stand-in) answers
            assertThat(adminEntityCacheUtils.getCompanyDO(2L).getName()).isEqualTo("示例供应公司");
            // An id that is neither cached nor known to the admin service gives null.
            assertThat(adminEntityCacheUtils.getCompanyDO(4040L)).isNull();
        } finally {
            companies.remove(7006L);
        }
    }
}
