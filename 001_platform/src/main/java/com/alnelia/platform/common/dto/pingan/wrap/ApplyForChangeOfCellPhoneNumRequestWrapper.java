/*
 * Wraps a request to change a member's mobile number. The constructor stamps the service path and
 * transaction code and registers the body with the base class. buildBusinessBody checks the
 * required fields and serializes the body with Gson. parse converts the bank's reply map into an
 * ApplyForChangeOfCellPhoneNumResponse.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.ApplyForChangeOfCellPhoneNumRequest;
import com.alnelia.platform.common.dto.pingan.ApplyForChangeOfCellPhoneNumResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

public class ApplyForChangeOfCellPhoneNumRequestWrapper extends AbstractWrapper {


    private static final String INTERFACE_ID = "KFEJZB6083";
    private static final String SERVICE_CODE = "/V1.0/ApplyForChangeOfCellPhoneNum";

    private ApplyForChangeOfCellPhoneNumRequest applyForChangeOfCellPhoneNumRequest;

    public ApplyForChangeOfCellPhoneNumRequestWrapper(ApplyForChangeOfCellPhoneNumRequest applyForChangeOfCellPhoneNumRequest) {
        this.applyForChangeOfCellPhoneNumRequest = applyForChangeOfCellPhoneNumRequest;

        applyForChangeOfCellPhoneNumRequest.setServiceCode(SERVICE_CODE);
        applyForChangeOfCellPhoneNumRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(applyForChangeOfCellPhoneNumRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // 数据校验
        String tranNetMemberCode = applyForChangeOfCellPhoneNumRequest.getTranNetMemberCode();
        // Member code, sub-account, modify type and new mobile are required, in that order. The
        // first empty one is named in the failure message.
        if (StringUtils.isEmpty(tranNetMemberCode)) {
            return new BuildResult(false, "参数非法：tranNetMemberCode");
        }

        String subAcctNo = applyForChangeOfCellPhoneNumRequest.getSubAcctNo();
        if (StringUtils.isEmpty(subAcctNo)) {
            return new BuildResult(false, "参数非法：subAcctNo");
        }

        String modifyType = applyForChangeOfCellPhoneNumRequest.getModifyType();
        if (StringUtils.isEmpty(modifyType)) {
            return new BuildResult(false, "参数非法：modifyType");
        }

        String newMobile = applyForChangeOfCellPhoneNumRequest.getNewMobile();
        if (StringUtils.isEmpty(newMobile)) {
            return new BuildResult(false, "参数非法：newMobile");
        }

        String mobileLocation = applyForChangeOfCellPhoneNumRequest.getMobileLocation();
        // mobileLocation is optional, and only the value "2" adds a requirement: a non-empty
        // bankCardNo. For example, mobileLocation "2" with no card number fails, while "1" or an
        // empty value passes without a card.
        if (!StringUtils.isEmpty(mobileLocation)) {
            if ("2".equals(mobileLocation)){
                // mobileLocation 为 2 时须提供银行卡号
                if (StringUtils.isEmpty(applyForChangeOfCellPhoneNumRequest.getBankCardNo())) {
                    return new BuildResult(false, "参数非法：bankCardNo");
                }
            }

        }

        // 数据填充
        String jsonData = GsonUtils.toJson(applyForChangeOfCellPhoneNumRequest);

        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {

        Map<String, Object> resp = Map.class.cast(data);
        // Missing keys become the string "null" through String.format, so these fields are never
        // left as Java null.
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));

        ApplyForChangeOfCellPhoneNumResponse result = new ApplyForChangeOfCellPhoneNumResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);

        // Receiving mobile and message order number are copied only on success. On any other code
        // the response carries just the code and message.
        if (RETURN_CODE.equals(txnReturnCode)) {
            result.setReceiveMobile(String.format("%s", resp.get("ReceiveMobile")));
            result.setMessageOrderNo(String.format("%s", resp.get("MessageOrderNo")));
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }

        return result;
    }

}
