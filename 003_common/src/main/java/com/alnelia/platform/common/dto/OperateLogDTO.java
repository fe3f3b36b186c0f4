/*
 * Mutable carrier for one operation log record: four string fields on top of whatever LogAbstract
 * holds, each set and read through plain accessors with no checks, so any of them may be null. The
 * setters store values exactly as given.
 */
package com.alnelia.platform.common.dto;

/**
 * 用户操作日志（OperateLogPublisher 发布，主题 platform_operate_log_&lt;profile&gt;）
 */
public class OperateLogDTO extends LogAbstract {

    /** 操作类型 */
    private String operateType;

    /** 操作内容 */
    private String content;

    /** 类名 */
    private String methodClass;

    /** 方法名 */
    private String methodName;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMethodClass() {
        return methodClass;
    }

    public void setMethodClass(String methodClass) {
        this.methodClass = methodClass;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
