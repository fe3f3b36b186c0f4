package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 用户简要信息（仅用其类名作缓存键前缀）
 */
public class UserSimpleDO implements Serializable {
}
