/*
 * Checks read-through caching of CacheRowMapper, changing rows behind it with JdbcTemplate. Each
 * test starts on an empty cache_row. Afterwards, the TwoCache found under the mapper's class name
 * is cleared and the table dropped, so no cached row outlives its table.
 */
package com.alnelia.platform.common.cache.config;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** A @MapperCache mapper reads through its TwoCache; @IgnoreTwoCache methods query; writes clear the namespace. */
class MapperCacheTest extends IntegrationTest {

    @Autowired
    private CacheRowMapper mapper;

    @Autowired
    private MapperCacheMapping mapping;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void table() {
        jdbc.execute("CREATE TABLE IF NOT EXISTS cache_row (id BIGINT PRIMARY KEY, name VARCHAR(32))");
        jdbc.execute("DELETE FROM cache_row");
    }

    @AfterEach
    void drop() {
        mapping.getTwoCache(CacheRowMapper.class.getName()).clear();
        jdbc.execute("DROP TABLE IF EXISTS cache_row");
    }

    @Test
    void secondSelectIsServedFromTheCacheUntilAWrite() throws Exception {
        CacheRow row = new CacheRow();
        row.setId(1L);
        row.setName("a");
        mapper.insert(row);

        // The first select misses the cache, reads a from the database and stores it.
        assertThat(mapper.selectById(1L).getName()).isEqualTo("a");
        Thread.sleep(200); // RedissonTwoCache stores with putAsync
        // changed behind MyBatis' back: only a query that reaches the database sees it
        jdbc.update("UPDATE cache_row SET name = 'b' WHERE id = 1");
        assertThat(mapper.selectById(1L).getName()).isEqualTo("a");
        assertThat(mapper.selectFresh(1L).getName()).isEqualTo("b");

        row.setName("c");
        // An update through the mapper clears its namespace, so the next selectById reads c from
        // the database.
        mapper.updateById(row);
        assertThat(mapper.selectById(1L).getName()).isEqualTo("c");
    }
}
