/*
 * Validates a cash-withdrawal request, serializes it to JSON, and converts the reply map into a
 * MembershipWithdrawCashResponse. The constructor sets the service and transaction codes on the
 * passed request and hands it to the base class before any build runs. buildBusinessBody requires
 * eight fields and returns at the first empty one. parse always copies the return code and
 * message, and adds the sequence numbers and TransferFee only on 000000.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.MembershipWithdrawCashRequest;
import com.alnelia.platform.common.dto.pingan.MembershipWithdrawCashResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 资金提取
 */
public class MembershipWithdrawCashRequestWrapper extends AbstractWrapper {
    /**
     * Becomes the request's txnCode. ParameterBuilder finds this wrapper by its class name, not by
     * this code.
     */
    private static final String INTERFACE_ID = "KFEJZB6033";

    private static final String SERVICE_CODE = "/V1.0/MembershipWithdrawCash";
    private MembershipWithdrawCashRequest membershipWithdrawCashRequest;

    public MembershipWithdrawCashRequestWrapper(MembershipWithdrawCashRequest membershipWithdrawCashRequest){
        this.membershipWithdrawCashRequest = membershipWithdrawCashRequest;

        this.membershipWithdrawCashRequest.setServiceCode(SERVICE_CODE);
        this.membershipWithdrawCashRequest.setTxnCode(INTERFACE_ID);
        this.setPingAnRequestBody(membershipWithdrawCashRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        //必填
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getTranWebName())){
            return new BuildResult(false, "参数非法：tranWebName");
        }
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getSubAcctNo())){
            return new BuildResult(false, "参数非法：subAcctNo");
        }
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getTranNetMemberCode())){
            return new BuildResult(false, "参数非法：tranNetMemberCode");
        }
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getMemberName())){
            return new BuildResult(false, "参数非法：memberName");
        }
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getTakeCashAcctNo())){
            return new BuildResult(false, "参数非法：takeCashAcctNo");
        }
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getOutAmtAcctName())){
            return new BuildResult(false, "参数非法：outAmtAcctName");
        }
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getCcy())){
            return new BuildResult(false, "参数非法：ccy");
        }
        if (StringUtils.isEmpty(membershipWithdrawCashRequest.getCashAmt())){
            return new BuildResult(false, "参数非法：cashAmt");
        }
        //构建报文
        String jsonData = GsonUtils.toJson(membershipWithdrawCashRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        Map<String, Object> resp = Map.class.cast(data);
        // A missing key formats to the string "null". That does not equal 000000, so the success
        // branch is skipped.
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));
        MembershipWithdrawCashResponse result = new MembershipWithdrawCashResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);
        if("000000".equals(txnReturnCode)){
            result.setFrontSeqNo(String.format("%s", resp.get("FrontSeqNo")));
            // TransferFee is filled only on success, the same as the sequence numbers.
            result.setTransferFee(String.format("%s", resp.get("TransferFee")));
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
