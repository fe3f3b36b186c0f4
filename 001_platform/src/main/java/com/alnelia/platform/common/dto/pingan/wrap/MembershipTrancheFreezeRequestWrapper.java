/*
 * Validates and serializes a freeze request on a member sub-account, then reads the sequence
 * numbers from the reply. The constructor sets the service path and transaction code on the
 * caller's request and registers it with the base wrapper. buildBusinessBody checks the required
 * fields in order, requiring tranCommission only for functionFlag "2", and returns the request
 * JSON on success. parse fills the payload fields only for return code 000000.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.MembershipTrancheFreezeRequest;
import com.alnelia.platform.common.dto.pingan.MembershipTrancheFreezeResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 会员子账户冻结请求 (KFEJZB6007)
 */
public class MembershipTrancheFreezeRequestWrapper extends AbstractWrapper {

    private static final String INTERFACE_ID = "KFEJZB6007";
    private static final String SERVICE_CODE = "/V1.0/MembershipTrancheFreeze";

    /**
     * This is the caller's own request object, altered by the constructor and serialized as-is by
     * buildBusinessBody.
     */
    private MembershipTrancheFreezeRequest membershipTrancheFreezeRequest;

    public MembershipTrancheFreezeRequestWrapper(MembershipTrancheFreezeRequest membershipTrancheFreezeRequest) {
        this.membershipTrancheFreezeRequest = membershipTrancheFreezeRequest;
        this.membershipTrancheFreezeRequest.setServiceCode(SERVICE_CODE);
        this.membershipTrancheFreezeRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(membershipTrancheFreezeRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // The flag is read once and reused for the conditional tranCommission check further down.
        String functionFlag = membershipTrancheFreezeRequest.getFunctionFlag();
        if (StringUtils.isEmpty(functionFlag)) {
            return new BuildResult(false, "参数非法：functionFlag不能为空");
        }

        if (StringUtils.isEmpty(membershipTrancheFreezeRequest.getSubAcctNo())) {
            return new BuildResult(false, "参数非法：subAcctNo不能为空");
        }

        if (StringUtils.isEmpty(membershipTrancheFreezeRequest.getTranNetMemberCode())) {
            return new BuildResult(false, "参数非法：tranNetMemberCode不能为空");
        }

        // Only presence is checked; the amount text is not parsed or range-checked here.
        if (StringUtils.isEmpty(membershipTrancheFreezeRequest.getTranAmt())) {
            return new BuildResult(false, "参数非法：tranAmt不能为空");
        }

        // tranCommission is required only for flag "2"; for example, flag "1" with no commission
        // goes on to the ccy check, while flag "2" with "" fails here.
        if ("2".equals(functionFlag) && StringUtils.isEmpty(membershipTrancheFreezeRequest.getTranCommission())) {
            return new BuildResult(false, "参数非法：tranCommission不能为空");
        }

        if (StringUtils.isEmpty(membershipTrancheFreezeRequest.getCcy())) {
            return new BuildResult(false, "参数非法：ccy不能为空");
        }

        if (StringUtils.isEmpty(membershipTrancheFreezeRequest.getOrderNo())) {
            return new BuildResult(false, "参数非法：orderNo不能为空");
        }

        // This is reached only after all seven checks pass, one of which applies only to flag "2".
        String jsonData = GsonUtils.toJson(membershipTrancheFreezeRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        Map<String, Object> resp = Map.class.cast(data);
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));

        MembershipTrancheFreezeResponse result = new MembershipTrancheFreezeResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);

        // Other codes return just the code and message, and FrontSeqNo and the other payload
        // fields stay unset.
        if ("000000".equals(txnReturnCode)) {
            result.setFrontSeqNo(String.format("%s", resp.get("FrontSeqNo")));
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
