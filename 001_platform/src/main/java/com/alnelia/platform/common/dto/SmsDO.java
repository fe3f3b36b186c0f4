/*
 * Lombok bean carrying a business code, a target phone number and the message text.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 短信发送参数
 */
@Data
public class SmsDO implements Serializable {

    private String businessCode;

    private String phone;

    private String content;
}
