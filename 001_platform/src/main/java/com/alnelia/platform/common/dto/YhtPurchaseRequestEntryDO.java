package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 采购申请明细（本程序不读取其成员）
 */
public class YhtPurchaseRequestEntryDO implements Serializable {
}
