/*
 * Checks three things on the shared test context. First, that the context started from the
 * annotated start class. Second, that the Seata YAML and its active-profile variant reached the
 * Environment. Third, that the default data source opens the platform schema.
 */
package com.alnelia.platform;

import static org.assertj.core.api.Assertions.assertThat;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;

/** The start, {@code @SeataPropertySource}, the default data source. */
class PlatformApplicationTest extends IntegrationTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private Environment environment;

    @Autowired
    private DataSource dataSource;

    @Test
    void contextStartsFromTheStartClass() {
        // Expects the start class's default bean name, so renaming the class breaks this check.
        assertThat(context.getBeansWithAnnotation(
            com.alnelia.platform.transaction.annotation.SeataCloudApplication.class)).containsKey("platformApplication");
    }

    @Test
    void seataYamlAndItsProfileVariantAreInTheEnvironment() {
        // Expects the value read from the Seata YAML by SeataPropertySourceProcessor.
        assertThat(environment.getProperty("seata.client.undo.log-table")).isEqualTo("undo_log");
        // seat-transaction-local.yml overrides the base file for the active profile
        assertThat(environment.getProperty("seata.service.grouplist.default")).isEqualTo("127.0.0.1:8091");
    }

    @Test
    void defaultDataSourceAnswersWithMultitenantOff() {
        // In MariaDB, select database() returns the current schema name, so this shows which
        // database the default connection opens.
        assertThat(new JdbcTemplate(dataSource).queryForObject("select database()", String.class))
            .isEqualTo("platform");
    }
}
