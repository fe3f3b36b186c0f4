/*
 * Validates a transfer-recharge detail query, serializes it to JSON, and turns the returned map
 * into a response holding a list of transaction items. The constructor stamps the service path and
 * transaction code onto the caller's request object and registers that object with
 * AbstractWrapper. buildBusinessBody then checks the fields and returns either an error message or
 * the JSON of that same object. parse reads the reply map key by key.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.dto.pingan.CommonTransferRechargeQueryRequest;
import com.alnelia.platform.common.dto.pingan.CommonTransferRechargeQueryResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.springframework.util.StringUtils;

/**
 * 普通转账充值明细查询 (KFEJZB6050)
 */
public class CommonTransferRechargeQueryRequestWrapper extends AbstractWrapper {
    private static final String INTERFACE_ID = "KFEJZB6050";
    private static final String SERVICE_CODE = "/V1.0/CommonTransferRechargeQuery";

    /**
     * This is the caller's request object itself, not a copy: the constructor's setters change it,
     * and buildBusinessBody serializes its state at call time, so edits made after construction
     * still reach the JSON.
     */
    private CommonTransferRechargeQueryRequest commonTransferRechargeQueryRequest;

    public CommonTransferRechargeQueryRequestWrapper(CommonTransferRechargeQueryRequest commonTransferRechargeQueryRequest) {
        this.commonTransferRechargeQueryRequest = commonTransferRechargeQueryRequest;
        // Both codes are set before the request is handed to the base class, so they are already
        // on the object when buildBusinessBody serializes it; a null request fails here with a
        // NullPointerException.
        this.commonTransferRechargeQueryRequest.setServiceCode(SERVICE_CODE);
        this.commonTransferRechargeQueryRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(commonTransferRechargeQueryRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        String functionFlag = commonTransferRechargeQueryRequest.getFunctionFlag();
        // Spring's isEmpty treats both null and "" as missing, but a string of spaces passes.
        if (StringUtils.isEmpty(functionFlag)) {
            return new BuildResult(false, "参数非法：functionFlag不能为空");
        }

        // Only flag "0" demands a date range; for example, flag "1" with no dates still goes on to
        // the pageNum check.
        if ("0".equals(functionFlag)) {
            if (StringUtils.isEmpty(commonTransferRechargeQueryRequest.getStartDate())) {
                return new BuildResult(false, "参数非法：startDate不能为空");
            }
            if (StringUtils.isEmpty(commonTransferRechargeQueryRequest.getEndDate())) {
                return new BuildResult(false, "参数非法：endDate不能为空");
            }
        }

        // This check applies to every flag and runs after the flag-specific ones, so a flag "0"
        // request missing both dates and pageNum reports startDate first.
        if (StringUtils.isEmpty(commonTransferRechargeQueryRequest.getPageNum())) {
            return new BuildResult(false, "参数非法：pageNum不能为空");
        }

        // On failure the second argument of BuildResult carries the message; on success it carries
        // the whole request object as JSON.
        String jsonData = GsonUtils.toJson(commonTransferRechargeQueryRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        Map<String, Object> resp = Map.class.cast(data);
        // String.format renders an absent key as the text "null", so txnReturnCode is never null
        // when compared below.
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));

        CommonTransferRechargeQueryResponse result = new CommonTransferRechargeQueryResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);

        // Any other code returns only the code and message, leaving the paging fields and item
        // list unset.
        if ("000000".equals(txnReturnCode)) {
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
            result.setResultNum(String.format("%s", resp.get("ResultNum")));
            result.setStartRecordNo(String.format("%s", resp.get("StartRecordNo")));
            result.setEndFlag(String.format("%s", resp.get("EndFlag")));
            result.setTotalNum(String.format("%s", resp.get("TotalNum")));
            // The list is created empty before TranItemArray is read, so a success reply with no
            // items still yields an empty list rather than an unset one.
            result.setTranItemArray(new ArrayList<>());
            Object acctArray = resp.get("TranItemArray");
            if (!Objects.isNull(acctArray)) {
                // The value must be a fastjson JSONArray whose entries are JSONObject instances;
                // any other type throws ClassCastException.
                JSONArray arr = JSONArray.class.cast(acctArray);
                arr.forEach(item -> {
                    JSONObject obj = JSONObject.class.cast(item);
                    CommonTransferRechargeQueryResponse.TranItem tranItem = new CommonTransferRechargeQueryResponse.TranItem();
                    // Here getString returns null for an absent key, unlike the "null" text that
                    // String.format produces above.
                    tranItem.setInAcctType(obj.getString("InAcctType"));
                    tranItem.setTranNetMemberCode(obj.getString("TranNetMemberCode"));
                    tranItem.setSubAcctNo(obj.getString("SubAcctNo"));
                    tranItem.setTranAmt(obj.getString("TranAmt"));
                    tranItem.setInAcctNo(obj.getString("InAcctNo"));
                    tranItem.setInAcctName(obj.getString("InAcctName"));
                    tranItem.setCcy(obj.getString("Ccy"));
                    tranItem.setAccountingDate(obj.getString("AccountingDate"));
                    tranItem.setBankName(obj.getString("BankName"));
                    tranItem.setRemark(obj.getString("Remark"));
                    tranItem.setFrontSeqNo(obj.getString("FrontSeqNo"));
                    result.getTranItemArray().add(tranItem);
                });
            }
        }
        return result;
    }
}
