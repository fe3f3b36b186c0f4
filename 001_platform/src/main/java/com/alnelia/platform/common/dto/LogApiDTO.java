/*
 * Adds API-call details to the shared log fields. These are the elapsed time in milliseconds, a
 * description, the class and method that handled the call, and a type code held as a String.
 */
package com.alnelia.platform.common.dto;

/**
 * 接口日志（ApiLogAspect 发布，主题 b2b_api_log_&lt;profile&gt;）
 */
public class LogApiDTO extends LogAbstract {

    /** 耗时（毫秒） */
    private Long time;

    /** 接口描述 */
    private String title;

    /** 类名 */
    private String methodClass;

    /** 方法名 */
    private String methodName;

    /** 日志类型，1表示接口 */
    private String type;

    /**
     * A boxed Long, so an unmeasured call keeps null rather than reading as 0 milliseconds.
     */
    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * The code is text, so a type of one is stored and compared as the string "1", not as a
     * number.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
