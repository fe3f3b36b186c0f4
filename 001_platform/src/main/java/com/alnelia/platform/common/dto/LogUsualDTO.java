/*
 * Adds routine operation log fields to the shared log fields: its own log id and business id, a
 * level, the logged content, an operation type, remarks and the user's display name. All of these
 * are strings.
 */
package com.alnelia.platform.common.dto;

/**
 * 日常操作日志（UsualLogger 发布，主题 b2b_usual_log_&lt;profile&gt;）
 */
public class LogUsualDTO extends LogAbstract {

    /** 日志id */
    private String logId;

    /** 业务id */
    private String businessId;

    /** 日志级别 */
    private String logLevel;

    /** 日志内容 */
    private String logData;

    /** 操作类型 */
    private String operateType;

    /** 备注 */
    private String remarks;

    /** 用户名称 */
    private String userName;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * Held as a String, so a numeric business id must be converted before it is set.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * The level is free text, and this class does not restrict it to a fixed set of values.
     */
    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * The content is a single String, so structured data must be serialized before it is stored
     * here.
     */
    public String getLogData() {
        return logData;
    }

    public void setLogData(String logData) {
        this.logData = logData;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Kept apart from the inherited login field, so a record can carry both the account and a
     * display name.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
