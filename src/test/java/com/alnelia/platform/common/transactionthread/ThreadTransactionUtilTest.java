package com.alnelia.platform.common.transactionthread;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;

/** ThreadTransactionUtil commits every unit when all succeed and rolls every unit back when one fails. */
class ThreadTransactionUtilTest extends IntegrationTest {

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Autowired
    private JdbcTemplate jdbc;

    private final ExecutorService pool = Executors.newFixedThreadPool(3);

    @BeforeEach
    void table() {
        jdbc.execute("CREATE TABLE IF NOT EXISTS tx_unit (name VARCHAR(32))");
        jdbc.execute("DELETE FROM tx_unit");
    }

    @AfterEach
    void drop() {
        pool.shutdownNow();
        jdbc.execute("DROP TABLE IF EXISTS tx_unit");
    }

    private TransactionExecute insert(String name) {
        return () -> jdbc.update("INSERT INTO tx_unit (name) VALUES (?)", name);
    }

    private ThreadTransactionUtil run(List<TransactionExecute> units) throws Exception {
        ThreadTransactionUtil util = new ThreadTransactionUtil(units, transactionManager, pool);
        util.runTransaction();
        util.awaitOrRelease();
        pool.shutdown();
        assertThat(pool.awaitTermination(30, TimeUnit.SECONDS)).isTrue();
        return util;
    }

    @Test
    void allUnitsCommitWhenAllSucceed() throws Exception {
        ThreadTransactionUtil util = run(Arrays.asList(insert("a"), insert("b"), insert("c")));
        assertThat(jdbc.queryForList("SELECT name FROM tx_unit", String.class)).containsExactlyInAnyOrder("a", "b", "c");
        assertThat(util.getErrorMsg()).isEmpty();
    }

    @Test
    void allUnitsRollBackWhenOneFails() throws Exception {
        TransactionExecute failing = () -> {
            jdbc.update("INSERT INTO tx_unit (name) VALUES ('x')");
            throw new IllegalStateException("unit failed");
        };
        ThreadTransactionUtil util = run(Arrays.asList(insert("a"), failing, insert("c")));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tx_unit", Integer.class)).isZero();
        assertThat(util.getErrorMsg()).containsExactly("unit failed");
    }
}
