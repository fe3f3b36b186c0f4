/*
 * Prepares a request that checks the small amount received during corporate verification, and
 * reads the reply. The constructor stamps the caller's request with a fixed service path and
 * transaction code and passes it to the parent. buildBusinessBody checks five required fields
 * before serializing with Gson, and parse turns the reply map into a CheckAmountWithCorpResponse.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.CheckAmountWithCorpRequest;
import com.alnelia.platform.common.dto.pingan.CheckAmountWithCorpResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 *
 *
 * 校验小额鉴权金额
 */
public class CheckAmountWithCorpRequestWrapper extends AbstractWrapper {

    private static final String INTERFACE_ID = "KFEJZB6241";
    private static final String SERVICE_CODE = "/V1.0/CheckAmountWithCorp";

    private CheckAmountWithCorpRequest checkAmountWithCorpRequest;

    /**
     * The request is modified in place, so the codes set here are serialized with it; passing null
     * throws NullPointerException at the first setter.
     */
    public CheckAmountWithCorpRequestWrapper(CheckAmountWithCorpRequest checkAmountWithCorpRequest) {
        this.checkAmountWithCorpRequest = checkAmountWithCorpRequest;
        this.checkAmountWithCorpRequest.setServiceCode(SERVICE_CODE);
        this.checkAmountWithCorpRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(checkAmountWithCorpRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // Validation stops at the first empty field in this order and returns its name as a
        // failure; authAmt is only tested for emptiness, so any non-empty text is accepted here.
        if (StringUtils.isEmpty(checkAmountWithCorpRequest.getTranNetMemberCode()))
            return new BuildResult(false, "参数非法：tranNetMemberCode不能为空");
        if (StringUtils.isEmpty(checkAmountWithCorpRequest.getSubAcctNo()))
            return new BuildResult(false, "参数非法：subAcctNo不能为空");
        if (StringUtils.isEmpty(checkAmountWithCorpRequest.getTakeCashAcctNo()))
            return new BuildResult(false, "参数非法：takeCashAcctNo不能为空");
        if (StringUtils.isEmpty(checkAmountWithCorpRequest.getAuthAmt()))
            return new BuildResult(false, "参数非法：authAmt不能为空");
        if (StringUtils.isEmpty(checkAmountWithCorpRequest.getOrderNo()))
            return new BuildResult(false, "参数非法：orderNo不能为空");
        String jsonData = GsonUtils.toJson(checkAmountWithCorpRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        // A non-Map reply makes the cast throw ClassCastException; absent keys become the text
        // "null" through "%s" formatting.
        Map<String, Object> resp =  Map.class.cast(data);
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));
        CheckAmountWithCorpResponse result = new CheckAmountWithCorpResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);
        // FrontSeqNo, CnsmrSeqNo and ReservedMsg are copied only for return code "000000"; other
        // codes leave them unset, and the caller sees just the code and message.
        if ("000000".equals(txnReturnCode)) {//金额校验成功
            result.setFrontSeqNo(String.format("%s", resp.get("FrontSeqNo")));
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
