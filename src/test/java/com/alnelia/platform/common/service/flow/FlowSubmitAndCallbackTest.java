/*
 * Exercises the submit and callback services against s8_flow_probe, created before each test with
 * one row keyed by a random id. setUp puts a session in SessionService's local cache and signs in
 * with the matching token, so user and tenant fields come from it. One test checks what STAND_IN
 * recorded under "processes". The other drives the callback through its actions and reads the
 * status column back.
 */
package com.alnelia.platform.common.service.flow;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.flow.FlowResultDO;
import com.alnelia.platform.common.service.SessionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/** A submit starts a process with the company's flow config; the callback sets the business row's status. */
class FlowSubmitAndCallbackTest extends IntegrationTest {

    @Autowired
    private FlowProbeSubmitService submitService;

    @Autowired
    private FlowCallbackService callbackService;

    @Autowired
    private SessionService sessionService;

    @Autowired
    private DataSource dataSource;

    private JdbcTemplate jdbc;

    /**
     * Random id so records of other runs are told apart by businessId.
     */
    private final long id = ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000);

    @BeforeEach
    void setUp() {
        jdbc = new JdbcTemplate(dataSource);
        // IF NOT EXISTS lets setUp run before every test, since tearDown drops the table each
        // time.
        jdbc.execute("CREATE TABLE IF NOT EXISTS s8_flow_probe (id BIGINT PRIMARY KEY, code VARCHAR(32),"
            + " process_instance_id VARCHAR(64), process_instance_status VARCHAR(32))");
        jdbc.update("INSERT INTO s8_flow_probe (id, code) VALUES (?, ?)", id, "PR-" + id);
        String token = "s8-flow-" + id;
        Map<String, Object> session = new HashMap<>();
        session.put("userId", 1L);
        session.put("userCode", "admin");
        session.put("userName", "管理员");
        session.put("companyId", 1L);
        // Key formed as the service expects, prefix plus token hashCode; the cached copy supplies
        // the session.
        sessionService.putSessionLocalCache("JWT_TOKEN_DATA:" + token.hashCode(), session);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("admin", token));
    }

    @AfterEach
    void tearDown() {
        SecurityContextHolder.clearContext();
        jdbc.execute("DROP TABLE IF EXISTS s8_flow_probe");
    }

    @Test
    void aSubmitStartsTheProcessOfTheCompanysFlowConfig() {
        FlowProbe probe = new FlowProbe();
        probe.setId(id);
        probe.setCode("PR-" + id);
        submitService.submitFlow(submitService.createContext(probe, "PR"));
        // The only difference is the extra 2L argument; the count of one below shows this call
        // starts no process.
        submitService.submitFlow(submitService.createContext(probe, "PR", 2L));

        // Both sides are turned into strings because the recorded businessId may not be a Long.
        List<Map<String, Object>> started = STAND_IN.received("processes").stream()
            .filter(p -> String.valueOf(id).equals(String.valueOf(p.get("businessId")))).collect(Collectors.toList());
        assertThat(started).hasSize(1);
        // tenantId "1" and userId "admin" come from the session's companyId and userCode set in
        // setUp.
        assertThat(started.get(0)).containsEntry("processKey", "pr_approve").containsEntry("businessType", "PR")
            .containsEntry("entity", "s8_flow_probe").containsEntry("businessCode", "PR-" + id)
            .containsEntry("subject", "流程名称:采购申请审批").containsEntry("tenantId", "1").containsEntry("userId", "admin")
            .containsEntry("userName", "管理员");
    }

    @Test
    void theCallbackSetsTheRowsStatusByItsAction() {
        // Each action sets its status. "submit" gives SUBMITTED, and "complete" gives APPROVED
        // only when approved is true.
        assertThat(callbackService.flowCallback(result("submit", null)).getSuccess()).isTrue();
        assertThat(status()).isEqualTo("SUBMITTED");
        assertThat(callbackService.flowCallback(result("complete", true)).getSuccess()).isTrue();
        assertThat(status()).isEqualTo("APPROVED");
        // A null approved counts as rejection.
        assertThat(callbackService.flowCallback(result("complete", null)).getSuccess()).isTrue();
        assertThat(status()).isEqualTo("REJECTED");
        // The upper-case "CANCEL" is still taken as cancellation.
        assertThat(callbackService.flowCallback(result("CANCEL", null)).getSuccess()).isTrue();
        assertThat(status()).isEqualTo("CANCELLED");

        // Naming a class that is not a mapper makes the callback report failure and leaves the
        // row's status unchanged.
        FlowResultDO unknownMapper = result("complete", true);
        unknownMapper.setMapper(String.class.getName());
        assertThat(callbackService.flowCallback(unknownMapper).getSuccess()).isFalse();
        assertThat(status()).isEqualTo("CANCELLED");
    }

    private FlowResultDO result(String action, Boolean approved) {
        FlowResultDO result = new FlowResultDO();
        result.setProcessInstanceId("p-" + id);
        result.setActionType(action);
        result.setApproved(approved);
        result.setBusinessType("PR");
        result.setBusinessId(id);
        result.setMapper(FlowProbeMapper.class.getName());
        return result;
    }

    private String status() {
        // queryForObject throws if the row is missing, so a deleted row fails loudly.
        return jdbc.queryForObject("SELECT process_instance_status FROM s8_flow_probe WHERE id = ?", String.class, id);
    }
}
