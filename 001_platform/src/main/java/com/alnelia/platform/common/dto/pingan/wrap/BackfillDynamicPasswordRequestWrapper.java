/*
 * Builds and reads one bank-interface call that backfills a dynamic password. The constructor
 * stamps the caller's request with a fixed service path and transaction code and hands that same
 * object to the parent. buildBusinessBody checks five required fields in turn and serializes the
 * whole object with Gson. parse turns the reply map into a BackfillDynamicPasswordResponse.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.BackfillDynamicPasswordRequest;
import com.alnelia.platform.common.dto.pingan.BackfillDynamicPasswordResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 *
 *
 * 回填动态密码
 */
public class BackfillDynamicPasswordRequestWrapper extends AbstractWrapper {
    private static final String INTERFACE_ID = "KFEJZB6084";
    private static final String SERVICE_CODE = "/V1.0/BackfillDynamicPassword";

    private BackfillDynamicPasswordRequest backfillDynamicPasswordRequest;

    /**
     * The request object is changed in place rather than copied, so the service code and txn code
     * set here appear in the JSON built later; a null argument fails right here with a
     * NullPointerException.
     */
    public BackfillDynamicPasswordRequestWrapper(BackfillDynamicPasswordRequest backfillDynamicPasswordRequest) {
        this.backfillDynamicPasswordRequest = backfillDynamicPasswordRequest;
        this.backfillDynamicPasswordRequest.setServiceCode(SERVICE_CODE);
        this.backfillDynamicPasswordRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(backfillDynamicPasswordRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // Checks stop at the first empty field and return a failure result whose text names that
        // field instead of JSON; Spring's StringUtils counts null and "" as empty, but a blank " "
        // passes.
        if (StringUtils.isEmpty(backfillDynamicPasswordRequest.getTranNetMemberCode()))
            return new BuildResult(false, "参数非法：tranNetMemberCode");
        if (StringUtils.isEmpty(backfillDynamicPasswordRequest.getSubAcctNo()))
            return new BuildResult(false, "参数非法：subAcctNo");
        if (StringUtils.isEmpty(backfillDynamicPasswordRequest.getModifyType()))
            return new BuildResult(false, "参数非法：modifyType");
        if (StringUtils.isEmpty(backfillDynamicPasswordRequest.getMessageOrderNo()))
            return new BuildResult(false, "参数非法：messageOrderNo");
        if (StringUtils.isEmpty(backfillDynamicPasswordRequest.getMessageCheckCode()))
            return new BuildResult(false, "参数非法：messageCheckCode");
        String jsonData = GsonUtils.toJson(backfillDynamicPasswordRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        // Map.class.cast throws ClassCastException when data is not a Map; formatting with "%s"
        // turns a missing key into the text "null" rather than a null field.
        Map<String, Object> resp = Map.class.cast(data);
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));
        BackfillDynamicPasswordResponse result = new BackfillDynamicPasswordResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);
        // ReservedMsg is copied only when the return code is exactly "000000"; for any other code
        // the response holds just the code and message.
        if ("000000".equals(txnReturnCode)) {//回填成功
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
