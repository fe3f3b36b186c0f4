/*
 * Integration tests drive the payment facade end to end. Each test builds a request DTO, passes it
 * to executeRequest, then checks two things: the field map that STAND_IN recorded under "pingan",
 * and the typed reply cast from the result. One test chains a transfer and a balance query.
 * Another sends a transfer, then queries transfers by date window. The third shows that a request
 * missing a required field is refused before anything is recorded. Fixed accounts PAYER and PAYEE
 * tie the steps together.
 */
package com.alnelia.platform.common.pingan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.pingan.CommonTransferRechargeQueryRequest;
import com.alnelia.platform.common.dto.pingan.CommonTransferRechargeQueryResponse;
import com.alnelia.platform.common.dto.pingan.CustAcctIdBalanceQueryRequest;
import com.alnelia.platform.common.dto.pingan.CustAcctIdBalanceQueryResponse;
import com.alnelia.platform.common.dto.pingan.MemberTransactionRequest;
import com.alnelia.platform.common.dto.pingan.MemberTransactionResponse;
import com.alnelia.platform.common.exception.BusinessException;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * PingAn through the context's facade: ParameterBuilder → wrapper build → PingAn SDK stand-in → gateway of
 * pingan/local/config.properties (the stand-in server's /pingan) → wrapper parse.
 */
class PingAnGatewayTest extends IntegrationTest {

    /**
     * Sending sub-account of every transfer built by memberTransaction; the recorded map must
     * carry it as OutSubAcctNo.
     */
    private static final String PAYER = "8888000000000001";

    /**
     * Receiving sub-account; the balance query and the date-range query both expect to find it in
     * their items.
     */
    private static final String PAYEE = "8888000000000002";

    @Autowired
    private PingAnJianZhengBaoPaymentFacade facade;

    @Test
    void memberTransactionAndBalanceQueryGoToTheGatewayAndRepliesAreParsed() {
        MemberTransactionRequest transfer = memberTransaction();
        transfer.setReservedMsg("order 42");
        // executeRequest returns a general type, so the reply is cast to the response class that
        // matches the request.
        MemberTransactionResponse transferred = (MemberTransactionResponse) facade.executeRequest(transfer);

        // Read right after the call so that the newest recorded entry is this transfer; another
        // sender to "pingan" in between would break this.
        Map<String, Object> sent = last();
        // TxnCode, TxnClientNo, MrchCode and FundSummaryAcctNo are never set on the DTO, so they
        // must come from the facade's own setup. ReservedMsg and OutSubAcctNo show that the DTO's
        // fields are copied.
        assertThat(sent).containsEntry("TxnCode", "KFEJZB6034").containsEntry("TxnClientNo", "ECIF0001")
            .containsEntry("MrchCode", "C25634000001").containsEntry("FundSummaryAcctNo", "15000000000001")
            .containsEntry("ReservedMsg", "order 42").containsEntry("OutSubAcctNo", PAYER);
        assertThat(transferred.getTxnReturnCode()).isEqualTo("000000");
        // The test never sets CnsmrSeqNo on the request, yet the request holds one after the call
        // and the reply echoes it, with the same prefix as MrchCode.
        assertThat(transferred.getCnsmrSeqNo()).isEqualTo(transfer.getCnsmrSeqNo()).startsWith("C25634");
        assertThat(transferred.getFrontSeqNo()).matches("\\d+");

        CustAcctIdBalanceQueryRequest query = new CustAcctIdBalanceQueryRequest();
        query.setQueryFlag("2");
        query.setSubAcctNo(PAYEE);
        query.setPageNum("1");
        CustAcctIdBalanceQueryResponse balance = (CustAcctIdBalanceQueryResponse) facade.executeRequest(query);

        assertThat(last()).containsEntry("TxnCode", "KFEJZB6010").containsEntry("SubAcctNo", PAYEE);
        assertThat(balance.getTxnReturnCode()).isEqualTo("000000");
        // singleElement fails unless exactly one item comes back for PAYEE.
        assertThat(balance.getBalanceQueryItemArray()).singleElement()
            .satisfies(item -> assertThat(item.getSubAcctNo()).isEqualTo(PAYEE))
            .satisfies(item -> assertThat(item.getAcctAvailBal()).isNotBlank());
    }

    @Test
    void transferQueryByDateRangeAnswersTheTransfersOfThatRange() {
        MemberTransactionResponse transferred = (MemberTransactionResponse) facade.executeRequest(memberTransaction());
        // BASIC_ISO_DATE gives eight-digit yyyyMMdd strings. These compare lexically in date
        // order, which is what isBetween relies on below.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);

        // A window long past yields no items, showing that the dates really filter.
        assertThat(transfers("20000101", "20000102")).isEmpty();
        // Other transfers may fall in the window, so only the item carrying this transfer's
        // FrontSeqNo is checked.
        assertThat(transfers(yesterday, tomorrow)).filteredOn(item -> transferred.getFrontSeqNo().equals(item.getFrontSeqNo()))
            .singleElement().satisfies(item -> assertThat(item.getAccountingDate()).isBetween(yesterday, tomorrow))
            .satisfies(item -> assertThat(item.getSubAcctNo()).isEqualTo(PAYEE));
    }

    @Test
    void missingFieldIsRefusedByTheBuilderWithoutSending() {
        MemberTransactionRequest transfer = memberTransaction();
        transfer.setTranAmt(null);
        // Count taken before the call; an unchanged size afterwards shows nothing reached the
        // gateway.
        int before = STAND_IN.received("pingan").size();

        // The refusal is a BusinessException whose error key and title name the missing field.
        assertThatThrownBy(() -> facade.executeRequest(transfer)).isInstanceOfSatisfying(BusinessException.class, e -> {
            assertThat(e.getErrorKey()).isEqualTo("50001");
            assertThat(e.getTitle()).isEqualTo("参数非法：tranAmt不能为空");
        });
        assertThat(STAND_IN.received("pingan")).hasSize(before);
    }

    /**
     * Builds a complete transfer of 10.00 from PAYER to PAYEE with zero fee; callers change single
     * fields to vary it.
     */
    private static MemberTransactionRequest memberTransaction() {
        MemberTransactionRequest request = new MemberTransactionRequest();
        request.setFunctionFlag("1");
        request.setOutSubAcctNo(PAYER);
        request.setOutMemberCode("C001");
        request.setInSubAcctNo(PAYEE);
        request.setInMemberCode("C002");
        request.setTranAmt("10.00");
        request.setTranFee("0.00");
        request.setTranType("01");
        request.setCcy("RMB");
        return request;
    }

    /**
     * Asks for page 1 with FunctionFlag "0" and asserts success before returning items, so a
     * failed query fails the test instead of looking like an empty list.
     */
    private List<CommonTransferRechargeQueryResponse.TranItem> transfers(String startDate, String endDate) {
        CommonTransferRechargeQueryRequest query = new CommonTransferRechargeQueryRequest();
        query.setFunctionFlag("0");
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        query.setPageNum("1");
        CommonTransferRechargeQueryResponse answer = (CommonTransferRechargeQueryResponse) facade.executeRequest(query);
        assertThat(answer.getTxnReturnCode()).isEqualTo("000000");
        return answer.getTranItemArray();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been recorded yet.
     */
    private static Map<String, Object> last() {
        List<Map<String, Object>> received = STAND_IN.received("pingan");
        return received.get(received.size() - 1);
    }
}
