/*
 * Lists notification codes, with each constant pairing a code string and a Chinese description.
 * The code prefix names the channel (SIL for in-site message, MAIL for email, SMS for text
 * message), matching the first segment of the description. Every event has a SIL and a MAIL
 * constant, and two events, MaterialArchives-Offline and OrderNotice-SupervisorConfirm, also have
 * an SMS one. getByCode maps a stored code string back to its constant by scanning all values.
 */
package com.alnelia.platform.common.notice.enums;

/**
 * 通知标识枚举编码
 *
 */
public enum MessageMainCodeEnum {

    /**
     * Constants for one event share the part of the code after the channel prefix, here
     * YHT-MaterialArchives-Offline.
     */
    MAIN_CODE_SIL_YHT_MATERIALARCHIVES_OFFLINE("SIL-YHT-MaterialArchives-Offline","站内信-物料档案管理-商品下架通知"),
    MAIN_CODE_MAIL_YHT_MATERIALARCHIVES_OFFLINE("MAIL-YHT-MaterialArchives-Offline","邮件-物料档案管理-商品下架通知"),
    MAIN_CODE_SMS_YHT_MATERIALARCHIVES_OFFLINE("SMS-YHT-MaterialArchives-Offline","短信-物料档案管理-商品下架通知"),


    /**
     * No SMS constant exists for this event, so getByCode returns null for an SMS code built from
     * it.
     */
    MAIN_CODE_SIL_YHT_MATERIALARCHIVES_ONLINE("SIL-YHT-MaterialArchives-Online","站内信-物料档案管理-商品上架通知"),
    MAIN_CODE_MAIL_YHT_MATERIALARCHIVES_ONLINE("MAIL-YHT-MaterialArchives-Online","邮件-物料档案管理-商品上架通知"),


    MAIN_CODE_SIL_YHT_MATERIALMAPPING_OFFLINE("SIL-YHT-MaterialMapping-Offline","站内信-物料映射管理-商品下架通知"),
    MAIN_CODE_MAIL_YHT_MATERIALMAPPING_OFFLINE("MAIL-YHT-MaterialMapping-Offline","邮件-物料映射管理-商品下架通知"),


    MAIN_CODE_SIL_YHT_MATERIALMAPPING_ONLINE("SIL-YHT-MaterialMapping-Online","站内信-物料映射管理-商品上架通知"),
    MAIN_CODE_MAIL_YHT_MATERIALMAPPING_ONLINE("MAIL-YHT-MaterialMapping-Online","邮件-物料映射管理-商品上架通知"),


    MAIN_CODE_SIL_YHT_STOCKMANAGE_WARNING("SIL-YHT-StockManage-Warning","站内信-库存管理-商品库存达到或低于预警值通知"),
    MAIN_CODE_MAIL_YHT_STOCKMANAGE_WARNING("MAIL-YHT-StockManage-Warning","邮件-库存管理-商品库存达到或低于预警值通知"),


    MAIN_CODE_SIL_YHT_POSTSALE_RETURNREFUNDCREATE("SIL-YHT-PostSale-ReturnRefundCreate","站内信-售后管理-退货退款创建售后单成功通知"),
    MAIN_CODE_MAIL_YHT_POSTSALE_RETURNREFUNDCREATE("MAIL-YHT-PostSale-ReturnRefundCreate","邮件-售后管理-退货退款创建售后单成功通知"),


    MAIN_CODE_SIL_YHT_ORDER_PAYSUCCESS("SIL-YHT-Order-PaySuccess","站内信-订单管理-订单支付成功通知"),
    MAIN_CODE_MAIL_YHT_ORDER_PAYSUCCESS("MAIL-YHT-Order-PaySuccess","邮件-订单管理-订单支付成功通知"),


    MAIN_CODE_SIL_YHT_STOCKPLAN_SUPPLIERCONFIRM("SIL-YHT-StockPlan-SupplierConfirm","站内信-备货计划-供应商确认通知"),
    MAIN_CODE_MAIL_YHT_STOCKPLAN_SUPPLIERCONFIRM("MAIL-YHT-StockPlan-SupplierConfirm","邮件-备货计划-供应商确认通知"),


    MAIN_CODE_SIL_YHT_STOCKPLAN_SUBMITPLAN("SIL-YHT-StockPlan-SubmitPlan","站内信-备货计划-公司物控提交备货计划通知"),
    MAIN_CODE_MAIL_YHT_STOCKPLAN_SUBMITPLAN("MAIL-YHT-StockPlan-SubmitPlan","邮件-备货计划-公司物控提交备货计划通知"),


