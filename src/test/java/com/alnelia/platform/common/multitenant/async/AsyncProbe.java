/*
 * A @QQTAsync method that records what the running thread sees: its name, data-source key, request
 * attributes and user, whether a transaction is active, and which database the primary data source
 * reaches. Each call adds one map to a blocking queue that the test thread polls, because the
 * caller gets null back instead of the method's result. MultitenantIntegrationTest adds the bean
 * to the context through @Import.
 */
package com.alnelia.platform.common.multitenant.async;

import com.alnelia.platform.common.multitenant.async.annotation.QQTAsync;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.web.context.request.RequestContextHolder;

/** A bean with a {@link QQTAsync} method that notes what its thread sees. */
public class AsyncProbe {

    /**
     * Hands notes from the pool thread to the test thread, which can wait on the queue with a
     * timeout.
     */
    private final BlockingQueue<Map<String, Object>> seen = new LinkedBlockingQueue<>();

    @Autowired
    private DataSource dataSource;

    public BlockingQueue<Map<String, Object>> seen() {
        return seen;
    }

    @QQTAsync
    public String record() {
        Map<String, Object> noted = new HashMap<>();
        noted.put("thread", Thread.currentThread().getName());
        noted.put("key", DynamicDataSourceContextHolder.getDataSourceKey());
        noted.put("request", RequestContextHolder.getRequestAttributes());
        noted.put("user", SecurityContextHolder.getContext().getAuthentication().getName());
        noted.put("transaction", TransactionSynchronizationManager.isActualTransactionActive());
        // Goes through the routing data source, so the database named here shows which tenant key
        // the pool thread runs under.
        noted.put("database", new JdbcTemplate(dataSource).queryForObject("select database()", String.class));
        seen.add(noted);
        return "done";
    }
}
