/*
 * Wraps a transfer request. The constructor fixes the service path and transaction code on the
 * body and registers it with the base class. buildBusinessBody requires the receiving account,
 * amount and market commission, then serializes the whole body with Gson. parse maps the bank's
 * reply into an ApntTransferResponse.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.ApntTransferRequest;
import com.alnelia.platform.common.dto.pingan.ApntTransferResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

public class ApntTransferRequestWrapper extends AbstractWrapper {


    private static final String INTERFACE_ID = "KFEJZB6211";
    private static final String SERVICE_CODE = "/V1.0/ApntTransfer";

    private ApntTransferRequest apntTransferRequest;

    /**
     * The constructor mutates the request passed in, so the caller's object carries the service
     * code and txnCode afterwards. A null request throws a NullPointerException here.
     */
    public ApntTransferRequestWrapper(ApntTransferRequest apntTransferRequest) {
        this.apntTransferRequest = apntTransferRequest;

        apntTransferRequest.setServiceCode(SERVICE_CODE);
        apntTransferRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(apntTransferRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // 数据校验

        String recvAcctNo = apntTransferRequest.getRecvAcctNo();
        // Each check returns at the first empty field, so each build reports only one missing
        // parameter. StringUtils.isEmpty treats null and "" alike.
        if(StringUtils.isEmpty(recvAcctNo)){
            return new BuildResult(false, "参数非法：recvAcctNo");
        }

        String applyTakeCashAmt = apntTransferRequest.getApplyTakeCashAmt();
        if(StringUtils.isEmpty(applyTakeCashAmt)){
            return new BuildResult(false, "参数非法：applyTakeCashAmt");
        }

        String marketChargeCommission = apntTransferRequest.getMarketChargeCommission();
        if(StringUtils.isEmpty(marketChargeCommission)){
            return new BuildResult(false, "参数非法：marketChargeCommission");
        }

        // 数据填充
        String jsonData = GsonUtils.toJson(apntTransferRequest);

        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {

        Map<String, Object> resp = Map.class.cast(data);
        // String.format with %s turns a missing key into the text "null" rather than a null
        // reference. For example, a reply without TxnReturnMsg yields "null".
        String txnReturnCode = String.format("%s",resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s",resp.get("TxnReturnMsg"));

        ApntTransferResponse result = new ApntTransferResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);

        // WitnessSysSeqNo, CnsmrSeqNo and ReservedMsg are copied only on return code 000000; on
        // failure they stay null.
        if (RETURN_CODE.equals(txnReturnCode)) {
            result.setWitnessSysSeqNo(String.format("%s",resp.get("WitnessSysSeqNo")));
            result.setCnsmrSeqNo(String.format("%s",resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s",resp.get("ReservedMsg")));
        }

        return result;
    }

}
