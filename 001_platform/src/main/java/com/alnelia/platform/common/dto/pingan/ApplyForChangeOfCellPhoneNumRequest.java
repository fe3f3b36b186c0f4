/*
 * Holds the fields of a Ping An Bank request to change a sub-account's mobile number, each sent
 * under its @SerializedName key; null fields are left out under Gson's default settings.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 平安银行 -- 申请修改手机号码
 */
@Getter
@Setter
public class ApplyForChangeOfCellPhoneNumRequest extends PingAnRequestBody implements Serializable {
    /**
     * Named from the runtime class, so a subclass reports its own name.
     */
    private final String clazzName = getClass().getCanonicalName();

    //平台商网点代码
    @SerializedName("TranNetMemberCode")
    private String tranNetMemberCode;
    //子账户账号
    @SerializedName("SubAcctNo")
    private String subAcctNo;
    //修改类型
    @SerializedName("ModifyType")
    private String modifyType;
    //新手机号码
    @SerializedName("NewMobile")
    private String newMobile;
    //手机归属地
    @SerializedName("MobileLocation")
    private String mobileLocation;
    //银行卡号
    @SerializedName("BankCardNo")
    private String bankCardNo;
}
