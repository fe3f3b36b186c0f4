/*
 * Holds the request that checks the small test payment amount against a withdrawal account, with
 * order number and currency. Ccy starts as RMB on every new instance, so it is sent as RMB unless
 * setCcy changes it.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 平安银行 -- 验证小额打款金额
 */
@Getter
@Setter
public class CheckAmountWithCorpRequest extends PingAnRequestBody implements Serializable {
    /**
     * Final, getter only.
     */
    private final String clazzName = getClass().getCanonicalName();

    //平台商网点代码
    @SerializedName("TranNetMemberCode")
    private String tranNetMemberCode;
    //子账号
    @SerializedName("SubAcctNo")
    private String subAcctNo;
    //提现账号
    @SerializedName("TakeCashAcctNo")
    private String takeCashAcctNo;
    //打款金额
    @SerializedName("AuthAmt")
    private String authAmt;
    //我方订单号
    @SerializedName("OrderNo")
    private String orderNo;
    //币种，默认RMB
    @SerializedName("Ccy")
    private String ccy = "RMB";

}
