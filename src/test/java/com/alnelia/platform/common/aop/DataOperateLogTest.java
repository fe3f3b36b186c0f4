/*
 * Checks that saving and deleting one entity through a Spring Data repository produces
 * data-operate records on the Kafka topic from two sources. One source keys records by class name
 * with upper-case operation types; the other keys them by entity name with lower-case types. Each
 * test owns a throwaway table and a random id, and filters the topic by that id.
 */
package com.alnelia.platform.common.aop;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.event.LogTopic;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.kafka.test.EmbeddedKafkaBroker;

/** Spring Data save/delete (DataOperateInterceptor) and Hibernate delete (DeleteInterceptor) to the topic. */
class DataOperateLogTest extends IntegrationTest {

    private static final String TOPIC = "platform_data_operate_log_local";

    @Autowired
    private DataSource dataSource;

    @Autowired
    private DataOperateProbeRepository repository;

    @Autowired
    private EmbeddedKafkaBroker broker;

    /**
     * A random id in [1,000,000, 1,000,000,000), so records left on the topic by earlier runs
     * don't match the filters.
     */
    private final long id = ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000);

    private JdbcTemplate jdbc;

    @BeforeEach
    void createTable() {
        jdbc = new JdbcTemplate(dataSource);
        jdbc.execute("CREATE TABLE IF NOT EXISTS data_operate_probe (id BIGINT PRIMARY KEY, name VARCHAR(64))");
        // Inserted with plain JDBC rather than the repository, so the later save updates an
        // existing row and no insert record is expected.
        jdbc.update("INSERT INTO data_operate_probe (id, name) VALUES (?, ?)", id, "before");
    }

    @AfterEach
    void dropTable() {
        // Dropped after each test so the next CREATE TABLE IF NOT EXISTS starts from an empty
        // table.
        jdbc.execute("DROP TABLE IF EXISTS data_operate_probe");
    }

    @Test
    void springDataSaveAndDeleteAndHibernateDeleteGiveDataOperateLogs() {
        DataOperateProbe probe = repository.save(new DataOperateProbe(id, "after"));
        repository.delete(probe);

        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM data_operate_probe WHERE id = ?", Integer.class, id))
            .isZero();
        List<JSONObject> byAspect = LogTopic.read(broker, TOPIC, m -> DataOperateProbe.class.getName()
            .equals(m.getString("className")) && String.valueOf(id).equals(m.getString("entityId")), 20000, 3000);
        // containsExactlyInAnyOrder also fails if any other record for this id appears.
        assertThat(byAspect.stream().map(m -> m.getString("operateType")).collect(Collectors.toList()))
            .containsExactlyInAnyOrder("UPDATE", "DELETE");
        // The update record must hold both the old name and the new one.
        assertThat(byAspect.stream().filter(m -> "UPDATE".equals(m.getString("operateType"))).findFirst().get()
            .getString("record")).contains("before").contains("after");

        List<JSONObject> byHibernate = LogTopic.read(broker, TOPIC, m -> "DataOperateProbe"
            .equals(m.getString("entityName")) && String.valueOf(id).equals(m.getString("entityId")), 20000, 1000);
        assertThat(byHibernate.stream().map(m -> m.getString("operateType")).collect(Collectors.toList()))
            .containsExactlyInAnyOrder("update", "delete");
    }
}
