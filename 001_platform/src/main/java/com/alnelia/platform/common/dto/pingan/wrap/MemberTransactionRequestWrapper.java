/*
 * Validates and serializes a transfer between two member sub-accounts, then reads the sequence
 * numbers from the reply. The constructor stamps the service path and transaction code on the
 * caller's request and hands it to the base wrapper. buildBusinessBody requires nine fields in a
 * fixed order and returns the first missing one as a failure message, otherwise the request JSON.
 * parse reads only flat fields, since this reply carries no item list.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.MemberTransactionRequest;
import com.alnelia.platform.common.dto.pingan.MemberTransactionResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 会员账户间交易 (KFEJZB6034)
 */
public class MemberTransactionRequestWrapper extends AbstractWrapper {
    private static final String INTERFACE_ID = "KFEJZB6034";
    private static final String SERVICE_CODE = "/V1.0/MemberTransaction";

    /**
     * This is the caller-owned request, changed in place by the constructor and serialized by
     * buildBusinessBody.
     */
    private MemberTransactionRequest memberTransactionRequest;

    public MemberTransactionRequestWrapper(MemberTransactionRequest memberTransactionRequest) {
        this.memberTransactionRequest = memberTransactionRequest;
        this.memberTransactionRequest.setServiceCode(SERVICE_CODE);
        this.memberTransactionRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(memberTransactionRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // Checks stop at the first empty field, so a request missing both functionFlag and tranAmt
        // reports only functionFlag.
        if (StringUtils.isEmpty(memberTransactionRequest.getFunctionFlag())) {
            return new BuildResult(false, "参数非法：functionFlag不能为空");
        }
        if (StringUtils.isEmpty(memberTransactionRequest.getOutSubAcctNo())) {
            return new BuildResult(false, "参数非法：subAcctNo不能为空");
        }

        if (StringUtils.isEmpty(memberTransactionRequest.getOutMemberCode())) {
            return new BuildResult(false, "参数非法：memberCode不能为空");
        }

        if (StringUtils.isEmpty(memberTransactionRequest.getInSubAcctNo())) {
            return new BuildResult(false, "参数非法：inSubAcctNo不能为空");
        }

        if (StringUtils.isEmpty(memberTransactionRequest.getInMemberCode())) {
            return new BuildResult(false, "参数非法：inMemberCode不能为空");
        }

        // Amount and fee are checked only for presence; values such as "abc" or "-1" are not
        // rejected here.
        if (StringUtils.isEmpty(memberTransactionRequest.getTranAmt())) {
            return new BuildResult(false, "参数非法：tranAmt不能为空");
        }

        // tranFee must be non-empty too, so a transfer with no fee has to send a value such as
        // "0", which passes isEmpty.
        if (StringUtils.isEmpty(memberTransactionRequest.getTranFee())) {
            return new BuildResult(false, "参数非法：tranFee不能为空");
        }

        if (StringUtils.isEmpty(memberTransactionRequest.getTranType())) {
            return new BuildResult(false, "参数非法：tranType不能为空");
        }

        if (StringUtils.isEmpty(memberTransactionRequest.getCcy())) {
            return new BuildResult(false, "参数非法：ccy不能为空");
        }

        String jsonData = GsonUtils.toJson(memberTransactionRequest);

        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        Map<String, Object> resp = Map.class.cast(data);
        // String.format turns absent keys into the text "null", so txnReturnCode is non-null for
        // the comparison below.
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));

        MemberTransactionResponse result = new MemberTransactionResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);

        // On any other return code, only the code and message are filled in.
        if ("000000".equals(txnReturnCode)) {
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
            result.setFrontSeqNo(String.format("%s", resp.get("FrontSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
