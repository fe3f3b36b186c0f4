/*
 * Prepares a corporate account-binding request for small-amount verification and reads its reply.
 * The constructor fixes the service path and transaction code on the caller's request and gives
 * the same object to the parent. buildBusinessBody checks fields in a fixed order, with one branch
 * for sole proprietors and another for corporate accounts, and serializes the object with Gson
 * only when every check passes. parse maps the reply into a BindSmallAmountWithCheckCorpResponse
 * and fills the sequence number and reserved message only on success.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.BindSmallAmountWithCheckCorpRequest;
import com.alnelia.platform.common.dto.pingan.BindSmallAmountWithCheckCorpResponse;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.utils.GsonUtils;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 *
 *
 * 小额鉴权方式绑定账户（企业）
 */
public class BindSmallAmountWithCheckCorpRequestWrapper extends AbstractWrapper {
    private static final String INTERFACE_ID = "KFEJZB6240";
    private static final String SERVICE_CODE = "/V1.0/BindSmallAmountWithCheckCorp";

    private BindSmallAmountWithCheckCorpRequest bindSmallAmountWithCheckCorpRequest;

    /**
     * The caller's request is changed in place, so the service code and txn code become part of
     * the serialized body; a null argument throws NullPointerException here.
     */
    public BindSmallAmountWithCheckCorpRequestWrapper(BindSmallAmountWithCheckCorpRequest bindSmallAmountWithCheckCorpRequest) {
        this.bindSmallAmountWithCheckCorpRequest = bindSmallAmountWithCheckCorpRequest;
        this.bindSmallAmountWithCheckCorpRequest.setServiceCode(SERVICE_CODE);
        this.bindSmallAmountWithCheckCorpRequest.setTxnCode(INTERFACE_ID);
        super.setPingAnRequestBody(bindSmallAmountWithCheckCorpRequest);
    }

