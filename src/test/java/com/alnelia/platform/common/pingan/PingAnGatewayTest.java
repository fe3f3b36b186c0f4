package com.alnelia.platform.common.pingan;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.common.dto.pingan.CustAcctIdBalanceQueryRequest;
import com.alnelia.platform.common.dto.pingan.CustAcctIdBalanceQueryResponse;
import com.alnelia.platform.common.dto.pingan.MemberTransactionRequest;
import com.alnelia.platform.common.dto.pingan.wrap.CustAcctIdBalanceQueryRequestWrapper;
import com.alnelia.platform.common.dto.pingan.wrap.MemberTransactionRequestWrapper;
import com.alnelia.platform.common.utils.DateUtil;
import com.alnelia.platform.common.utils.GsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pingan.openbank.api.sdk.client.ApiClient;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** J34 PingAn: wrapper → ApiClient → gateway + interface path; reply Data parsed by the wrapper. */
class PingAnGatewayTest {

    private HttpServer server;

    private final AtomicReference<String> path = new AtomicReference<>();

    private final AtomicReference<Map<?, ?>> body = new AtomicReference<>();

    @BeforeEach
    void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/pingan", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            Map<?, ?> request = new ObjectMapper().readValue(exchange.getRequestBody(), Map.class);
            body.set(request);
            String reply = "{\"Code\":\"000000\",\"Data\":{\"TxnReturnCode\":\"000000\",\"TxnReturnMsg\":\"ok\","
                + "\"CnsmrSeqNo\":\"" + request.get("CnsmrSeqNo") + "\",\"TotalNum\":\"1\",\"AcctArray\":[{\"SubAcctNo\":\""
                + request.get("SubAcctNo") + "\",\"AcctAvailBal\":\"12.50\"}]}}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("pingan.gateway.url", "http://localhost:" + server.getAddress().getPort() + "/pingan");
        ApiClient.getInstance("pingan/local/config.properties");
    }

    @AfterEach
    void tearDown() {
        server.stop(0);
        System.clearProperty("pingan.gateway.url");
    }

    @Test
    void requestGoesToGatewayPlusInterfaceAndReplyIsParsed() {
        CustAcctIdBalanceQueryRequest request = new CustAcctIdBalanceQueryRequest();
        request.setQueryFlag("2");
        request.setSubAcctNo("3009000000001");
        request.setPageNum("1");
        request.setCnsmrSeqNo(DateUtil.genSystemSequenceNumberForPinganCnsmrSeqNo("C25634000001"));
        CustAcctIdBalanceQueryRequestWrapper wrapper = new CustAcctIdBalanceQueryRequestWrapper(request);

        Map<String, Object> data = wrapper.sendRequestBySelf(request, GsonUtils.toJson(request));
        CustAcctIdBalanceQueryResponse response = (CustAcctIdBalanceQueryResponse) wrapper.parse(data);

        assertThat(path.get()).isEqualTo("/pingan/V1.0/CustAcctIdBalanceQuery");
        assertThat(body.get().get("TxnCode")).isEqualTo("KFEJZB6010");
        assertThat(response.getTxnReturnCode()).isEqualTo("000000");
        assertThat(response.getCnsmrSeqNo()).isEqualTo(request.getCnsmrSeqNo());
        assertThat(response.getBalanceQueryItemArray()).hasSize(1);
        assertThat(response.getBalanceQueryItemArray().get(0).getAcctAvailBal()).isEqualTo("12.50");
    }

    @Test
    void memberTransactionHasItsOwnInterfaceAndSerialises() {
        MemberTransactionRequest request = new MemberTransactionRequest();
        request.setReservedMsg("note");
        new MemberTransactionRequestWrapper(request);
        assertThat(request.getServiceCode()).isEqualTo("/V1.0/MemberTransaction");
        assertThat(request.getTxnCode()).isEqualTo("KFEJZB6034");
        assertThat(GsonUtils.toJson(request)).contains("\"ReservedMsg\":\"note\"");
    }

    @Test
    void pinganTimeAndSerialFormats() {
        assertThat(DateUtil.genSystemSequenceNumberForPinganTxnTime()).matches("\\d{14}000");
        assertThat(DateUtil.genSystemSequenceNumberForPinganCnsmrSeqNo("C25634000001")).matches("C25634\\d{16}");
    }
}
