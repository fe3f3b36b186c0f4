/*
 * Lists the business modules that a cache key item can belong to, each with a lowercase code and a
 * Chinese description. Unlike CacheKeySystemEnum, it has no lookup from code back to constant, so
 * it is only used from constant to code or description.
 */
package com.alnelia.platform.common.multitenant.redis.enums;

/**
 * 作用：缓存模块枚举信息
 */
public enum CacheKeyModuleEnum {

    COMMON("common", "通用模块"),
    LOGIN("login", "登录模块"),
    USER_MANAGE ("user_manage" ,"用户管理模块"),
    MERCHANT_MANAGE ("merchant_manage" ,"客商管理模块"),
    ORGANIZE_MANAGE ("organize_manage" ,"组织管理"),
    PRODUCT_OPERATE ("product_operate" ,"商品运营"),
    PRODUCT_MANAGE ("product_manage" ,"商品管理"),
    PRODUCT_ATTR ("product_attr" ,"商品属性"),
    PRODUCT_TAG ("product_tag" ,"商品标签"),
    STOCK_OPERATE ("stock_operate" ,"库存运营"),
    WAREHOUSE_MANAGE ("warehouse_manage" ,"仓库管理"),
    ORDER_MANAGE ("order_manage" ,"订单管理"),
    /**
     * Unlike most entries, this code is not the lowercase constant name: the code is
     * exchange_goods, while the constant is EXCHANGE_GOODS_MANAGE.
     */
    EXCHANGE_GOODS_MANAGE("exchange_goods" ,"退换货管理"),
    PROMOTE_SALES("promote_sales", "促销管理"),
    CREDIT_MANAGE("credit_manage", "授信管理"),
    RECONCILIATION_MANAGE("reconciliation_manage", "对账管理"),
    PAYMENT_MANAGE("payment_manage", "支付管理"),
    FINANCIAL_MANAGE("financial_manage", "财务管理"),
    PRICE_MANAGE ("price_manage" ,"价格管理"),
    REPORT_MANAGE ("report_manage" ,"报表管理"),
    IMPORT_MANAGE ("import_manage" ,"导入管理"),
    PERMISSION_ROLE("permission_role", "权限角色"),
    BASE_CONFIG("base_config", "基础配置"),
    PAGE_CONFIG("page_config", "页面配置"),
    RULE_CONFIG("rule_config", "规则配置"),
    QUALIFICATION_MANAGE("qualification_manage", "资质管理"),
    MESSAGE_CENTER("message_center", "消息中心"),

    /**
     * The lone semicolon ends the constant list, so a new module goes above it with a trailing
     * comma.
     */
    ;

    /**
     * 缓存key项
     */
    private String code;

    /**
     * 解释
     */
    private String desc;

    CacheKeyModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
