/*
 * Validates a tranche-pay request, serializes it to JSON, and maps the reply map back into a
 * MembershipTranchePayResponse. The constructor writes the service code and transaction code onto
 * the request and registers it with the base class, so the codes are already in place when the
 * body is built. buildBusinessBody checks the top-level fields first, then each detail item, and
 * stops at the first empty value. parse always copies the return code and message, and copies the
 * sequence numbers only when the code is 000000.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.MembershipTranchePayRequest;
import com.alnelia.platform.common.dto.pingan.MembershipTranchePayResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class MembershipTranchePayRequestWrapper extends AbstractWrapper {
    /**
     * The constructor writes this into the request's txnCode. Each wrapper class has its own
     * value.
     */
    private static final String INTERFACE_ID = "KFEJZB6163";

    private static final String SERVICE_CODE = "/V1.0/MembershipTranchePay";
    private MembershipTranchePayRequest membershipTranchePayRequest;

    public MembershipTranchePayRequestWrapper(MembershipTranchePayRequest membershipTranchePayRequest) {
        this.membershipTranchePayRequest = membershipTranchePayRequest;

        // These setters change the caller's request object, so the codes appear in the JSON that
        // buildBusinessBody serializes later.
        this.membershipTranchePayRequest.setServiceCode(SERVICE_CODE);
        this.membershipTranchePayRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(membershipTranchePayRequest);

    }

    @Override
    protected BuildResult buildBusinessBody() {
        //参数校验
        //必填
        if (StringUtils.isEmpty(membershipTranchePayRequest.getOutSubAcctNo())) {
            return new BuildResult(false, "参数非法：outSubAcctNo不能为空");
        }
        if (StringUtils.isEmpty(membershipTranchePayRequest.getOutTranNetMemberCode())) {
            return new BuildResult(false, "参数非法：outTranNetMemberCode不能为空");
        }
        if (StringUtils.isEmpty(membershipTranchePayRequest.getCommission())) {
            return new BuildResult(false, "参数非法：commission不能为空");
        }
        if (StringUtils.isEmpty(membershipTranchePayRequest.getCcy())) {
            return new BuildResult(false, "参数非法：ccy不能为空");
        }
        if (StringUtils.isEmpty(membershipTranchePayRequest.getOrderNo())) {
            return new BuildResult(false, "参数非法：orderNo不能为空");
        }
        if (StringUtils.isEmpty(membershipTranchePayRequest.getInSubAcctNum())) {
            return new BuildResult(false, "参数非法：inSubAcctNum不能为空");
        }
        if (CollectionUtils.isEmpty(membershipTranchePayRequest.getTranItemArray())) {
            return new BuildResult(false, "参数非法：tranItemArray不能为空");
        }
        // Items are checked in list order, and the index in the message starts at zero. If the
        // third item lacks tranAmt, for example, the message names 明细2.
        for (int i = 0; i < membershipTranchePayRequest.getTranItemArray().size(); i ++){
            MembershipTranchePayRequest.TranItemArray tranItemArray = membershipTranchePayRequest.getTranItemArray().get(i);
            if (StringUtils.isEmpty(tranItemArray.getTranSeqNo())) {
                return new BuildResult(false, "参数非法：明细" + i + "：tranSeqNo不能为空");
            }
            if (StringUtils.isEmpty(tranItemArray.getInSubAcctNo())) {
                return new BuildResult(false, "参数非法：明细" + i + "：inSubAcctNo不能为空");
            }
            if (StringUtils.isEmpty(tranItemArray.getInTranNetMemberCode())) {
                return new BuildResult(false, "参数非法：明细" + i + "：inTranNetMemberCode不能为空");
            }
            if (StringUtils.isEmpty(tranItemArray.getTranAmt())) {
                return new BuildResult(false, "参数非法：明细" + i + "：tranAmt不能为空");
            }
        }
        //构建报文
        String jsonData = GsonUtils.toJson(membershipTranchePayRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        Map<String, Object> resp = Map.class.cast(data);
        // String.format turns a missing key into the text "null" rather than a Java null, so the
        // return code is never null.
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));
        MembershipTranchePayResponse result = new MembershipTranchePayResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);
        // Only the code 000000 fills the sequence numbers. For any other code, the result holds
        // only the code and message set above.
        if("000000".equals(txnReturnCode)){
            result.setFrontSeqNo(String.format("%s", resp.get("FrontSeqNo")));
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
