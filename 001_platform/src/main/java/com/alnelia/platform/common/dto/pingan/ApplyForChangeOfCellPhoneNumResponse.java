package com.alnelia.platform.common.dto.pingan;

import lombok.Getter;
import lombok.Setter;

/**
 * 平安银行 -- 申请修改手机号码返回
 */
@Getter
@Setter
public class ApplyForChangeOfCellPhoneNumResponse extends PingAnResponseBody {
    //接收手机号码
    private String receiveMobile;
    //消息单号
    private String messageOrderNo;

}
