package com.alnelia.platform.common.dto;

/**
 * 错误日志（ErrorLogListener 发送，主题 b2b_error_log_&lt;profile&gt;）
 */
public class LogErrorDTO extends LogAbstract {

}
