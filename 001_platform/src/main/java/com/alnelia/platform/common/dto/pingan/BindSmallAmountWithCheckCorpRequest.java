/*
 * Holds a Ping An Bank request to bind a withdrawal account checked by a small test payment. It
 * gathers the sub-account and member code, the member's identity and mobile, and the bank account
 * with its bank type, branch name, CNAPS number and branch id. Company, shop, agent and
 * legal-representative groups are headed by the String flags IndivBusinessFlag, AgencyClientFlag
 * and RepFlag. The class enforces no link between a flag and its group. Each field is sent under
 * its @SerializedName key, with nulls dropped under Gson's defaults.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 平安银行 -- 绑定提现账号（小额打款）
 */
@Getter
@Setter
public class BindSmallAmountWithCheckCorpRequest extends PingAnRequestBody implements Serializable {
    private final String clazzName = getClass().getCanonicalName();
	
	//子账号
    @SerializedName("SubAcctNo")
    private String subAcctNo;
    //平台商网点代码
    @SerializedName("TranNetMemberCode")
    private String tranNetMemberCode;
    //用户姓名
    @SerializedName("MemberName")
    private String memberName;
    //用户证件类型
    @SerializedName("MemberGlobalType")
    private String memberGlobalType;
    //用户证件号码
    @SerializedName("MemberGlobalId")
    private String memberGlobalId;
    //用户银行账号
    @SerializedName("MemberAcctNo")
    private String memberAcctNo;
    //银行类型
    @SerializedName("BankType")
    private String bankType;
    //开户行名称
    @SerializedName("AcctOpenBranchName")
    private String acctOpenBranchName;
    //cnapsBranchId 中国现代化支付系统联行号
    @SerializedName("CnapsBranchId")
    private String cnapsBranchId;
    //银行支行ID
    @SerializedName("EiconBankBranchId")
    private String eiconBankBranchId;
    //用户手机号
    @SerializedName("Mobile")
    private String mobile;
    //是否个体工商户
    @SerializedName("IndivBusinessFlag")
    private String indivBusinessFlag;
    //企业名称
    @SerializedName("CompanyName")
    private String companyName;
    //企业证件类型
    @SerializedName("CompanyGlobalType")
    private String companyGlobalType;
    //企业证件号码
    @SerializedName("CompanyGlobalId")
    private String companyGlobalId;
    //店铺ID
    @SerializedName("ShopId")
    private String shopId;
    //店铺名称
    @SerializedName("ShopName")
    private String shopName;
    //是否代办理客户
    @SerializedName("AgencyClientFlag")
    private String agencyClientFlag;
    //代办理人姓名
    @SerializedName("AgencyClientName")
    private String agencyClientName;
    //代办理人证件类型
    @SerializedName("AgencyClientGlobalType")
    private String agencyClientGlobalType;
    //代办理人证件号码
    @SerializedName("AgencyClientGlobalId")
    private String agencyClientGlobalId;
    //代办理人手机号码
    @SerializedName("AgencyClientMobile")
    private String agencyClientMobile;
    //是否有法人代表
    @SerializedName("RepFlag")
    private String repFlag;
    //法人代表姓名
    @SerializedName("ReprName")
    private String reprName;
    //法人代表证件类型
    @SerializedName("ReprGlobalType")
    private String reprGlobalType;
    //法人代表证件号码
    @SerializedName("ReprGlobalId")
    private String reprGlobalId;
	
}
