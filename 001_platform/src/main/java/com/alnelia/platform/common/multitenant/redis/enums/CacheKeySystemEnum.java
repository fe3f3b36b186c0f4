/*
 * Lists the services that cache keys are grouped under, each with a code and a description.
 * getByCode maps a code string back to its constant.
 */
package com.alnelia.platform.common.multitenant.redis.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 作用：缓存系统服务枚举信息
 */
public enum  CacheKeySystemEnum {

    COMMON("common" ,"通用服务"),
    ADMIN("admin" ,"管理后台"),
    ORDER("order" ,"订单服务"),
    PRODUCT("product" ,"商品服务"),
    TENANT("tenant" ,"租户服务"),
    /**
     * The code here is gateway, so a lookup must pass the code and not the constant name GETWAY.
     */
    GETWAY("gateway" ,"网关服务"),
    IM("imservice" ,"消息服务"),
    LOG("logservice" ,"日志服务"),
    TASK("task", "定时任务服务"),
    WORKFLOW("workflow", "工作流服务"),

    ;

    /**
     * 缓存Key项
     */
    private String code;

    /**
     * 解释
     */
    private String desc;

    CacheKeySystemEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and matches codes exactly and case-sensitively, so "order" returns
     * ORDER and "Order" returns null. Blank input and unknown codes both return null.
     */
    public static CacheKeySystemEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (CacheKeySystemEnum systemEnum : CacheKeySystemEnum.values()) {
            if (systemEnum.getCode().equals(code)) {
                return systemEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
