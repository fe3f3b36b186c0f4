package com.alnelia.platform.mp.common.criteria.handler;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.criteria.SessionLogin;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import java.time.Instant;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Inserts and updates fill the audit and company columns (AutoFillEntityFieldHandler, DataBaseAuditListener). */
class AuditFillTest extends IntegrationTest {

    @Autowired
    private AuditRowMapper mapper;

    @Autowired
    private SessionService sessionService;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void table() {
        jdbc.execute("CREATE TABLE IF NOT EXISTS audit_row (id BIGINT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(32),"
            + " created_by VARCHAR(32), created_date DATETIME(6), last_modified_by VARCHAR(32),"
            + " last_modified_date DATETIME(6), is_deleted BIT, company_id BIGINT)");
    }

    @AfterEach
    void drop() {
        SessionLogin.logout();
        ThreadLocalUtil.remove("userId");
        jdbc.execute("DROP TABLE IF EXISTS audit_row");
    }

    @Test
    void insertAndUpdateFillAuditColumnsFromTheSession() {
        SessionLogin.login(sessionService, 7L, 777L, "zh-cn");
        AuditRow row = new AuditRow();
        row.setName("first");
        row.setCreatedDate(null);
        mapper.insert(row);
        Map<String, Object> inserted = jdbc.queryForMap("SELECT * FROM audit_row WHERE id = ?", row.getId());
        assertThat(inserted.get("created_by")).isEqualTo("7");
        assertThat(inserted.get("created_date")).isNotNull();
        assertThat(inserted.get("last_modified_by")).isNull();
        assertThat(inserted.get("company_id")).isEqualTo(777L);

        SessionLogin.login(sessionService, 8L, 1L, "zh-cn");
        AuditRow update = new AuditRow();
        update.setId(row.getId());
        update.setName("second");
        update.setCreatedBy("7");
        update.setCreatedDate(row.getCreatedDate());
        update.setLastModifiedDate(Instant.EPOCH);
        mapper.updateById(update);
        Map<String, Object> updated = jdbc.queryForMap("SELECT * FROM audit_row WHERE id = ?", row.getId());
        assertThat(updated.get("last_modified_by")).isEqualTo("8");
        assertThat(updated.get("created_by")).isEqualTo("7");
        assertThat(jdbc.queryForObject("SELECT YEAR(last_modified_date) FROM audit_row WHERE id = ?", Integer.class,
            row.getId())).isGreaterThan(2000);

        // an update from a row that carries no creator keeps the stored one
        AuditRow rename = new AuditRow();
        rename.setId(row.getId());
        rename.setName("third");
        mapper.updateById(rename);
        assertThat(jdbc.queryForMap("SELECT * FROM audit_row WHERE id = ?", row.getId()))
            .containsEntry("created_by", "7").containsEntry("created_date", inserted.get("created_date"));
    }

    @Test
    void withoutSessionUserTheCreatorIsAnonymous() {
        AuditRow row = new AuditRow();
        row.setName("anon");
        mapper.insert(row);
        assertThat(jdbc.queryForObject("SELECT created_by FROM audit_row WHERE id = ?", String.class, row.getId()))
            .isEqualTo("anonymousUser");
    }

    @Test
    void listenerFillsTheCreatorOfAPlainInsertAndTheModifierOfEachPlainUpdateFromTheThreadBoundUser() {
        ThreadLocalUtil.put("userId", "9");
        PlainAuditRow row = new PlainAuditRow();
        row.setName("plain");
        mapper.insertPlain(row);
        assertThat(jdbc.queryForObject("SELECT created_by FROM audit_row WHERE name = 'plain'", String.class))
            .isEqualTo("9");

        // the row still carries an earlier modifier and date
        row.setLastModifiedBy("5");
        row.setLastModifiedDate(Instant.EPOCH);
        mapper.updatePlain(row);
        assertThat(jdbc.queryForMap("SELECT * FROM audit_row WHERE name = 'plain'")).containsEntry("last_modified_by", "9");
        assertThat(jdbc.queryForObject("SELECT YEAR(last_modified_date) FROM audit_row WHERE name = 'plain'",
            Integer.class)).isGreaterThan(2000);
    }
}
