package com.alnelia.platform.common.dto.tenant;

import java.io.Serializable;

/**
 * 租户商城配置（本程序不读取其成员）
 */
public class TenantConfigMallDO implements Serializable {
}
