/*
 * Checks the async path of the multitenant context: a @QQTAsync call on AsyncProbe, and tasks
 * handed to AsyncTaskExecutor as DefaultAsyncTask subclasses. The first test sets a tenant key,
 * request attributes and a user on the calling thread, and expects the pool thread to see the same
 * ones inside an active transaction. The second shows that a task throwing after a write leaves
 * nothing committed. clearThread removes all three thread-held values after each test.
 */
package com.alnelia.platform.common.multitenant.async;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.common.multitenant.MultitenantIntegrationTest;
import com.alnelia.platform.common.multitenant.async.executor.AsyncTaskExecutor;
import com.alnelia.platform.common.multitenant.async.task.DefaultAsyncTask;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/** @QQTAsync and DefaultAsyncTask on the async pool (AsyncTaskProperties: one thread named mt-async-0). */
// runs after the tests of the shared context: the program holds one context in static SpringUtils
@Order(Integer.MAX_VALUE - 1)
class QQTAsyncTest extends MultitenantIntegrationTest {

    @Autowired
    private AsyncProbe probe;

    @Autowired
    private AsyncTaskExecutor asyncTaskExecutor;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Autowired
    private DataSource dataSource;

    @AfterEach
    void clearThread() {
        DynamicDataSourceContextHolder.clearDataSourceKey();
        RequestContextHolder.resetRequestAttributes();
        SecurityContextHolder.clearContext();
    }

    @Test
    void qqtAsyncMethodRunsOnThePoolWithTheCallersTenantRequestAndUserInItsOwnTransaction() throws Exception {
        DynamicDataSourceContextHolder.setDataSourceKey("ds_1001");
        RequestAttributes request = new ServletRequestAttributes(new MockHttpServletRequest());
        RequestContextHolder.setRequestAttributes(request);
        SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken("alice", null));

        // Returns null at once because the work is handed to the pool; the probe's findings arrive
        // through its queue instead.
        assertThat(probe.record()).isNull();

        // Waits up to 20 seconds for the note; null here would mean the method never ran.
        Map<String, Object> noted = probe.seen().poll(20, TimeUnit.SECONDS);
        // mt-async-0 is the only pool thread, named from the prefix and the pool size of 1 that
        // the multitenant context sets.
        assertThat(noted).isNotNull()
            .containsEntry("thread", "mt-async-0")
            .containsEntry("key", "ds_1001")
            .containsEntry("database", "platform_tenant")
            .containsEntry("user", "alice")
            .containsEntry("transaction", true);
        // The pool thread sees the very same RequestAttributes object, not a copy.
        assertThat(noted.get("request")).isSameAs(request);
    }

    @Test
    void aFailingTaskRollsBackItsWrites() throws Exception {
        DynamicDataSourceContextHolder.setDataSourceKey("ds_1001");
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // The table is created in the tenant database because the thread holds ds_1001 when jdbc
        // runs.
        jdbc.execute("CREATE TABLE IF NOT EXISTS async_probe (marker VARCHAR(40))");
        try {
            // The task is given ds_1001, so its write on the pool thread goes to the tenant
            // database that the test later counts in.
            asyncTaskExecutor.submitTask(new DefaultAsyncTask(transactionManager, "ds_1001", null, null, null) {
                @Override
                public void doExecute() {
                    jdbc.update("INSERT INTO async_probe (marker) VALUES (?)", "rolled-back");
                    throw new IllegalStateException("fails after its write");
                }
            });
            // With one pool thread, this task can start only after the failing one has ended, so
            // its latch also signals that the rollback is done.
            CountDownLatch done = new CountDownLatch(1);
            asyncTaskExecutor.submitTask(new DefaultAsyncTask(transactionManager, "ds_1001", null, null, null) {
                @Override
                public void doExecute() {
                    done.countDown();
                }
            });
            assertThat(done.await(20, TimeUnit.SECONDS)).isTrue();

            // Zero rows means the insert was undone when doExecute threw.
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM async_probe WHERE marker = ?", Integer.class,
                "rolled-back")).isZero();
        } finally {
            jdbc.execute("DROP TABLE IF EXISTS async_probe");
        }
    }
}
