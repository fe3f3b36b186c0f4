/*
 * Carries a Ping An Bank transfer request: recipient account details, withdrawal amount, market
 * commission and remark, each written under the JSON key named in its @SerializedName; amounts
 * stay Strings formatted by the caller.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 平安银行 -- 转账请求
 */
@Getter
@Setter
public class ApntTransferRequest extends PingAnRequestBody implements Serializable {
    /**
     * Set after the superclass constructor returns; final, so Lombok adds only a getter.
     */
    private final String clazzName = getClass().getCanonicalName();

    //接收方账号
    @SerializedName("RecvAcctNo")
    private String recvAcctNo;
    //接收方账户名
    @SerializedName("RecvAcctName")
    private String recvAcctName;
    //接收方开户行名称
    @SerializedName("RecvAcctOpenBranchName")
    private String recvAcctOpenBranchName;
    //接收方开户行联行号
    @SerializedName("RecvAcctOpenBranchInterbankId")
    private String recvAcctOpenBranchInterbankId;
    //提现金额
    @SerializedName("ApplyTakeCashAmt")
    private String applyTakeCashAmt;
    //交易市场手续费
    @SerializedName("MarketChargeCommission")
    private String marketChargeCommission;
    //备注
    @SerializedName("Remark")
    private String remark;
}
