/*
 * Holds the request that returns a dynamic SMS check code, together with the member code,
 * sub-account, modify type and message order number it belongs to, each under its @SerializedName
 * key.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 平安银行 -- 回填动态码
 */
@Getter
@Setter
public class BackfillDynamicPasswordRequest extends PingAnRequestBody implements Serializable {
    /**
     * Final, so it has a getter only.
     */
    private final String clazzName = getClass().getCanonicalName();

    //平台商网点代码
    @SerializedName("TranNetMemberCode")
    private String tranNetMemberCode;
    //子账号
    @SerializedName("SubAcctNo")
    private String subAcctNo;
    //修改类型
    @SerializedName("ModifyType")
    private String modifyType;
    //消息单号
    @SerializedName("MessageOrderNo")
    private String messageOrderNo;
    //手机验证码
    @SerializedName("MessageCheckCode")
    private String messageCheckCode;

}
