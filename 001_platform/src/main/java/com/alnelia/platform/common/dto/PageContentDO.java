package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * admin服务接口的参数/返回类型，本程序不读取其成员
 */
public class PageContentDO implements Serializable {
}
