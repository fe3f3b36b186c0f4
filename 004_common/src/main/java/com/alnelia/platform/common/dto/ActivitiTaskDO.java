package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * workflow服务接口的参数类型，本程序不读取其成员
 */
public class ActivitiTaskDO implements Serializable {
}
