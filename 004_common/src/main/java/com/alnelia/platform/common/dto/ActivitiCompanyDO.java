package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 审批人所属公司（本程序不读取其成员）
 */
public class ActivitiCompanyDO implements Serializable {
}
