/*
 * Runs the same criteria through the common.criteria service and the mp package's service over a
 * real crit_order table, checking both rows and pages. Each test starts from four fixed rows, A1
 * to A4 with amounts 10 to 40, and the table is dropped after each test. The cases cover an in
 * list plus a range joined by AND with sorted paging, not-in and contains joined by OR, and a null
 * check followed by equals.
 */
package com.alnelia.platform.common.criteria.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.criteria.CritOrder;
import com.alnelia.platform.common.criteria.CritOrderCriteria;
import com.alnelia.platform.common.criteria.CritOrderMapper;
import com.alnelia.platform.common.criteria.filter.LongFilter;
import com.alnelia.platform.common.criteria.filter.StringFilter;
import com.alnelia.platform.mp.common.criteria.service.MpCritOrderQueryService;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.jdbc.core.JdbcTemplate;

/** Criteria objects become MyBatis-Plus conditions and pages, in both criteria packages. */
class CriteriaQueryTest extends IntegrationTest {

    @Autowired
    private CritOrderQueryService commonService;

    @Autowired
    private MpCritOrderQueryService mpService;

    @Autowired
    private CritOrderMapper mapper;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // CREATE IF NOT EXISTS plus DELETE lets setup succeed whether or not the table survived an
        // earlier run; the columns follow CritOrder's fields in underscore form.
        jdbc.execute("CREATE TABLE IF NOT EXISTS crit_order (id BIGINT AUTO_INCREMENT PRIMARY KEY,"
            + " order_no VARCHAR(32), amount BIGINT, remark VARCHAR(64))");
        jdbc.execute("DELETE FROM crit_order");
        // Fixture rows: A1 10 x-red, A2 20 no remark, A3 30 blue, A4 40 red-2; only A1's remark
        // contains x-.
        mapper.insert(new CritOrder("A1", 10L, "x-red"));
        mapper.insert(new CritOrder("A2", 20L, null));
        mapper.insert(new CritOrder("A3", 30L, "blue"));
        mapper.insert(new CritOrder("A4", 40L, "red-2"));
    }

    @AfterEach
    void drop() {
        jdbc.execute("DROP TABLE IF EXISTS crit_order");
    }

    /** in + a two-sided range on one filter (both bounds count), AND: rows and a sorted page. */
    private static CritOrderCriteria andCriteria() {
        // A new object on every call, so each service call gets criteria of its own.
        CritOrderCriteria criteria = new CritOrderCriteria(SqlKeyword.AND);
        StringFilter orderNo = new StringFilter();
        // The in list names all four rows, so only the range narrows the result: amounts 20 and 30
        // lie within 15..35, giving A2 and A3.
        orderNo.setIn(Arrays.asList("A1", "A2", "A3", "A4"));
        criteria.setOrderNo(orderNo);
        LongFilter amount = new LongFilter();
        amount.setGreaterThanOrEqual(15L);
        amount.setLessThanOrEqual(35L);
        criteria.setAmount(amount);
        return criteria;
    }

    @Test
    void andCriteriaGivesRowsAndPagesInBothPackages() {
        // One row per page, highest amount first: page 0 holds A3 (30) and page 1 holds A2 (20),
        // and both pages report 2 in total.
        PageRequest pageable = PageRequest.of(0, 1, Sort.by(Sort.Direction.DESC, "amount"));

        assertThat(orderNos(commonService.list(andCriteria()))).containsExactlyInAnyOrder("A2", "A3");
        Page<CritOrder> page = commonService.page(andCriteria(), pageable);
        assertThat(page.getTotalElements()).isEqualTo(2);
        assertThat(orderNos(page.getContent())).containsExactly("A3");

        assertThat(orderNos(mpService.list(andCriteria()))).containsExactlyInAnyOrder("A2", "A3");
        // The mp service is asked for the second page, so its content is A2.
        Page<CritOrder> mpPage = mpService.page(andCriteria(), pageable.withPage(1));
        assertThat(mpPage.getTotalElements()).isEqualTo(2);
        assertThat(orderNos(mpPage.getContent())).containsExactly("A2");
    }

    @Test
    void orCriteriaJoinsNotInAndContainsWithOr() {
        // OR joins the two filters: not in A1..A3 yields A4, contains x- yields A1 (x-red); A3's
        // blue and A2's null remark match neither.
        CritOrderCriteria criteria = new CritOrderCriteria(SqlKeyword.OR);
        StringFilter orderNo = new StringFilter();
        orderNo.setNotIn(Arrays.asList("A1", "A2", "A3"));
        criteria.setOrderNo(orderNo);
        StringFilter remark = new StringFilter();
        remark.setContains("x-");
        criteria.setRemark(remark);

        assertThat(orderNos(commonService.list(criteria))).containsExactlyInAnyOrder("A1", "A4");
        assertThat(orderNos(mpService.list(criteria))).containsExactlyInAnyOrder("A1", "A4");
    }

    @Test
    void equalsAndNotSpecified() {
        CritOrderCriteria criteria = new CritOrderCriteria(SqlKeyword.AND);
        StringFilter remark = new StringFilter();
        // specified false asks for a null remark, which only A2 has.
        remark.setSpecified(false);
        criteria.setRemark(remark);
        assertThat(orderNos(commonService.list(criteria))).containsExactly("A2");

        LongFilter amount = new LongFilter();
        amount.setEquals(30L);
        // The same object now also requires amount 30, ANDed with the null remark; A2 has 20, so
        // nothing matches.
        criteria.setAmount(amount);
        assertThat(commonService.list(criteria)).isEmpty();
    }

    /**
     * Reduces rows to their order numbers so assertions can compare against A1..A4.
     */
    private static List<String> orderNos(List<CritOrder> rows) {
        return rows.stream().map(CritOrder::getOrderNo).collect(Collectors.toList());
    }
}
