/*
 * Validates a request to unbind a linked account and serializes it to JSON. parse turns the reply
 * map into an UnbindRelateAcctResponse. The constructor sets the service and transaction codes on
 * the request and registers it with the base class, so the wrapper is ready to build once it is
 * created. Four fields are required, and the first empty one ends validation.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.dto.pingan.UnbindRelateAcctRequest;
import com.alnelia.platform.common.dto.pingan.UnbindRelateAcctResponse;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * KFEJZB6065-解绑关联账户
 */
public class UnbindRelateAcctRequestWrapper extends AbstractWrapper {

    private static final String INTERFACE_ID = "KFEJZB6065";

    private static final String SERVICE_CODE = "/V1.0/UnbindRelateAcct";
    private UnbindRelateAcctRequest unbindRelateAcctRequest;

    /**
     * The request must not be null, because the constructor calls its setters straight away.
     */
    public UnbindRelateAcctRequestWrapper(UnbindRelateAcctRequest unbindRelateAcctRequest) {
        this.unbindRelateAcctRequest = unbindRelateAcctRequest;

        this.unbindRelateAcctRequest.setServiceCode(SERVICE_CODE);
        this.unbindRelateAcctRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(unbindRelateAcctRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        //参数校验
        if (StringUtils.isEmpty(unbindRelateAcctRequest.getFunctionFlag())) {
            return new BuildResult(false, "参数非法：functionFlag不能为空");
        }
        if (StringUtils.isEmpty(unbindRelateAcctRequest.getTranNetMemberCode())) {
            return new BuildResult(false, "参数非法：tranNetMemberCode不能为空");
        }
        if (StringUtils.isEmpty(unbindRelateAcctRequest.getSubAcctNo())) {
            return new BuildResult(false, "参数非法：subAcctNo不能为空");
        }
        if (StringUtils.isEmpty(unbindRelateAcctRequest.getMemberAcctNo())) {
            return new BuildResult(false, "参数非法：memberAcctNo不能为空");
        }

        //构建报文
        String jsonData = GsonUtils.toJson(unbindRelateAcctRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        Map<String, Object> resp = Map.class.cast(data);
        // Both the code and the message go through String.format, so absent keys yield the text
        // "null" rather than null.
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));
        UnbindRelateAcctResponse result = new UnbindRelateAcctResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);
        // Sequence numbers are read only for 000000. On any other code, the response holds only
        // the code and message set above.
        if("000000".equals(txnReturnCode)){
            result.setFrontSeqNo(String.format("%s", resp.get("FrontSeqNo")));
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
