/*
 * Exercises data-permission filtering of mapper SELECTs and the criteria filling done by
 * SpecificationAspect, with both permission switches on. Before each test, fresh dp_order and
 * dp_order_line rows are written, both tables are listed under the Redis key
 * DATA_PERMISSION_TABLES, and user 1 is logged in. The assertions then count which rows a mapper
 * select returns once that user's rules are applied. Teardown logs out, drops the thread-local
 * dataPermission entry and the Redis key, and drops both tables so no later test sees them.
 */
package com.alnelia.platform.common.aop.interceptor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.criteria.SessionLogin;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.ThreadLocalUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * With permission.data.enabled a SELECT on a listed table gets the user's rules from the admin service;
 * SpecificationAspect fills a GET handler's criteria from the user's data-permission config.
 */
// runs after the tests of the shared context: the program holds one context in static SpringUtils
@Order(Integer.MAX_VALUE)
@TestPropertySource(properties = {"permission.data.enabled=true", "permission.multiLanguage.enabled=true"})
class DataPermissionInterceptorTest extends IntegrationTest {

    @Autowired
    private DpOrderMapper mapper;

    @Autowired
    private SessionService sessionService;

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private WebApplicationContext context;

    @BeforeEach
    @SuppressWarnings("unchecked")
    void rows() {
        // CREATE IF NOT EXISTS followed by DELETE makes setup work whether or not an earlier run
        // left the tables behind.
        jdbc.execute("CREATE TABLE IF NOT EXISTS dp_order (id BIGINT PRIMARY KEY, company_id BIGINT, status VARCHAR(16))");
        jdbc.execute("CREATE TABLE IF NOT EXISTS dp_order_line (id BIGINT PRIMARY KEY)");
        jdbc.execute("DELETE FROM dp_order");
        jdbc.execute("DELETE FROM dp_order_line");
        // Order 1 passes both rules for company 1, order 2 belongs to company 2, and order 3 is
        // cancelled. A filtered full select therefore returns only id 1.
        jdbc.update("INSERT INTO dp_order VALUES (1, 1, 'OPEN'), (2, 2, 'OPEN'), (3, 1, 'CANCELLED')");
        jdbc.update("INSERT INTO dp_order_line VALUES (1)");
        // Both tables are listed, so the line table also goes through rule lookup, which the
        // skipped-rule case relies on.
        redisTemplate.opsForValue().set("DATA_PERMISSION_TABLES", new ArrayList<>(Arrays.asList("dp_order", "dp_order_line")));
        SessionLogin.login(sessionService, 1L, 1L, "zh-cn");
    }

    @AfterEach
    @SuppressWarnings("unchecked")
    void clean() {
        SessionLogin.logout();
        // The per-thread dataPermission entry is removed so it cannot carry into the next test run
        // on this thread.
        ThreadLocalUtil.remove("dataPermission");
        redisTemplate.delete("DATA_PERMISSION_TABLES");
        jdbc.execute("DROP TABLE IF EXISTS dp_order");
        jdbc.execute("DROP TABLE IF EXISTS dp_order_line");
    }

    @Test
    void selectOfAListedTableKeepsOnlyTheRowsTheUsersRulesAllow() {
        // rules: company_id = the session's company, status NOT IN (CANCELLED, CLOSED)
        assertThat(mapper.selectList(null).stream().map(DpOrder::getId).collect(Collectors.toList())).containsExactly(1L);
        // The caller's own IN condition is kept and the rules are added to it: of ids 1 and 2,
        // only order 1 survives.
        assertThat(mapper.selectList(new QueryWrapper<DpOrder>().in("id", 1L, 2L))).hasSize(1);

        // With no session no rules apply, so all three rows come back.
        SessionLogin.logout();
        assertThat(mapper.selectList(null)).hasSize(3);
    }

    // The rules must bind to the whole OR condition. Appended after id = 3 alone, they would let
    // order 2 through, so an empty result shows both branches are limited.
    @Test
    void theRulesApplyToEveryBranchOfAnOrWhere() {
        // order 2 is another company's, order 3 is cancelled
        assertThat(mapper.secondOrThirdIds()).isEmpty();
    }

    @Test
    void anInRuleOverAnEmptySessionListLetsNoRowThrough() {
        // user 2's rule: company_id IN the session's sub-company list, which holds none
        SessionLogin.login(sessionService, 2L, 1L, "zh-cn");
        assertThat(mapper.selectList(null)).isEmpty();
    }

    @Test
    void whenEveryRuleIsSkippedTheWhereStaysAsItIs() {
        // Every rule on dp_order_line resolves to nothing, so WHERE id = 1 stays unchanged and the
        // one line row is found.
        assertThat(mapper.lineIds(1L)).containsExactly(1L);
    }

    @Test
    void specificationAspectFillsTheCriteriaOfAGetHandler() throws Exception {
        // The handler returns its criteria as received, so a companyId.equals of 1 can only have
        // been set by the aspect.
        MockMvcBuilders.webAppContextSetup(context).build()
            .perform(get("/dp-orders/criteria"))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.companyId.equals").value(1));
    }
}
