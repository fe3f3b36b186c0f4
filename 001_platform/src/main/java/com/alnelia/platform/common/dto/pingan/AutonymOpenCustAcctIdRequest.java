/*
 * Holds a Ping An Bank request to open a real-name sub-account for a person or an organisation.
 * Fields fall into groups: member identity and contact, company identity, shop, and legal
 * representative, with IndivBusinessFlag and RepFlag as String flags. The class ties no group to
 * its flag, so keeping them consistent falls to the code that fills it. Gson writes each field
 * under its @SerializedName key.
 */
package com.alnelia.platform.common.dto.pingan;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 平安银行 -- 个人或机构实名开通子账号
 */
@Getter
@Setter
public class AutonymOpenCustAcctIdRequest extends PingAnRequestBody implements Serializable {
    /**
     * Computed per instance from getClass(); final, so Lombok creates getClazzName but no setter,
     * and it holds null until the superclass constructor has run.
     */
    private final String clazzName = getClass().getCanonicalName();

    //功能标志
    @SerializedName("FunctionFlag")
    private String functionFlag;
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
    //用户性质
    @SerializedName("MemberProperty")
    private String memberProperty;
    //用户昵称
    @SerializedName("UserNickname")
    private String userNickname;
    //用户手机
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
