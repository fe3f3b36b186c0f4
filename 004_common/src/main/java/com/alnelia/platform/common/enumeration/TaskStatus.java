package com.alnelia.platform.common.enumeration;

/**
 * 任务状态
 */
public enum TaskStatus {

    /**
     * 新建
     */
    New,
    /**
     * 排队
     */
    Wait,
    /**
     * 正在执行
     */
    Process,
    /**
     * 完成
     */
    End,
    /**
     * 发生错误
     */
    Error


}
