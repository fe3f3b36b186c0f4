/*
 * Adds the handling class and method names to the shared log fields. This is the same pair
 * LogApiDTO carries, without the timing or title.
 */
package com.alnelia.platform.common.dto;

/**
 * 支付日志（PayLogPublisher 发布，主题 b2b_pay_log_&lt;profile&gt;）
 */
public class PayLogDTO extends LogAbstract {

    /** 类名 */
    private String methodClass;

    /** 方法名 */
    private String methodName;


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
