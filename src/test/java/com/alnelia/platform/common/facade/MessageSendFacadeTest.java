/*
 * Tests MessageSendFacade.sendMsg with receivers from a named receiver configuration, from a
 * business row read by DefaultMessageRecevierProvideImpl, and with inputs that yield no receivers.
 * Each test creates s8_msg_bill with one row whose id is a random sender number, and drops the
 * table afterwards. The same number is used as the message source id, so sent() picks this test's
 * messages out of what STAND_IN received.
 */
package com.alnelia.platform.common.facade;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.message.BillRelationDTO;
import com.alnelia.platform.common.dto.message.MessageBodyDTO;
import com.alnelia.platform.common.facade.provide.DefaultMessageRecevierProvideImpl;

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

/** MessageSendFacade.sendMsg: receivers from the receiver configuration or from a MessageRecevierProvide. */
class MessageSendFacadeTest extends IntegrationTest {

    @Autowired
    private MessageSendFacade messageSendFacade;

    @Autowired
    private DefaultMessageRecevierProvideImpl defaultProvide;

    @Autowired
    private DataSource dataSource;

    private JdbcTemplate jdbc;

    /**
     * Random in [1,000,000, 1,000,000,000), so messages from other tests or runs carry a different
     * source id.
     */
    private final long sender = ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000);

    @BeforeEach
    void createTable() {
        // Built per test from the DataSource, before the table and the row the receiver lookup
        // reads.
        jdbc = new JdbcTemplate(dataSource);
        // UNSIGNED: the driver hands the receiver id back as a BigInteger
        jdbc.execute("CREATE TABLE IF NOT EXISTS s8_msg_bill (id BIGINT PRIMARY KEY, receiver_id BIGINT UNSIGNED)");
        // Bill row: its id is the sender and its receiver is 2, which the row-based case expects
        // as USER:2.
        jdbc.update("INSERT INTO s8_msg_bill (id, receiver_id) VALUES (?, ?)", sender, 2L);
    }

    @AfterEach
    void dropTable() {
        jdbc.execute("DROP TABLE IF EXISTS s8_msg_bill");
    }

    @Test
    void receiversComeFromTheConfigurationOrFromTheBusinessRow() {
        MessageBodyDTO byConfig = body();
        // Receivers by configuration code; the test expects this to resolve to user 1 and user
        // group 10.
        byConfig.setRecevierConfigCode("ORDER_SUBMIT");
        assertThat(messageSendFacade.sendMsg(byConfig).isSuccess()).isTrue();

        MessageBodyDTO byRow = body();
        // Receivers by row: the provider reads receiver_id from the s8_msg_bill row whose id is
        // the relation's billId, typed USER by the relation.
        byRow.setCustomizeRecevierProvideBean(defaultProvide);
        byRow.setBillRelations(List.of(relation("s8_msg_bill", "receiver_id")));
        assertThat(messageSendFacade.sendMsg(byRow).isSuccess()).isTrue();

        // userTargets of each sent message, in the order received: the configuration case first,
        // the row case second.
        List<List<Map<String, Object>>> sent = sent().stream()
            .map(m -> (List<Map<String, Object>>) m.get("userTargets")).collect(Collectors.toList());
        assertThat(sent).hasSize(2);
        assertThat(sent.get(0)).extracting(t -> t.get("targetType") + ":" + t.get("targetId"))
            .containsExactlyInAnyOrder("USER:1", "USER_GROUP:10");
        // The row case also carries the receiver's name, checked as the third part.
        assertThat(sent.get(1)).extracting(t -> t.get("targetType") + ":" + t.get("targetId") + ":" + t.get("targetName"))
            .containsExactly("USER:2:采购员");
    }

    @Test
    void withoutReceiversNothingIsSent() {
        // Neither a configuration code nor a provider is set, so sendMsg must fail.
        MessageBodyDTO noSource = body();
        MessageBodyDTO unknownCode = body();
        unknownCode.setRecevierConfigCode("S8_NO_SUCH_CONFIG");
        MessageBodyDTO missingField = body();
        missingField.setCustomizeRecevierProvideBean(defaultProvide);
        // The column does not exist, so the lookup fails with the exact message checked below.
        missingField.setBillRelations(List.of(relation("s8_msg_bill", "no_such_column")));

        ResultDTO<?> noSourceResult = messageSendFacade.sendMsg(noSource);
        ResultDTO<?> unknownCodeResult = messageSendFacade.sendMsg(unknownCode);
        ResultDTO<?> missingFieldResult = messageSendFacade.sendMsg(missingField);

        assertThat(noSourceResult.isSuccess()).isFalse();
        assertThat(unknownCodeResult.isSuccess()).isFalse();
        assertThat(unknownCodeResult.getMsg()).contains("S8_NO_SUCH_CONFIG");
        assertThat(missingFieldResult.isSuccess()).isFalse();
        assertThat(missingFieldResult.getMsg()).isEqualTo("tableName or Field not exists");
        // None of the three failures may have produced a message with this sender's id.
        assertThat(sent()).isEmpty();
    }

    private MessageBodyDTO body() {
        MessageBodyDTO body = new MessageBodyDTO();
        // sourceId is the sender, which sent() filters on.
        body.setSourceId(sender);
        body.setSourceName("s8");
        body.setSourceType("USER");
        body.setMainCode("S8-TEST");
        body.setMainParams("{\"orderCode\":\"O1\"}");
        return body;
    }

    private BillRelationDTO relation(String table, String field) {
        BillRelationDTO relation = new BillRelationDTO();
        // billId points at the row inserted in createTable.
        relation.setBillId(sender);
        relation.setTableName(table);
        relation.setReceIdField(field);
        relation.setReceType("USER");
        return relation;
    }

    private List<Map<String, Object>> sent() {
        // Compares both sides as text, so the numeric type of the received sourceId does not
        // matter.
        return STAND_IN.received("messages").stream()
            .filter(m -> String.valueOf(sender).equals(String.valueOf(m.get("sourceId")))).collect(Collectors.toList());
    }
}
