/*
 * Abstract base holding the fields every log record shares. They cover which service node produced
 * the record, the request behind it, when it was created, and which user, company and site it
 * belongs to. Subclasses add their own fields and inherit these plain accessors. Being abstract,
 * it is only ever created through a concrete subclass, and every field starts null until a setter
 * fills it.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 日志公共字段：请求信息（LogAbstractUtil.addRequestInfoToLog）、服务信息（addOtherInfoToLog）与当前用户，
 * 由各日志监听器以 JSON 发送到 Kafka。
 */
public abstract class LogAbstract implements Serializable {

    /** 服务名 */
    private String serviceId;

    /** 服务器主机名 */
    private String serverHost;

    /** 服务器ip:端口 */
    private String serverIp;

    /** 环境（spring.profiles.active） */
    private String env;

    /** 请求ip */
    private String remoteIp;

    /** 请求user-agent */
    private String userAgent;

    /** 请求地址 */
    private String requestUri;

    /** 请求方法 */
    private String method;

    /** 请求参数 */
    private String params;

    /** 创建时间 */
    private Date createTime;

    /** 登录账号 */
    private String login;

    /** 用户id */
    private Long userId;

    /** els账号 */
    private String elsAccount;

    /** 公司id */
    private Long companyId;

    /** 公司名称 */
    private String companyName;

    /** 站点编码 */
    private String siteCode;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getRequestUri() {
        return requestUri;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Parameters are kept as one String, so structured request data must be turned into text
     * before it is set here.
     */
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Returns the stored Date object itself, so a caller that modifies it also changes this
     * record's time.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date reference without copying, so later changes to that Date show up in
     * this record.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * A boxed Long, so a record with no user attached keeps null here rather than 0.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getElsAccount() {
        return elsAccount;
    }

    public void setElsAccount(String elsAccount) {
        this.elsAccount = elsAccount;
    }

    /**
     * Also a boxed Long that stays null until set. A company name can therefore be present while
     * its id is absent, and the other way round.
     */
    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }
}
