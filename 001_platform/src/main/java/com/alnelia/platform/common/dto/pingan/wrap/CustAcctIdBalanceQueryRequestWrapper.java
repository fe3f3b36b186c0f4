/*
 * Validates a member sub-account balance query, serializes the request to JSON, and maps the reply
 * into a response with paging fields and one item per account. The constructor writes the service
 * path and transaction code onto the caller's request and passes it to the base wrapper.
 * buildBusinessBody checks queryFlag, then the conditional subAcctNo, then pageNum, in that order.
 * parse copies values out of the reply map only when the return code is 000000.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.dto.pingan.CustAcctIdBalanceQueryRequest;
import com.alnelia.platform.common.dto.pingan.CustAcctIdBalanceQueryResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.springframework.util.StringUtils;

/**
 * 会员账户余额查询 (KFEJZB6010)
 */
public class CustAcctIdBalanceQueryRequestWrapper extends AbstractWrapper {
    private static final String INTERFACE_ID = "KFEJZB6010";
    private static final String SERVICE_CODE = "/V1.0/CustAcctIdBalanceQuery";

    /**
     * This is the caller's object, mutated by the constructor and read by buildBusinessBody when
     * it serializes.
     */
    private CustAcctIdBalanceQueryRequest custAcctIdBalanceQueryRequest;

    public CustAcctIdBalanceQueryRequestWrapper(CustAcctIdBalanceQueryRequest custAcctIdBalanceQueryRequest) {
        this.custAcctIdBalanceQueryRequest = custAcctIdBalanceQueryRequest;
        this.custAcctIdBalanceQueryRequest.setServiceCode(SERVICE_CODE);
        this.custAcctIdBalanceQueryRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(custAcctIdBalanceQueryRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        String queryFlag = custAcctIdBalanceQueryRequest.getQueryFlag();
        if (StringUtils.isEmpty(queryFlag)) {
            return new BuildResult(false, "参数非法：queryFlag不能为空");
        }

        // subAcctNo is required only when queryFlag is "2"; for example, queryFlag "1" with no
        // subAcctNo goes on to the pageNum check.
        if ("2".equals(queryFlag) && StringUtils.isEmpty(custAcctIdBalanceQueryRequest.getSubAcctNo())) {
            return new BuildResult(false, "参数非法：subAcctNo不能为空");
        }

        if (StringUtils.isEmpty(custAcctIdBalanceQueryRequest.getPageNum())) {
            return new BuildResult(false, "参数非法：pageNum不能为空");
        }

        // This is reached only when all three checks pass; the JSON goes in the same BuildResult
        // slot that failures use for their message.
        String jsonData = GsonUtils.toJson(custAcctIdBalanceQueryRequest);

        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        Map<String, Object> resp = Map.class.cast(data);
        // Values are rendered with %s, so numbers come back as their text form and an absent key
        // comes back as "null".
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));

        CustAcctIdBalanceQueryResponse result = new CustAcctIdBalanceQueryResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);

        if ("000000".equals(txnReturnCode)) {
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
            result.setResultNum(String.format("%s", resp.get("ResultNum")));
            result.setStartRecordNo(String.format("%s", resp.get("StartRecordNo")));
            result.setEndFlag(String.format("%s", resp.get("EndFlag")));
            result.setTotalNum(String.format("%s", resp.get("TotalNum")));
            result.setBalanceQueryItemArray(new ArrayList<>());
            // Items are read from the AcctArray key, whose name differs from the
            // balanceQueryItemArray list they fill.
            Object acctArray = resp.get("AcctArray");
            if (!Objects.isNull(acctArray)) {
                // The cast throws ClassCastException unless the reply holds fastjson JSONArray and
                // JSONObject values.
                JSONArray arr = JSONArray.class.cast(acctArray);
                arr.forEach(item -> {
                    JSONObject obj = JSONObject.class.cast(item);
                    CustAcctIdBalanceQueryResponse.CustAcctIdBalanceQueryItem balanceQueryItem = new CustAcctIdBalanceQueryResponse.CustAcctIdBalanceQueryItem();
                    balanceQueryItem.setSubAcctNo(obj.getString("SubAcctNo"));
                    balanceQueryItem.setSubAcctProperty(obj.getString("SubAcctProperty"));
                    balanceQueryItem.setTranNetMemberCode(obj.getString("TranNetMemberCode"));
                    balanceQueryItem.setSubAcctName(obj.getString("SubAcctName"));
                    // Amounts are kept as the strings the reply gives; no numeric parsing happens
                    // here.
                    balanceQueryItem.setAcctAvailBal(obj.getString("AcctAvailBal"));
                    balanceQueryItem.setCashAmt(obj.getString("CashAmt"));
                    balanceQueryItem.setMaintenanceDate(obj.getString("MaintenanceDate"));
                    // Items keep the order of the reply array, and duplicates are not merged.
                    result.getBalanceQueryItemArray().add(balanceQueryItem);
                });
            }
        }
        return result;
    }
}
