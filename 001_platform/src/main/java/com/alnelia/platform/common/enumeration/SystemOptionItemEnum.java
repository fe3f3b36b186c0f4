/*
 * Names system option items, each with a camel-case code and a Chinese description. They cover
 * theme colours, order closing and return handling, stock and warehouse controls, invoice control,
 * store purchase policies and repair order auditing.
 */
package com.alnelia.platform.common.enumeration;

public enum SystemOptionItemEnum {
    ITEM_COLOR_PC("itemColorPc", "pc端主题色切换"),
    ITEM_COLOR_PHONE("itemColorPhone", "移动端主题色切换"),
    DISCUSS_EXPIRE("discussExpire", "收货评价有效期"),
    ORDER_AUTO_CLOSE("orderAutoClose", "待付款订单取消时间"),
    ADJUST_PRICE("adjustPrice", "未付款订单改价维度"),
    STOCK_CONTROL("stockControl", "库存校验控制"),
    ORDER_AUTO_RETURN("orderAutoReturn", "自动同意退货申请"),
    DEFAULT_RETURN_WAREHOUSE("defaultReturnWarehouse", "默认退回仓库"),
    DEFAULT_SWAP_OUT_WAREHOUSE("defaultSwapOutWarehouse", "默认换出仓库"),
    ORDER_RETURN_STOCK("orderReturnStock", "退货返回库存"),
    ORDER_RETURN_CREDIT("orderReturnCredit", "退货返回授信"),
    CONSIGNMENT_CONTROL("consignmentControl", "发货单确认收货控制"),
    WMSSTOCK_CONTROL("wmsStockControl", "仓库库位控制"),
    NUO_INVOICE_CONTROL("nuoInvoiceControl", "诺诺发票控制"),
    PLATFORM_SELF_OPERATED_STORE_PURCHASE_STOCK_POLICY("platformSelfOperatedStorePurchaseStockPolicy", "平台方自营店铺采购库存策略"),
    PLATFORM_SELF_OPERATED_STORE_PURCHASE_CATEGORY_POLICY("platformSelfOperatedStorePurchaseCategoryPolicy", "平台方自营店铺采购分类策略"),
    /**
     * This constant uses lower-case naming, so name() and valueOf use "repair_order_audit_policy",
     * unlike the upper-case style of the others.
     */
    repair_order_audit_policy("repairOrderAuditPolicy", "维修单审核策略");

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    /**
     * These setters change the shared constant itself, so any change applies everywhere the
     * constant is used.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    SystemOptionItemEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A constant declared without arguments would be built by this constructor and have null code
     * and name.
     */
    SystemOptionItemEnum() {
    }
}
