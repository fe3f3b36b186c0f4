/*
 * Checks that entity inserts, updates and deletes by key through LnProductMapper keep
 * ln_product_ln in step, and that other statements leave it alone. Setup creates both tables,
 * registers ln_product's name column under this application's field of the Redis hash
 * MULTIPLE_LANGUAGE_TABLES, and logs in with language en. Teardown undoes each of these steps.
 * Language rows are read straight through JdbcTemplate, so they show what actually reached the
 * database.
 */
package com.alnelia.platform.common.aop.interceptor;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.criteria.SessionLogin;
import com.alnelia.platform.common.dto.SystemLanguageDefineDO;
import com.alnelia.platform.common.service.SessionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.TestPropertySource;

/** With permission.multiLanguage.enabled, entity writes keep the <table>_ln rows; other statements pass untouched. */
// runs after the tests of the shared context: the program holds one context in static SpringUtils
@Order(Integer.MAX_VALUE)
@TestPropertySource(properties = {"permission.data.enabled=true", "permission.multiLanguage.enabled=true"})
class MultiLanguageInterceptorTest extends IntegrationTest {

    @Autowired
    private LnProductMapper mapper;

    @Autowired
    private SessionService sessionService;

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${spring.application.name}")
    private String appName;

    @BeforeEach
    @SuppressWarnings("unchecked")
    void tables() {
        jdbc.execute("CREATE TABLE IF NOT EXISTS ln_product (id BIGINT PRIMARY KEY, name VARCHAR(64), created_by VARCHAR(32),"
            + " created_date DATETIME(6), last_modified_by VARCHAR(32), last_modified_date DATETIME(6), is_deleted BIT)");
        // pk_id holds the ln_product id, and each row carries one language's text for the name
        // column.
        jdbc.execute("CREATE TABLE IF NOT EXISTS ln_product_ln (pk_id BIGINT, language VARCHAR(16), name VARCHAR(64))");
        SystemLanguageDefineDO name = new SystemLanguageDefineDO();
        name.setTableCode("ln_product");
        name.setFieldName("name");
        name.setColumnName("name");
        List<SystemLanguageDefineDO> columns = new ArrayList<>();
        columns.add(name);
        // The hash field is the application name, so this registration applies to this
        // application's tables.
        redisTemplate.opsForHash().put("MULTIPLE_LANGUAGE_TABLES", appName, columns);
        SessionLogin.login(sessionService, 1L, 1L, "en");
    }

    @AfterEach
    @SuppressWarnings("unchecked")
    void clean() {
        SessionLogin.logout();
        redisTemplate.opsForHash().delete("MULTIPLE_LANGUAGE_TABLES", appName);
        jdbc.execute("DROP TABLE IF EXISTS ln_product");
        jdbc.execute("DROP TABLE IF EXISTS ln_product_ln");
    }

    private String lnName(long id, String language) {
        // queryForObject fails when no row or several rows match, so each read also checks there
        // is exactly one row for that id and language.
        return jdbc.queryForObject("SELECT name FROM ln_product_ln WHERE pk_id = ? AND language = ?", String.class, id, language);
    }

    @Test
    void insertAndUpdateOfAnEntityWriteItsLanguageRows() {
        LnProduct product = new LnProduct();
        product.setId(1L);
        product.setName("Apple");
        Map<String, Map<String, String>> names = new HashMap<>();
        Map<String, String> byLanguage = new HashMap<>();
        byLanguage.put("en", "Apple");
        byLanguage.put("zh-cn", "苹果");
        names.put("name", byLanguage);
        // The map goes field name, then language, then text, and the insert is expected to write
        // one ln_product_ln row per language entry.
        product.setMultipleFields(names);
        mapper.insert(product);
        assertThat(lnName(1L, "en")).isEqualTo("Apple");
        assertThat(lnName(1L, "zh-cn")).isEqualTo("苹果");

        // Only en is given for the update, and the zh-cn row must stay as written on insert. An
        // update therefore touches just the languages it names.
        byLanguage.clear();
        byLanguage.put("en", "Green apple");
        product.setName("Green apple");
        mapper.updateById(product);
        assertThat(lnName(1L, "en")).isEqualTo("Green apple");
        assertThat(lnName(1L, "zh-cn")).isEqualTo("苹果");
    }

    @Test
    void aDeleteByKeyRemovesTheLanguageRowsAndADeleteByAnotherColumnLeavesThem() {
        // Creator ids cross the product ids: created_by '1' belongs to product 7. A delete by
        // creator mistaken for a delete by id 1 would therefore remove product 1's language row.
        jdbc.update("INSERT INTO ln_product (id, name, created_by) VALUES (1, 'Apple', '7'), (7, 'Pear', '1')");
        jdbc.update("INSERT INTO ln_product_ln VALUES (1, 'en', 'Apple'), (7, 'en', 'Pear')");

        // the products created by user 1: product 7, not product 1
        assertThat(mapper.deleteByCreator("1")).isEqualTo(1);
        assertThat(lnName(1L, "en")).isEqualTo("Apple");

        // A delete by key removes every language row of that id.
        mapper.deleteById(1L);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM ln_product_ln WHERE pk_id = 1", Integer.class)).isZero();
    }

    @Test
    void aStatementWhoseParameterIsNotAnEntityPassesUntouched() {
        // The plain id and name parameters carry no multipleFields, so no language row is written,
        // though the base row still is.
        assertThat(mapper.insertRaw(2L, "Pear")).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT name FROM ln_product WHERE id = 2", String.class)).isEqualTo("Pear");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM ln_product_ln", Integer.class)).isZero();
    }
}