    MAIN_CODE_SIL_YHT_WAITORDER_DECORATIONCREATE("SIL-YHT-WaitOrder-DecorationCreate","站内信-待下单通知-新增装修方案通知"),
    MAIN_CODE_MAIL_YHT_WAITORDER_DECORATIONCREATE("MAIL-YHT-WaitOrder-DecorationCreate","邮件-待下单通知-新增装修方案通知"),


    MAIN_CODE_SIL_YHT_MODIFYNOTICE_DESIGNREJECT("SIL-YHT-ModifyNotice-DesignReject","站内信-修改通知-设计审核驳回通知"),
    MAIN_CODE_MAIL_YHT_MODIFYNOTICE_DESIGNREJECT("MAIL-YHT-ModifyNotice-DesignReject","邮件-修改通知-设计审核驳回通知"),


    MAIN_CODE_SIL_YHT_ORDERNOTICE_DESIGNCONFIRM("SIL-YHT-OrderNotice-DesignConfirm","站内信-已下单通知-设计审核通过通知"),
    MAIN_CODE_MAIL_YHT_ORDERNOTICE_DESIGNCONFIRM("MAIL-YHT-OrderNotice-DesignConfirm","邮件-已下单通知-设计审核通过通知"),


    MAIN_CODE_SIL_YHT_ORDERNOTICE_SUPERVISORCONFIRM("SIL-YHT-OrderNotice-SupervisorConfirm","站内信-已下单通知-监理已确认通知"),
    MAIN_CODE_MAIL_YHT_ORDERNOTICE_SUPERVISORCONFIRM("MAIL-YHT-OrderNotice-SupervisorConfirm","邮件-已下单通知-监理已确认通知"),
    MAIN_CODE_SMS_YHT_ORDERNOTICE_SUPERVISORCONFIRM("SMS-YHT-OrderNotice-SupervisorConfirm","短信-已下单通知-监理已确认通知"),


    MAIN_CODE_SIL_YHT_CONSTRUCTIONORDER_FRANCHISEEREJECT("SIL-YHT-ConstructionOrder-FranchiseeReject","站内信-营建改单-加盟商要求驳回通知"),
    MAIN_CODE_MAIL_YHT_CONSTRUCTIONORDER_FRANCHISEEREJECT("MAIL-YHT-ConstructionOrder-FranchiseeReject","邮件-营建改单-加盟商要求驳回通知"),


    MAIN_CODE_SIL_YHT_DELIVEREDNOTICE_SUPPLIERDELIVERED("SIL-YHT-DeliveredNotice-SupplierDelivered","站内信-已发货通知-厂家完成物料发货通知"),
    MAIN_CODE_MAIL_YHT_DELIVEREDNOTICE_SUPPLIERDELIVERED("MAIL-YHT-DeliveredNotice-SupplierDelivered","邮件-已发货通知-厂家完成物料发货通知"),


    MAIN_CODE_SIL_YHT_DEDUCTCONFIG_CONTRACTEXPIRE("SIL-YHT-DeductConfig-ContractExpire","站内信-扣点规则-合约到期通知"),
    MAIN_CODE_MAIL_YHT_DEDUCTCONFIG_CONTRACTEXPIRE("MAIL-YHT-DeductConfig-ContractExpire","邮件-扣点规则-合约到期通知"),


    MAIN_CODE_SIL_YHT_ORDERUNPAY_OVERTIME("SIL-YHT-OrderUnPay-Overtime","站内信-订单未支付-超时提醒通知"),
    MAIN_CODE_MAIL_YHT_ORDERUNPAY_OVERTIME("MAIL-YHT-OrderUnPay-Overtime","邮件-订单未支付-超时提醒通知"),

    /**
     * The semicolon closes the constant list; new constants go above it, each with a code not used
     * by another, since getByCode returns the first match.
     */
    ;

    // 成员变量
    private String code;
    private String desc;

    /**
     * Stores the pair as given; code must be non-null, because getByCode calls equals on it.
     */
    MessageMainCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares stateCode with each constant's code using case-sensitive equals, in declaration
     * order. For example, SMS-YHT-OrderNotice-SupervisorConfirm returns
     * MAIN_CODE_SMS_YHT_ORDERNOTICE_SUPERVISORCONFIRM, while sms-yht-orderNotice-supervisorConfirm
     * matches nothing. A null stateCode also matches nothing, since equals(null) is false.
     */
    public static MessageMainCodeEnum getByCode(String stateCode) {
        for (MessageMainCodeEnum inner : MessageMainCodeEnum.values()) {
            if (inner.getCode().equals(stateCode)) {
                return inner;
            }
        }

        // Callers get null rather than an exception for an unknown code and must check for it
        // before calling getCode or getDesc.
        return null;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
