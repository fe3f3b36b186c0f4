package com.alnelia.platform.common.dto.tenant;

import java.io.Serializable;

/**
 * 注册申请（本程序不读取其成员）
 */
public class RegisterRequestDO implements Serializable {
}
