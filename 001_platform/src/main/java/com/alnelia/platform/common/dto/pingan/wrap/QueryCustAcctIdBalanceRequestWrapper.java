/*
 * Validates a balance query, which needs only subAcctNo, and serializes it to JSON. parse converts
 * the reply map into a QueryCustAcctIdBalanceResponse. The constructor writes the service and
 * transaction codes onto the given request and passes it to the base class before the build. parse
 * copies the return code and message for every reply, and the balance fields only when the code is
 * 000000.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.dto.pingan.QueryCustAcctIdBalanceRequest;
import com.alnelia.platform.common.dto.pingan.QueryCustAcctIdBalanceResponse;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 账户余额查询 KFEJZB6093
 */
public class QueryCustAcctIdBalanceRequestWrapper extends AbstractWrapper {

    private static final String INTERFACE_ID = "KFEJZB6093";

    private static final String SERVICE_CODE = "/V1.0/QueryCustAcctIdBalance";
    private QueryCustAcctIdBalanceRequest queryCustAcctIdBalanceRequest;

    /**
     * The codes are written onto the caller's own request object, so they stay on it after the
     * wrapper is gone.
     */
    public QueryCustAcctIdBalanceRequestWrapper(QueryCustAcctIdBalanceRequest queryCustAcctIdBalanceRequest) {
        this.queryCustAcctIdBalanceRequest = queryCustAcctIdBalanceRequest;

        this.queryCustAcctIdBalanceRequest.setServiceCode(SERVICE_CODE);
        this.queryCustAcctIdBalanceRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(queryCustAcctIdBalanceRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        //参数校验
        //必填
        if (StringUtils.isEmpty(queryCustAcctIdBalanceRequest.getSubAcctNo())) {
            return new BuildResult(false, "参数非法：subAcctNo不能为空");
        }
        //构建报文
        String jsonData = GsonUtils.toJson(queryCustAcctIdBalanceRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        // The cast checks only that the argument is a Map. Any other type fails here with
        // ClassCastException.
        Map<String, Object> resp = Map.class.cast(data);
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));
        QueryCustAcctIdBalanceResponse result = new QueryCustAcctIdBalanceResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);
        if("000000".equals(txnReturnCode)){
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
            result.setTranNetMemberCode(String.format("%s", resp.get("TranNetMemberCode")));
            // Balances are kept as the text that String.format produces from the reply values, so
            // an absent balance becomes "null".
            result.setSubAcctAvailBal(String.format("%s", resp.get("SubAcctAvailBal")));
            result.setSubAcctAssureAmt(String.format("%s", resp.get("SubAcctAssureAmt")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
