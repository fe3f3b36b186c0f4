/*
 * Wraps a request to open a real-name sub-account. The constructor stamps the service path and
 * transaction code and registers the body with the base class. buildBusinessBody validates in
 * tiers: four fields always, more when functionFlag is "1", and business details when
 * indivBusinessFlag is also "1". It then serializes the body with Gson. parse turns the reply map
 * into an AutonymOpenCustAcctIdResponse that holds the new sub-account number on success.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.AutonymOpenCustAcctIdRequest;
import com.alnelia.platform.common.dto.pingan.AutonymOpenCustAcctIdResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

public class AutonymOpenCustAcctIdRequestWrapper extends AbstractWrapper {


    private static final String INTERFACE_ID = "KFEJZB6248";
    private static final String SERVICE_CODE = "/V1.0/AutonymOpenCustAcctId";

    private AutonymOpenCustAcctIdRequest autonymOpenCustAcctIdRequest;

    /**
     * The same object is passed to setPingAnRequestBody, so the merchant code and sequence numbers
     * that build stamps later appear in the JSON that buildBusinessBody produces.
     */
    public AutonymOpenCustAcctIdRequestWrapper(AutonymOpenCustAcctIdRequest autonymOpenCustAcctIdRequest) {
        this.autonymOpenCustAcctIdRequest = autonymOpenCustAcctIdRequest;

        autonymOpenCustAcctIdRequest.setServiceCode(SERVICE_CODE);
        autonymOpenCustAcctIdRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(autonymOpenCustAcctIdRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // 数据校验
        String functionFlag = autonymOpenCustAcctIdRequest.getFunctionFlag();
        // functionFlag, fundSummaryAcctNo, tranNetMemberCode and memberProperty are required for
        // every flag value, and they are checked in that order.
        if(StringUtils.isEmpty(functionFlag)){
            return new BuildResult(false, "参数非法：functionFlag不能为空");
        }

        String fundSummaryAcctNo = autonymOpenCustAcctIdRequest.getFundSummaryAcctNo();
        if (StringUtils.isEmpty(fundSummaryAcctNo)) {
            return new BuildResult(false, "参数非法：fundSummaryAcctNo不能为空");
        }

        String tranNetMemberCode = autonymOpenCustAcctIdRequest.getTranNetMemberCode();
        if (StringUtils.isEmpty(tranNetMemberCode)) {
            return new BuildResult(false, "参数非法：tranNetMemberCode不能为空");
        }

        String memberProperty = autonymOpenCustAcctIdRequest.getMemberProperty();
        if (StringUtils.isEmpty(memberProperty)) {
            return new BuildResult(false, "参数非法：memberProperty不能为空");
        }

        // Only functionFlag "1" triggers the member identity checks. Any other non-empty value
        // goes straight to serialization with just the four base fields checked; for example, flag
        // "2" with no memberName still succeeds.
        if ("1".equals(functionFlag)) {

            String memberName = autonymOpenCustAcctIdRequest.getMemberName();
            if (StringUtils.isEmpty(memberName)) {
                return new BuildResult(false, "参数非法：memberName不能为空");
            }

            String memberGlobalType = autonymOpenCustAcctIdRequest.getMemberGlobalType();
            if (StringUtils.isEmpty(memberGlobalType)) {
                return new BuildResult(false, "参数非法：memberGlobalType不能为空");
            }

            String memberGlobalId = autonymOpenCustAcctIdRequest.getMemberGlobalId();
            if (StringUtils.isEmpty(memberGlobalId)) {
                return new BuildResult(false, "参数非法：memberGlobalId不能为空");
            }

            String indivBusinessFlag = autonymOpenCustAcctIdRequest.getIndivBusinessFlag();
            // indivBusinessFlag is read only inside the functionFlag "1" branch, and only its
            // value "1" demands the company, shop and representative fields. Null or any other
            // value skips them. For example, functionFlag "1", indivBusinessFlag "1" and an empty
            // shopName fails with the shopName message.
            if("1".equals(indivBusinessFlag)){
                String companyName = autonymOpenCustAcctIdRequest.getCompanyName();
                if(StringUtils.isEmpty(companyName)){
                    return new BuildResult(false, "参数非法：companyName不能为空");
                }

                String companyGlobalType = autonymOpenCustAcctIdRequest.getCompanyGlobalType();
                if(StringUtils.isEmpty(companyGlobalType)){
                    return new BuildResult(false, "参数非法：companyGlobalType不能为空");
                }

                String companyGlobalId = autonymOpenCustAcctIdRequest.getCompanyGlobalId();
                if(StringUtils.isEmpty(companyGlobalId)){
                    return new BuildResult(false, "参数非法：companyGlobalId不能为空");
                }

                String shopId = autonymOpenCustAcctIdRequest.getShopId();
                if(StringUtils.isEmpty(shopId)){
                    return new BuildResult(false, "参数非法：shopId不能为空");
                }

                String shopName = autonymOpenCustAcctIdRequest.getShopName();
                if(StringUtils.isEmpty(shopName)){
                    return new BuildResult(false, "参数非法：shopName不能为空");
                }

                String reprName = autonymOpenCustAcctIdRequest.getReprName();
                if(StringUtils.isEmpty(reprName)){
                    return new BuildResult(false, "参数非法：reprName不能为空");
                }

                String reprGlobalType = autonymOpenCustAcctIdRequest.getReprGlobalType();
                if(StringUtils.isEmpty(reprGlobalType)){
                    return new BuildResult(false, "参数非法：reprGlobalType不能为空");
                }

                String reprGlobalId = autonymOpenCustAcctIdRequest.getReprGlobalId();
                if(StringUtils.isEmpty(reprGlobalId)){
                    return new BuildResult(false, "参数非法：reprGlobalId不能为空");
                }

            }


        }

        // 数据填充
        String jsonData = GsonUtils.toJson(autonymOpenCustAcctIdRequest);

        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {

        Map<String, Object> resp = Map.class.cast(data);
        // String.format renders a missing key as "null", so a success reply lacking SubAcctNo
        // yields the text "null" rather than a null value.
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));

        AutonymOpenCustAcctIdResponse result = new AutonymOpenCustAcctIdResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);

        // The sub-account number is read only on return code 000000. On failure getSubAcctNo stays
        // null, so callers should check the return code before using it.
        if (RETURN_CODE.equals(txnReturnCode)) {
            result.setSubAcctNo(String.format("%s", resp.get("SubAcctNo")));
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }

        return result;
    }

}