    @Override
    protected BuildResult buildBusinessBody() {
        // Each check returns at the first missing value, so a request lacking several fields
        // reports only the earliest one in this order; empty means null or "" under Spring's
        // StringUtils.
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getFundSummaryAcctNo()))
            return new BuildResult(false, "参数非法：fundSummaryAcctNo不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getSubAcctNo()))
            return new BuildResult(false, "参数非法：subAcctNo不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getTranNetMemberCode()))
            return new BuildResult(false, "参数非法：tranNetMemberCode不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getMemberName()))
            return new BuildResult(false, "参数非法：memberName不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getMemberGlobalType()))
            return new BuildResult(false, "参数非法：memberGlobalType不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getMemberGlobalId()))
            return new BuildResult(false, "参数非法：memberGlobalId不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getMemberAcctNo()))
            return new BuildResult(false, "参数非法：memberAcctNo不能为空");

        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getBankType()))
            return new BuildResult(false, "参数非法：bankType不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getAcctOpenBranchName()))
            return new BuildResult(false, "参数非法：acctOpenBranchName不能为空");
        // The two branch identifiers are alternatives: the request fails only when both are empty,
        // so a null cnapsBranchId with eiconBankBranchId set passes.
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getCnapsBranchId()) && StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getEiconBankBranchId()))
            return new BuildResult(false, "参数非法：cnapsBranchId or eiconBankBranchId不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getMobile()))
            return new BuildResult(false, "参数非法：mobile不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getShopId()))
            return new BuildResult(false, "参数非法：shopId不能为空");
        if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getShopName()))
            return new BuildResult(false, "参数非法：shopName不能为空");

        // Only the exact value "1" takes the sole-proprietor branch, and the isEmpty test adds
        // nothing to the equals check. Null, "" or any other value such as "0" falls into the
        // corporate branch, which demands representative fields and agencyClientFlag instead of
        // company fields.
        if (!StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getIndivBusinessFlag()) && "1".equals(bindSmallAmountWithCheckCorpRequest.getIndivBusinessFlag())) {//个体户
            // Sole proprietors must give a company name, ID type and ID number, and then a
            // non-empty repFlag.
            if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getCompanyName()))
                return new BuildResult(false, "参数非法：companyName不能为空");
            if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getCompanyGlobalType()))
                return new BuildResult(false, "参数非法：companyGlobalType不能为空");
            if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getCompanyGlobalId()))
                return new BuildResult(false, "参数非法：companyGlobalId不能为空");
            String repFlag = bindSmallAmountWithCheckCorpRequest.getRepFlag();
            if (StringUtils.isEmpty(repFlag))
                return new BuildResult(false, "参数非法：repFlag不能为空");
            // Representative fields are required here only when repFlag is "2"; any other
            // non-empty repFlag, for example "1", passes without them.
            if ("2".equals(repFlag)) {//指供应链企业工商联系人以外自然人
                if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getReprName()))
                    return new BuildResult(false, "参数非法：reprName不能为空");
                if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getReprGlobalType()))
                    return new BuildResult(false, "参数非法：reprGlobalType不能为空");
                if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getReprGlobalId()))
                    return new BuildResult(false, "参数非法：reprGlobalId不能为空");
            }
        } else {//对公
            // Corporate accounts require representative name, ID type and ID number whatever other
            // flags say, unlike the sole-proprietor branch where they depend on repFlag.
            if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getReprName()))
                return new BuildResult(false, "参数非法：reprName不能为空");
            if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getReprGlobalType()))
                return new BuildResult(false, "参数非法：reprGlobalType不能为空");
            if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getReprGlobalId()))
                return new BuildResult(false, "参数非法：reprGlobalId不能为空");
            String agencyClientFlag = bindSmallAmountWithCheckCorpRequest.getAgencyClientFlag();
            if (StringUtils.isEmpty(agencyClientFlag))
                return new BuildResult(false, "参数非法：agencyClientFlag");
            // Agency client name, ID type, ID number and mobile are required only when
            // agencyClientFlag is "1"; any other non-empty value skips them.
            if ("1".equals(agencyClientFlag)) {//商业企业为以下商业企业代理
                if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getAgencyClientName()))
                    return new BuildResult(false, "参数非法：agencyClientName不能为空");
                if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getAgencyClientGlobalType()))
                    return new BuildResult(false, "参数非法：agencyClientGlobalType不能为空");
                if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getAgencyClientGlobalId()))
                    return new BuildResult(false, "参数非法：agencyClientGlobalId不能为空");
                if (StringUtils.isEmpty(bindSmallAmountWithCheckCorpRequest.getAgencyClientMobile()))
                    return new BuildResult(false, "参数非法：agencyClientMobile不能为空");

            }
        }
        // The whole request object is serialized, including the service and txn codes stamped in
        // the constructor, and the JSON string travels back as the message of a successful result.
        String jsonData = GsonUtils.toJson(bindSmallAmountWithCheckCorpRequest);
        return new BuildResult(true, jsonData);
    }

    @Override
    public <T> PingAnResponseBody parse(T data) {
        // The cast throws ClassCastException for a non-Map reply, and each "%s" format turns a
        // missing key into the text "null".
        Map<String, Object> resp = Map.class.cast(data);
        String txnReturnCode = String.format("%s", resp.get("TxnReturnCode"));
        String txnReturnMsg = String.format("%s", resp.get("TxnReturnMsg"));
        BindSmallAmountWithCheckCorpResponse result = new BindSmallAmountWithCheckCorpResponse();
        result.setTxnReturnCode(txnReturnCode);
        result.setTxnReturnMsg(txnReturnMsg);
        // CnsmrSeqNo and ReservedMsg are read only for return code "000000"; a successful reply
        // that lacks either key still yields the text "null" for it.
        if ("000000".equals(txnReturnCode)) {//小额鉴权绑定成功
            result.setCnsmrSeqNo(String.format("%s", resp.get("CnsmrSeqNo")));
            result.setReservedMsg(String.format("%s", resp.get("ReservedMsg")));
        }
        return result;
    }
}
