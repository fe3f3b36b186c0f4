/*
 * Holds the codes shared across the platform as constants: login and key-prefix strings at the
 * top, then nested interfaces and enums, each listing the allowed values of one status, type or
 * option as Integer or String. Fields of a nested interface are implicitly public static final, so
 * each group works as a namespace, as in CommonConstants.DepositStatus.NORMAL. Only four methods
 * hold logic. translateRelationType turns a RelationType code into a Chinese label. getSiteCode
 * and getBusMethod turn loosely cased input into a canonical enum name, and
 * ProcessDefKeyEnum.exists checks a workflow key. No method changes any state, so the order of
 * calls does not matter.
 */
package com.alnelia.platform.common.config;

import org.apache.commons.lang3.StringUtils;

/**
 * Application constants.
 *
 * @Desc: 常量类
 */
public final class CommonConstants {

    // Regex for acceptable logins
    public static final String LOGIN_REGEX = "^[_.@A-Za-z0-9-]*$";

    /**
     * The value is lowercase, and String.equals is case-sensitive, so "System" or "SYSTEM" is a
     * different value.
     */
    public static final String SYSTEM_ACCOUNT = "system";

    /**
     * Key prefix for the System Config
     */
    public static final String SYSTEM_CONFIG_PREFIX = "systemConfig:";

    /**
     * Key prefix for the System Dictionary
     */
    public static final String SYSTEM_DICTIONARY_PREFIX = "systemDictionary:";

    /**
     * Key for getting the System JWT_TOKEN
     */
    public static final String JWT_TOKEN = "JWT_TOKEN:";

    /**
     * JWT_TOKEN_DATA
     */
    public static final String JWT_TOKEN_DATA = "JWT_TOKEN_DATA:";

    /**
     * Ends with a colon like the key prefixes above it, so appending an identifier gives a
     * namespaced key; for example "product-image:" plus "123" gives "product-image:123".
     */
    public static final String PRODUCT_IMAGE_KEY = "product-image:";
    /**
     * Unlike the prefixes above, this value has no trailing colon and is all lowercase, so it is a
     * complete code rather than a key prefix.
     */
    public static final String ANONYMOUSUSER_CODE = "anonymoususer";

    /**
     * Maps a RelationType code to its Chinese label: PARENTCOMPANY gives 父公司 (parent company),
     * SUBCOMPANY gives 子公司, SUPPLIER gives 供应商, CUSTOMER gives 客户, PARTER gives 合作伙伴 and OTHER
     * gives 其他. The match is exact and case-sensitive, so "supplier" or an unknown code matches no
     * case and returns the empty string. A null argument makes the String switch throw
     * NullPointerException.
     */
    public static String translateRelationType(String relationType) {
        // Starts empty so that a code with no matching case comes back as "". Each case ends in
        // break, because falling into the next case would overwrite the label just set.
        String strType = "";
        switch (relationType) {
            case "PARENTCOMPANY":
                strType = "父公司";
                break;
            case "SUBCOMPANY":
                strType = "子公司";
                break;
            case "SUPPLIER":
                strType = "供应商";
                break;
            case "CUSTOMER":
                strType = "客户";
                break;
            case "PARTER":
                strType = "合作伙伴";
                break;
            case "OTHER":
                strType = "其他";
                break;

        }
        return strType;
    }

    /**
     * Import progress codes held as boxed Integer. Compare them with equals: == compares
     * references, and it gives the right answer here only because -1 to 3 fall in the range that
     * Integer.valueOf must cache.
     */
    public interface ImportLogStatus {

        Integer ERROR = -1;

        Integer Begin = 0;

        Integer SUCCESS = 1;

        Integer TASK = 2;

        Integer UPLOAD = 3;

    }

    /**
     * site
     */
    public enum SiteCodeEnum {
        /**
         * getSiteCode returns the name() of one of these six constants, so callers always get back
         * exactly this uppercase spelling.
         */
        QQTPURCHASE,//采购中心
        QQTPURCHASERMANAGER,//采购端
        QQTSUPPLIERMANAGER,//供应商端
        QQTMANAGER,
        B2B2BPLATFORMMANAGER,
        B2B2BSUPPLIERMANAGER;

        /**
         * Returns null straight away for null or "". Otherwise it scans values() and returns the
         * declared uppercase name of the first constant equal to the input ignoring case, so
         * "qqtManager" gives "QQTMANAGER". Any other text returns null, including a valid code
         * with surrounding spaces, so callers must handle null.
         */
        public static String getSiteCode(String siteCode) {
            // Spring's StringUtils.isEmpty is true only for null and "", not for whitespace. An
            // input of "  " therefore goes on to the loop and returns null there.
            if (org.springframework.util.StringUtils.isEmpty(siteCode)) {
                return null;
            }
            for (SiteCodeEnum siteCodeMod : SiteCodeEnum.values()) {
                if (siteCodeMod.name().equalsIgnoreCase(siteCode)) {
                    return siteCodeMod.name();
                }
            }
            return null;
        }
    }

    /**
     * baseside enum
     */
    public enum BusMethodEnum {
        PURCHASE,
        SUPPLIER;

        /**
         * Same lookup as getSiteCode, over PURCHASE and SUPPLIER: "supplier" gives "SUPPLIER",
         * while null, "" or any other text gives null.
         */
        public static String getBusMethod(String busMethod) {
            if (org.springframework.util.StringUtils.isEmpty(busMethod)) {
                return null;
            }
            for (BusMethodEnum busMethodEnumMod : BusMethodEnum.values()) {
                if (busMethodEnumMod.name().equalsIgnoreCase(busMethod)) {
                    return busMethodEnumMod.name();
                }
            }
            return null;
        }
    }

    /**
     * 流程模的DefKey统一定义
     */
    public enum ProcessDefKeyEnum {

        /**
         * Each constant pairs a lowercase, hyphenated process key with a Chinese display name.
         * exists compares input against the key, never against the name or the enum constant's own
         * name.
         */
        SO_APPROVE_PROCESS("so-approve-process", "销售单审核流程"),
        PURCHASE_APPLY_PROCESS("purchase-apply-process", "采购申请审核流程"),
        PO_APPROVE_PROCESS("po-approve-process", "采购单审核流程");

        /**
         * Set only by the constructor and read through getKey; there is no setter, so a constant's
         * key never changes after creation.
         */
        private String key;

        private String name;

        /**
         * 检查指定的key是否存在
         */
        public static boolean exists(String key) {
            // Uses commons-lang3 StringUtils.isEmpty, which is true for null and "", so both
            // return false without scanning. Whitespace is not empty here, so "  " is scanned and
            // then fails to match.
            if (StringUtils.isEmpty(key)) {
                return false;
            }
            // Becomes true and stops at the first key equal to the input ignoring case.
            // "PO-Approve-Process" is true, but the constant name "PO_APPROVE_PROCESS" is false
            // because underscores do not equal hyphens.
            boolean exists = false;
            for (ProcessDefKeyEnum processDefKeyEnum : ProcessDefKeyEnum.values()) {
                if (processDefKeyEnum.getKey().equalsIgnoreCase(key)) {
                    exists = true;
                    break;
                }
            }

            return exists;
        }

        /**
         * Enum constructors are implicitly private, so the three constants above are the only
         * instances and their keys are fixed here.
         */
        ProcessDefKeyEnum(String key, String name) {
            this.key = key;
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Freight rule codes run 1 to 3. FreightTemplateState uses the same three numbers, so a bare
     * number does not show which of the two groups it came from.
     */
    public interface FreightRuleState {


        Integer CREATED = 1;
        Integer ENABLED = 2;
        Integer DISABLED = 3;
    }

    public interface FreightTemplateState {


        Integer CREATED = 1;
        Integer ENABLED = 2;
        Integer DISABLED = 3;
    }

    /**
     * Values run downward, with 1 for success, 0 for failed and -1 for error, so SUCCESS is the
     * only positive code. Compare boxed values with equals.
     */
    public interface DepositTradeStatus {


        Integer SUCCESS = 1;
        Integer FAILED = 0;
        Integer ERROR = -1;
    }

    /**
     * Codes rise by one from 0 to 7 in declaration order. Any numeric range test over them, such
     * as status at least SEND, depends on new codes keeping that order.
     */
    public interface ContractPerfromStatus {


        Integer PERCREATED = 0;
        Integer CREATED = 1;
        Integer PRODGESS = 2;
        Integer SEND = 3;
        Integer SUPPLIERBACK = 4;
        Integer SUPPLIERCONFIRM = 5;
        Integer ACCEPTANCE = 6;
        Integer FINISH = 7;
    }

    /**
     * Phase codes run 1 to 5 with no zero, so 0 or null matches none of them.
     */
    public interface ContractPerfromPhase {


        Integer QUALITYMONEY = 1;
        Integer PREPAIDMONEY = 2;
        Integer PHASEMONEY = 3;
        Integer ONLINEMONEY = 4;
        //验收款
        Integer ACCEPTANCEMONEY = 5;
    }

    /**
     * Two numbering runs share this interface. PAY1 and PAY2 are 1 and 2, while BANKPAY through
     * Other are 1 to 5, so BANKPAY equals PAY1 and CASH equals PAY2. A stored value only has
     * meaning together with the field it was read from.
     */
    public interface ContractPerfromOther {


        Integer PAY1 = 1;
        Integer PAY2 = 2;
        Integer BANKPAY = 1;
        Integer CASH = 2;
        Integer WIRETRANSFER = 3;
        Integer PROMISEPAY = 4;
        Integer Other = 5;
    }

    /**
     * Payment condition codes run 1 to 3; 0 and null match none of them.
     */
    public interface PayConditions {


        Integer FIXEDDATE = 1;
        Integer RECEIPTGOODS = 2;
        Integer RECEIPTTICKET = 3;
    }

    /**
     * Codes run 0 to 2. An unboxed default int of 0 equals NOT_CREATED, while a null Integer
     * matches none of them.
     */
    public interface MyBankUserstatus {
        Integer NOT_CREATED = 0;
        Integer NOT_ACTIVE = 1;
        Integer ACTIVED = 2;
    }

    /**
     * Each value is the exact text of its field name, spelled as it stands, for example RUNING is
     * "RUNING". Matching is case-sensitive.
     */
    public interface DepositCashApplyGuaranteePeriodState {
        String RUNING = "RUNING";
        String EXIST = "EXIST";
        String NOT_EXIST = "NOT_EXIST";
    }

    /**
     * Two uppercase states, each equal to its field name.
     */
    public interface ProjectSchemeStatus {

        String INPROGRESS = "INPROGRESS";

        String FINISH = "FINISH";

    }

    /**
     * Uppercase order types, each equal to its field name.
     */
    public interface DepositOrderType {
        String PAID = "PAID";
        String AFTERSALE = "AFTERSALE";
        String WITHDRAW = "WITHDRAW";
    }

    /**
     * CASH here is the String "CASH", while ContractPerfromOther.CASH is the Integer 2, so the two
     * never compare equal even though they share a name.
     */
    public interface DepositTradeType {
        String RECHARGE = "RECHARGE";
        String DEDUCT = "DEDUCT";
        String CASH = "CASH";
    }

    /**
     * Five uppercase deposit states, each value equal to its field name; lowercase input does not
     * match.
     */
    public interface DepositStatus {
        String NORMAL = "NORMAL";
        String WARNING = "WARNING";
        String UNPAID = "UNPAID";
        String QUIT = "QUIT";
        String CASHING = "CASHING";
    }

    /**
     * Tenant codes as uppercase strings, each equal to its field name.
     */
    public interface TenantCompanyName {
        String STANDARD = "STANDARD";
        String YHT = "YHT";
        String LYX = "LYX";
    }

    /**
     * Payment channel codes; each of the four values equals its field name exactly.
     */
    public interface SystemPayCode {
        String WEIXINPAY = "WEIXINPAY";
        String ALIPAY = "ALIPAY";
        String CHINAPAY = "CHINAPAY";
        String MYBANK = "MYBANK";
    }

    /**
     * 项目类型
     */
    public interface ProjectType {
        /**
         * 未知
         */
        String UNKNOWN = "0";
        /**
         * 联营类型
         */
        String ALLIANCE_BUSINESS = "1";
        /**
         * 自营类型
         */
        String SELF_SUPPORT = "2";
    }

    /**
     * The first four values are the same strings as in InvoiceInfoAuditState, so a status string
     * alone cannot show which of the two groups it belongs to. Only DISABLED here and CANCELLED
     * there differ.
     */
    public interface DeductConfigState {
        /**
         * 已创建
         */
        String CREATED = "CREATED";
        /**
         * 待审批
         */
        String UNAPPROVED = "UNAPPROVED";
        /**
         * 审批通过
         */
        String APPROVED = "APPROVED";
        /**
         * 审批驳回
         */
        String REJECTED = "REJECTED";
        /**
         * 已停用
         */
        String DISABLED = "DISABLED";
    }

    /**
     * Four uppercase warehouse kinds, each value equal to its field name.
     */
    public interface WarehouseType {
        String MANAGE = "MANAGE";
        /**
         * 商品仓
         */
        String COMMERCE = "COMMERCE";

        /**
         * 调拨仓
         */
        String TRANSFER = "TRANSFER";

        /**
         * 线上虚拟仓
         */
        String VIRTUAL = "VIRTUAL";

    }

    /**
     * sms template code
     */

    public interface SmsTemplateCode {
        //客户账单推送
        String SMS_CUSTOMER_BILL_PUSH = "SMS_CUSTOMER_BILL_PUSH";

        //供应商账单推送
        String SMS_SUPPLIER_BILL_PUSH = "SMS_SUPPLIER_BILL_PUSH";

        //供应商销售单发票通知
        String SMS_SUPPLIER_INVOICE_NOTICE = "SMS_SUPPLIER_INVOICE_NOTICE";

        //客户销售单发票通知
        String SMS_CUSTOMER_INVOICE_NOTICE = "SMS_CUSTOMER_INVOICE_NOTICE";

        //供应商通过通知
        String SMS_SUPPLIER_PASS_NOTICE = "SMS_SUPPLIER_PASS_NOTICE";

        //客户通过通知
        String SMS_CUSTOMER_PASS_NOTICE = "SMS_CUSTOMER_PASS_NOTICE";

        //订单发货通知
        String SMS_ORDER_SHIPMENTS_NOTICE = "SMS_ORDER_SHIPMENTS_NOTICE";

        //订单支付成功通知
        String SMS_ORDER_PAYED_NOTICE = "SMS_ORDER_PAYED_NOTICE";

        //售后服务申请通知
        String SMS_AFTER_SALE_REQ_NOTICE = "SMS_AFTER_SALE_REQ_NOTICE";

        //售后服务处理进度通知
        String SMS_AFTER_SALE_REQ_PROGRESS_NOTICE = "SMS_AFTER_SALE_REQ_PROGRESS_NOTICE";

        //供应商注册审核通知
        String SMS_SUPPLIER_REGIST_REQ_NOTICE = "SMS_SUPPLIER_REGIST_REQ_NOTICE";

        //客户注册审核通知
        String SMS_CUSTOMER_REGIST_REQ_NOTICE = "SMS_CUSTOMER_REGIST_REQ_NOTICE";

        //签署借用协议通知供应商
        String SMS_ORDER_SIGN_TO_SUPPLIER_NOTICE = "SMS_ORDER_SIGN_TO_SUPPLIER_NOTICE";

        //签署借用协议通知平台
        String SMS_ORDER_SIGN_TO_PLATFORM_NOTICE = "SMS_ORDER_SIGN_TO_PLATFORM_NOTICE";

        //订单退货单通过通知(平台退货）
        String SMS_ORDER_REFUND_PASS_NOTICE = "SMS_ORDER_REFUND_PASS_NOTICE";

        //订单退货单驳回通知(平台退货）
        String SMS_ORDER_REFUND_REJECT_NOTICE = "SMS_ORDER_REFUND_REJECT_NOTICE";

        //订单退款成功通知(平台退货）
        String SMS_ORDER_REFUND_SUCCESS_NOTICE = "SMS_ORDER_REFUND_SUCCESS_NOTICE";

        //拒收单申请通过通知
        String SMS_REJECT_PACKAGE_REQ_PASS_NOTICE = "SMS_REJECT_PACKAGE_REQ_PASS_NOTICE";

        //拒收单申请驳回通知
        String SMS_REJECT_PACKAGE_REQ_REJECT_NOTICE = "SMS_REJECT_PACKAGE_REQ_REJECT_NOTICE";
    }

    /**
     * Eleven uppercase event type strings, each equal to its field name. USERGROUP is documented
     * as 角色 (role) rather than user group.
     */
    public interface LoadDataEventType {
        /**
         * 公司
         */
        String COMPANY = "COMPANY";

        /**
         * 角色
         */
        String USERGROUP = "USERGROUP";

        /**
         * 用户
         */
        String USER = "USER";

        /**
         * 站点
         */
        String SITE = "SITE";

        /**
         * 店铺
         */
        String STORE = "STORE";

        /**
         * 地址簿
         */
        String ADDRESS = "ADDRESS";

        /**
         * 客户等级
         */
        String CUSTOMERLEVEL = "CUSTOMERLEVEL";

        /**
         * 公司集团
         */
        String COMPANYGROUP = "COMPANYGROUP";

        /**
         * 国家
         */
        String COUNTRY = "COUNTRY";

        /**
         * 省份
         */
        String PROVINCE = "PROVINCE";

        /**
         * 城市
         */
        String CITY = "CITY";
    }

    /**
     * Three uppercase states, each value equal to its field name.
     */
    public interface DbStatus {
        /**
         * 未设置
         */
        String UNSET = "UNSET";

        /**
         * 未初始化
         */
        String UNINIT = "UNINIT";

        /**
         * 已初始化
         */
        String INITED = "INITED";
    }

    /**
     * Unlike the uppercase groups, these values are lower camel case ("startTime", "approved"), so
     * comparing against an uppercase "APPROVED" from another group fails.
     */
    public interface PriceRangeEffectiveType {
        /**
         * 开始时间生效
         */
        String STARTTIME = "startTime";

        /**
         * 审批结束后生效
         */
        String APPROVED = "approved";
    }

    /**
     * Lowercase direction values "down" and "up"; nothing here matches them ignoring case.
     */
    public interface priceRangeType {
        /**
         * 降
         */
        String DOWN = "down";

        /**
         * 升
         */
        String UP = "up";
    }

    /**
     * The first value is "CREATE", not "CREATED" as in PriceAdjustmentStatus and
     * SalePriceAdjustmentStatus, so the first state of these groups never compares equal.
     */
    public interface PriceAdjustmentExecuteStatus {
        /**
         * 已创建
         */
        String CREATE = "CREATE";

        /**
         * 已执行
         */
        String EXECUTED = "EXECUTED";

        /**
         * 已撤回
         */
        String CANCELLED = "CANCELLED";
    }

    /**
     * Types are held as the digit strings "1" to "3", so they must be compared as text; an Integer
     * 1 or the string "01" does not equal COEFFICIENT.
     */
    public interface salePriceAdjustmentType {
        /**
         * 比例
         */
        String COEFFICIENT = "1";

        /**
         * 绝对值
         */
        String ADD = "2";

        /**
         * 固定价格
         */
        String FIXED = "3";
    }

    /**
     * Lowercase dimension values "category" and "sku".
     */
    public interface priceAdjustmentDimension {
        /**
         * 品类
         */
        String CATEGORY = "category";

        /**
         * 产品
         */
        String SKU = "sku";
    }
    /**
     * Holds the same two strings as priceAdjustmentDimension, so a value from either group equals
     * its counterpart in the other.
     */
    public interface salePriceAdjustmentDimension {
        /**
         * 品类
         */
        String CATEGORY = "category";

        /**
         * 产品
         */
        String SKU = "sku";
    }
    /**
     * Four states, one fewer than in PriceAdjustmentStatus. There is no SUBMITTED or RETURNED
     * step, and CREATED is documented as 未审核 (not yet reviewed).
     */
    public interface SalePriceAdjustmentStatus {
        /**
         * 未审核
         */
        String CREATED = "CREATED";

        /**
         * 审核通过
         */
        String APPROVED = "APPROVED";

        /**
         * 审核失败
         */
        String REJECTED = "REJECTED";

        /**
         * 已撤回
         */
        String CANCELLED = "CANCELLED";

    }

    /**
     * Six states, the most of any price adjustment group. SUBMITTED and RETURNED appear only here.
     */
    public interface PriceAdjustmentStatus {
        /**
         * 已创建
         */
        String CREATED = "CREATED";

        /**
         * 提交审核
         */
        String SUBMITTED = "SUBMITTED";

        /**
         * 审核通过
         */
        String APPROVED = "APPROVED";

        /**
         * 已退回
         */
        String RETURNED = "RETURNED";

        /**
         * 审核失败
         */
        String REJECTED = "REJECTED";

        /**
         * 已撤回
         */
        String CANCELLED = "CANCELLED";
    }

    /**
     * Lowercase scope values "all" and "portion"; matching is case-sensitive.
     */
    public interface OrderApproveScope {
        /**
         * 全部订单
         */
        String ALL = "all";

        /**
         * 部分订单
         */
        String PORTION = "portion";
    }

    /**
     * 导出任务状态
     */
    public interface exportTaskStatus {
        /**
         * 运行中...
         */
        String RUNING = "runing";

        /**
         * 成功...
         */
        String SUCCESS = "success";

        /**
         * 失败...
         */
        String FAIL = "fail";
    }

    /**
     * Export task types are lower camel case, for example "orderPayment" and "consignmentEntry",
     * so input must match that exact case.
     */
    public interface exportTaskType {
        /**
         * 订单导出
         */
        String ORDER = "order";

        /**
         * 商品导出
         */
        String PRODUCT = "product";

        /**
         * 核对表导出
         */
        String CHECKSHEET = "checksheet";

        /**
         * 预付款导出
         */
        String ORDERPAYMENT = "orderPayment";

        /**
         * 供应商导出
         */
        String SUPPLIERRELATION = "supplierRelation";

        /**
         * 采购商导出
         */
        String CUSTOMERRELATION = "customerRelation";

        /**
         * 验收
         */
        String CONSIGNMENT_ENTRY = "consignmentEntry";

        /**
         * 挂帐申请
         */
        String PAY_REQUEST = "payRequest";
    }

    /**
     * Values join two parts with the digit 2, for example "Group2User", following the same pattern
     * as UserGroupRelationType.
     */
    public interface UserGroupUser {
        /**
         * company user group
         */
        String GROUP2USER = "Group2User";
        /**
         * company group
         */
        String GROUP2COMPANY = "Group2Company";
    }

    /**
     * payment store Status
     **/
    public interface payStoreStatus {

        /**
         * Stored as the string "0"; neither an Integer 0 nor a boolean equals it.
         */
        String UNUSE = "0";

        /**
         * Stored as the string "1"; neither an Integer 1 nor a boolean equals it.
         */
        String USE = "1";

    }

    /**
     * payment type
     */

    public interface payType {

        /**
         * Lowercase payment types; "ONLINE" does not match.
         */
        String ONLINE = "online";

        String OFFLINE = "offline";
    }

    /**
     * status type
     */
    // 启用通用状态
    public interface statusType {
        /**
         * enabled
         */
        String ENABLED = "enabled";
        /**
         * disabled
         */
        String DISABLED = "disabled";
    }

    /**
     * Three uppercase business types, each equal to its field name.
     */
    public interface MessageBusinessType {

        String ORDER = "ORDER";
        String REGISTER = "REGISTER";
        String APPROVE = "APPROVE";

    }

    /**
     * SYSTEM VERSION
     */

    public interface SysVersion {

        /**
         * Key name paired with SYSTEM_VERSION_1_VALUE below; the two are read together as one key
         * and value.
         */
        String SYSTEM_VERSION_1_KEY = "SYSTEM_VERSION_1";

        String SYSTEM_VERSION_1_VALUE = "Q3K";

    }

    /**
     * invoice info audit state
     **/
    public interface InvoiceInfoAuditState {

        /**
         * 已创建
         */
        String CREATED = "CREATED";

        /**
         * 待审批
         */
        String UNAPPROVED = "UNAPPROVED";

        /**
         * 已审批
         */
        String APPROVED = "APPROVED";

        /**
         * 审批驳回
         */
        String REJECTED = "REJECTED";

        /**
         * 取消
         */
        String CANCELLED = "CANCELLED";

    }

    /**
     * cms content type
     **/
    public interface CMSContentType {

        /**
         * 平台类型
         */
        String PLATFORM = "platform";
        /**
         * 公司类型
         */
        String COMPANY = "company";

    }

    /**
     * kafka topic prefix
     **/
    public interface KafkaTopicPrefix {

        /**
         * 开放平台请求日志
         */
        String API_LOG = "b2b_api_log_";

        /**
         * 错误日志
         */
        String ERROR_LOG = "b2b_error_log_";

        /**
         * 一般信息
         */
        String USUAL_LOG = "b2b_usual_log_";

        /**
         * 操作记录
         */
        String OPERATE_LOG = "b2b_operate_log_";

        /**
         * 支付日志
         */
        String PAY_LOG = "b2b_pay_log_";

        /**
         * 数据操作日志
         */
        String DATA_OPERATE_LOG = "b2b_data_operate_log_";

        /**
         * 会话同步缓存
         */
        String SESSION_CACHE = "b2b_session_cache_";

    }

    /**
     * company relation request
     */
    public interface CompanyRelRequestType {
        /**
         * 客户申请供应商
         */
        String SUBMITCUSTOMER = "SUBMITCUSTOMER";

        /**
         * 供应商待审核客户申请
         */
        String RECEIVESUPPLIER = "RECEIVESUPPLIER";

        /**
         * 供应商申请客户
         */
        String SUBMITSUPPLIER = "SUBMITSUPPLIER";

        /**
         * 客户待审核供应商申请
         */
        String RECEIVECUSTOMER = "RECEIVECUSTOMER";
    }

    /**
     * ADDRESS_DEFAULT_MEMO and ENABLE_EMPLOYEE_SHOPPING are complete keys.
     * TLZ_ADDRESS_APPROVED_CONFIG ends in an underscore, so it acts as a prefix: appending "A1"
     * gives "TLZ_ADDRESS_APPROVED_CONFIG_A1".
     */
    public interface SystemConfigKey {
        /**
         * 默认地址备注
         */
        String ADDRESS_DEFAULT_MEMO = "ADDRESS_DEFAULT_MEMO";

        /****通联支付创建请求审批配置****/
        String TLZ_ADDRESS_APPROVED_CONFIG = "TLZ_ADDRESS_APPROVED_CONFIG_";

        /**
         * Complete key with no trailing separator; its value equals its field name.
         */
        String ENABLE_EMPLOYEE_SHOPPING = "ENABLE_EMPLOYEE_SHOPPING";
    }

    /**
     * The same strings "SUPPLIER" and "CUSTOMER" appear in CompanyRelationType and RelationType,
     * so string comparisons across these groups succeed.
     */
    public interface RegisterRequestType {
        /**
         * 注册成供应商
         */
        String SUPPLIER = "SUPPLIER";
        /**
         * 注册成客户
         */
        String CUSTOMER = "CUSTOMER";
    }

    /**
     * Four uppercase request states, each equal to its field name, spelled as they stand.
     */
    public interface RegisterRequestStatus {
        String CREATED = "CREATED";
        String PROCESSING = "PROCESSING";
        String CONFIRMED = "CONFIRMED";
        String REPULSE = "REPULSE";
    }

    /**
     * Seven company types. SUPPLIER and SUBCOMPANY hold the same strings as the RelationType
     * fields of the same name, so a String comparison across the groups matches.
     */
    public interface CompanyType {
        /**
         * 供应商
         */
        String SUPPLIER = "SUPPLIER";
        /**
         * 采购商
         */
        String PURCHASER = "PURCHASER";

        /**
         * 第三方供应商
         */
        String THIRD_SUPPLIER = "THIRD_SUPPLIER";

        /**
         * 子公司
         */
        String SUBCOMPANY = "SUBCOMPANY";

        /**
         * 租户公司
         */
        String TENANT = "TENANT";

        /**
         * 加盟门店
         */
        String LEAGUE_STORE = "LEAGUE_STORE";

        /**
         * 直营门店
         */
        String DIRECT_SALE_STORE = "DIRECT_SALE_STORE";
    }

    /**
     * Uses PASS and REJECT, not the APPROVED and REJECTED used by other status groups, so values
     * from those groups do not match here.
     */
    public interface CompanyRelRequestStatus {

        String CREATED = "CREATED";

        String PASS = "PASS";

        String REJECT = "REJECT";
    }

    /**
     * Lowercase address types, unlike the uppercase AddressStatus values below.
     */
    public interface AddressType {
        /**
         * 公司
         */
        String COMPANY = "company";

        /**
         * 个人
         */
        String PERSON = "person";

        /**
         * 仓库
         */
        String WAREHOUSE = "warehouse";

        /**
         * 发票地址
         */
        String INVOICE = "invoice";
    }

    /**
     * The value is "DISABLE", without the final D that DISABLED has in other groups, so the two
     * never compare equal.
     */
    public interface AddressStatus {
        /**
         * 待审核
         */
        String UNAPPROVED = "UNAPPROVED";

        /**
         * 已审核
         */
        String APPROVED = "APPROVED";

        /**
         * 不可用
         */
        String DISABLE = "DISABLE";
    }

    /**
     * Two uppercase scope values, each equal to its field name.
     */
    public interface CmsPageVersionResType {
        /**
         * 指定账号
         */
        String ONE = "ONE";

        /**
         * 所有账号
         */
        String ALL = "ALL";
    }

    /**
     * Two uppercase version kinds, each equal to its field name.
     */
    public interface CmsPageVersionType {
        /**
         * 默认版本
         */
        String DEFAULT = "DEFAULT";

        /**
         * 个人版本
         */
        String PERSONAL = "PERSONAL";
    }

    /**
     * Same three strings as PageContentStatus, so a status from either group equals its
     * counterpart in the other.
     */
    public interface CmsPageStatus {
        /**
         * 已创建
         */
        String CREATED = "CREATED";

        /**
         * 已确认
         */
        String CONFIRMED = "CONFIRMED";

        /**
         * 已中止
         */
        String CANCELLED = "CANCELLED";
    }

    /**
     * Same "SUPPLIER" and "CUSTOMER" strings as RegisterRequestType and RelationType.
     */
    public interface CompanyRelationType {
        /**
         * 供应商的
         */
        String SUPPLIER = "SUPPLIER";

        /**
         * 客户的
         */
        String CUSTOMER = "CUSTOMER";

    }

    /**
     * Values join two parts with the digit 2, for example "Customer2SaleOffice", whose second part
     * is the OrgType.SALEOFFICE string.
     */
    public interface CompanyRelationUserGroupType {

        /**
         * customer 2 sale Office
         */
        String CUSTOMER_2_SALE_OFFICE = "Customer2SaleOffice";

        /**
         * customer 2 sale Org
         */
        String CUSTOMER_2_SALE_ORG = "Customer2SaleOrg";
    }

    /**
     * Each of the twelve values joins two organisation names with the digit 2. Every part is
     * spelled exactly as an OrgClass or OrgType value; for example, "PurchaseOrg2BudgetOrg" joins
     * OrgType.PURCHASEORG and OrgType.BUDGETORG.
     */
    public interface UserGroupRelationType {

        /**
         * Purchase Org To Admin Org
         */
        String PURCHASEORG2ADMINORG = "PurchaseOrg2AdminOrg";

        /**
         * Purchase Org To Budget Org
         */
        String PURCHASEORG2BUDGETORG = "PurchaseOrg2BudgetOrg";

        /**
         * Purchase Org To Purchase Group
         */
        String PURCHASEORG2PURCHASEGROUP = "PurchaseOrg2PurchaseGroup";

        /**
         * Department2CostCenter
         */
        String DEPARTMENT2COSTCENTER = "Department2CostCenter";

        /**
         * Department2FinanceGroup
         */
        String DEPARTMENT2FINANCEGROUP = "Department2FinanceGroup";

        /**
         * AdminOrg2BudgetOrg
         */
        String ADMINORG2BUDGETORG = "AdminOrg2BudgetOrg";

        /**
         * AdminOrg2CostCenter
         */
        String ADMINORG2COSTCENTER = "AdminOrg2CostCenter";

        /**
         * SaleOrg2DistributionChannel
         */
        String SALE_ORG_2_DISTRIBUTION_CHANNEL = "SaleOrg2DistributionChannel";

        /**
         * SaleOrg2ProductGroup
         */
        String SALE_ORG_2_PRODUCT_GROUP = "SaleOrg2ProductGroup";

        /**
         * SaleOffice2SaleGroup
         */
        String SALE_OFFICE_2_SALE_GROUP = "SaleOffice2SaleGroup";

        /**
         * AdminOrg2SaleOrg
         */
        String ADMIN_ORG_2_SALE_ORG = "AdminOrg2SaleOrg";

        /**
         * AdminOrg2ProductGroup
         */
        String ADMIN_ORG_2_PRODUCT_GROUP = "AdminOrg2ProductGroup";


    }


    /**
     * 分类类型:
     */
    public interface CategoryType {
        /**
         * 中台-分类
         */
        String MANAGER = "MANAGER";

        /**
         * 前端-分类
         */
        String DISPLAY = "DISPLAY";
    }

    /**
     * Mixes business model codes with management side codes. Several values differ from their
     * field names: SUPPLIER_MANAGER is "SUPPLIER", B2B2B_SUPPLIER_MANAGER is "MERCHANT",
     * PLATFORM_MANAGER is "PLATFORM" and PURCHASE_MANAGER is "PURCHASE". Match on the value, not
     * the field name.
     */
    public interface SiteType {
        // 五种业务模式
        String B2B = "B2B";
        String B2B2B = "B2B2B";
        String S2B2B = "S2B2B";
        String B2P2B = "B2P2B";
        String B2C = "B2C";
        //B2D平台经销商的业务代码
        String PR = "PR";

        //中台管理端
        String MANAGER = "MANAGER";
        //供应商端
        String SUPPLIER_MANAGER = "SUPPLIER";
        //B2B2B 供应商端（MERCHANT)
        String B2B2B_SUPPLIER_MANAGER = "MERCHANT";
        //B2B2B 平台端（PLATFORM)
        String PLATFORM_MANAGER = "PLATFORM";
        //采购端
        String PURCHASE_MANAGER = "PURCHASE";
        //积分商城
        String POINTMALL = "POINTMALL";
    }

    /**
     * Same three strings as CmsPageStatus.
     */
    public interface PageContentStatus {
        /**
         * 已创建
         */
        String CREATED = "CREATED";

        /**
         * 已确认
         */
        String CONFIRMED = "CONFIRMED";

        /**
         * 已中止
         */
        String CANCELLED = "CANCELLED";
    }

    /**
     * PascalCase values. ADMINORG is also the first part of several UserGroupRelationType values.
     */
    public interface OrgClass {
        /**
         * 管理组织
         */
        String ADMINORG = "AdminOrg";

        /**
         * 商务组织
         */
        String BUSINESSORG = "BusinessOrg";

        /**
         * 系统组织
         */
        String SYSTEMORG = "SystemOrg";
    }

    /**
     * Values are PascalCase, and HROrg keeps two leading capitals, so a case-sensitive match needs
     * these exact spellings. AREA ("Area") is a separate value from BIG_AREA ("BigArea") and
     * SMALL_AREA ("SmallArea").
     */
    public interface OrgType {

        //组织结构编码的前缀
        /**
         * 预算组织
         */
        String BUDGETORG = "BudgetOrg";

        /**
         * 采购组织
         */
        String PURCHASEORG = "PurchaseOrg";

        /**
         * 销售组织
         */
        String SALEORG = "SaleOrg";

        /**
         * 采购组
         */
        String PURCHASEGROUP = "PurchaseGroup";

        /**
         * hr组织
         */
        String HRORG = "HROrg";

        /**
         * 权限组
         */
        String PERMISSONGROUP = "PermissonGroup";

        /**
         * 成本中心
         */
        String COSTCENTER = "CostCenter";

        /**
         * 部门
         */
        String DEPARTMENT = "Department";

        /**
         * 子公司
         */
        String SUBCOMPANY = "SubCompany";

        /**
         * 仓库组织
         */
        String WAREHOUSEORG = "WarehouseOrg";

        /**
         * 财务组织
         */
        String FINANCEORG = "FinanceOrg";

        /**
         * 集团
         */
        String GROUP = "Group";

        /**
         * 工厂
         */
        String Factory = "Factory";

        /**
         * 财务组
         */
        String FINANCEGROUP = "FinanceGroup";

        /**
         * 销售办公室
         */
        String SALEOFFICE = "SaleOffice";

        /**
         * 销售组
         */
        String SALEGROUP = "SaleGroup";

        /**
         * 分销渠道
         */
        String DISTRIBUTION_CHANNEL = "DistributionChannel";

        /**
         * 产品组
         */
        String PRODUCT_GROUP = "ProductGroup";

        /**
         * 门店/专柜（分类：20）
         */
        String STORE_FRONT = "StoreFront";

        /**
         * 战区（分类：20）
         */
        String WAR_ZONE = "WarZone";

        /**
         * 公司（分类：20）
         */
        String COMPANY = "Company";

        /**
         * 事业部（分类：29）
         */
        String BUSINESS = "Business";

        /**
         * 大区（分类：29）
         */
        String BIG_AREA = "BigArea";

        /**
         * 小区（分类：29）
         */
        String SMALL_AREA = "SmallArea";

        /**
         * 大区
         */
        String AREA = "Area";

        /**
         * 其他组织（分类：99）
         */
        String OTHER = "Other";


    }

    /**
     * Six uppercase store types. PURCHASE equals SiteType.PURCHASE_MANAGER and the name of
     * BusMethodEnum.PURCHASE.
     */
    public interface StoreType {

        /**
         * 平台
         */
        String PLATFORM = "PLATFORM";

        /**
         * 品牌
         */
        String BRAND = "BRAND";

        /**
         * 虚拟
         */
        String VIRTUAL = "VIRTUAL";

        /**
         * 我方
         */
        String PURCHASE = "PURCHASE";

        /**
         * 对方
         */
        String SALEIN = "SALEIN";

        /**
         * 子公司代理销售
         */
        String AGENT = "AGENT";
    }

    /**
     * relation type
     **/
    public interface RelationType {
        /**
         * These six strings are exactly the codes that translateRelationType handles. A value
         * added here also needs a case there; without one it translates to the empty string.
         */
        String PARENTCOMPANY = "PARENTCOMPANY";
        String SUBCOMPANY = "SUBCOMPANY";
        String SUPPLIER = "SUPPLIER";
        String CUSTOMER = "CUSTOMER";
        String PARTER = "PARTER";
        String OTHER = "OTHER";
    }

    /**
     * SystemOptionItem Key
     */
    public interface SystemOptionItemKey {
        /**
         * 启用
         */
        String COMMON_ENABLE = "enabled";

        /**
         * 禁用
         */
        String COMMON_DISABLED = "disabled";

        /**
         * 启用和禁用通用Key值
         */
        String ENABLESTATUS = "enableStatus";
        /**
         * 系统采集源
         */
        String SUPPLIERFIND = "supplierFind";
        /**
         * 系统采集目標
         */
        String PURCHASERFIND = "purchaserFind";

        /**
         * 没有管理组织的用户是否可以看到商品
         */
        String noManageOrgShowProd = "noManageOrgShowProd";

        /**
         * 没有管理组织的用户是否可以下单
         */
        String noManageOrgPlaceOrder = "noManageOrgPlaceOrder";

        /**
         * 供应商白名单
         */
        String SUPPLIERWHITELIST = "supplierWhiteList";

        /**
         * 手动选择是否需要上架
         */
        String HANDSELECTAUTOSHELF = "handSelectAutoShelf";

        /**
         * 规则未选中是否需要上架
         */
        String RULESELECTAUTOSHELF = "ruleSelectAutoShelf";

        /**
         * 默认图片
         */
        String DEFAULTIMAGE = "defaultImage";

        /**
         * 不上架原因
         */
        String UNSHELFREASON = "unshelfReason";

        /**
         * 采购员提示语
         */
        String REQUISITBUYTIP = "requisitBuyTip";

        /**
         * 询单上架
         */
        String ENQUIRYAUTOSHELF = "enquiryAutoShelf";

        /**
         * 询单有效期
         */
        String DISCUSSEXPIRE = "discussExpire";

        /**
         * 不足起批金额，可否下单
         */
        String NOMINPRICEPLACEORDER = "noMinPricePlaceOrder";

        /**
         * 购物车按供应商合单提交
         */
        String CARTGROUPSUBMIT = "cartGroupSubmit";

        /**
         * The keys from here to DEMANDORDERATTACH have no description. Each value is a lower camel
         * case form of its field name, for example TIMEOUTRELEASE is "timeoutRelease".
         */
        String TIMEOUTRELEASE = "timeoutRelease";

        String ORDERAUTOSUBMIT = "orderAutoSubmit";

        String PARTSIGN = "partSign";

        String REJECTRECE = "rejectRece";

        String COPYPREQUEST = "copyPRequest";

        String IFCOSTCENTER = "ifCostCenter";

        String CONTRACTDEADLINETIP = "contractDeadlineTip";

        String AUTOEXPENSETYPE = "autoExpenseType";

        String AUTOBUDGETCENTER = "autoBudgetCenter";

        String DEFAUTMSGCONFIG = "defautMsgConfig";

        String DEMANDORDERATTACH = "demandOrderAttach";

        /**
         * 三级分销合单
         */
        String THIRDMERGEORDER = "thirdMergeOrder";

        /**
         * 可否选择平台分类
         */
        String ENABLEPURCHASEDISPLAYCATEGORY = "enablePurchaseDisplayCategory";

        /**
         * 企业发票申请人设置
         */
        String INVOICEAPPLICANT = "invoiceApplicant";

        /**
         * 商品运费
         */
        String PRODUCTFREIGHT = "productFreight";

        /**
         * 不同资产类别是否要拆分
         */
        String DIFF_ASSET_TYPE_SPLIT = "diffAssetTypeSplit";

        /**
         * 管理项消耗
         */
        String MANAGE_CONSUMING = "manageConsuming";

        /**
         * 管理项编码
         */
        String MANAGE_CODE = "manageCode";

        /**
         * 是否启用调拨规则
         */
        String ENABLE_TRANSFER_RULE = "enableTransferRule";

        /**
         * 默认资产类别
         */
        String DEFAULT_ASSET_TYPE = "defaultAssetType";

        /**
         * 非管控消耗
         */
        String NO_MANAGE_CONSUMING = "noManageConsuming";

        /**
         * 非管控编码
         */
        String NO_MANAGE_CODE = "noManageCode";

        /**
         * 预算调整单审批
         */
        String BUDGET_ADJUST_AUDIT = "budgetAdjustAudit";


        /**
         * Value "innerSaleTab", lower camel case like the tab keys after it.
         */
        String INNERSALETAB = "innerSaleTab";

        /**
         * 达到补货点
         */
        String AWAITRESTOCKTAB = "awaitRestockTab";

        /**
         * 采购建议
         */
        String PRODUCTTAB = "productTab";

        /**
         * 企业发票申请人设置
         */
        String INVOICE_APPLICANT = "invoiceApplicant";

        /**
         * Value "orderPayControl", lower camel case like most keys in this group.
         */
        String ORDERPAYCONTROL = "orderPayControl";

        /**
         * 可否线上退款
         */
        String ENABLE_ONLINE_REFUND = "enableOnlineRefund";

        /**
         * 是否统一收货
         */
        String UNIFORM_RECEIPT = "uniformReceipt";

        /**
         * 可否赊销
         */
        String ALLOW_CREDIT = "allowCredit";

        /**
         * 是否启用门店查看权限
         */
        String ENABLE_STORE_VISIBLE_RULE = "ENABLE_STORE_VISIBLE_RULE";

        /**
         * Like ENABLE_STORE_VISIBLE_RULE, the value is uppercase with underscores and equals its
         * field name, unlike the camel case keys above.
         */
        String INVOICE_DEVICE_NO = "INVOICE_DEVICE_NO";
    }

    /**
     * Lowercase favourite types; TYPE_PRODUCT_SALEIN joins two words with an underscore.
     */
    public interface FavoriteType {
        /**
         * TYPE_PRODUCT
         */
        String TYPE_PRODUCT = "product";

        /**
         * TYPE_PRODUCT_SALEIN
         */
        String TYPE_PRODUCT_SALEIN = "product_salein";

        /**
         * TYPE_STORE
         */
        String TYPE_STORE = "store";
    }

    /**
     * Option groups as lowercase or camel case strings, for example "userGroup"; matching is
     * case-sensitive.
     */
    public interface UserOptions {
        /**
         * 参数选择 basic
         */
        String OPTIONS_BASIC = "basic";

        /**
         * 参数选择 company
         */
        String OPTIONS_COMPANY = "company";

        /**
         * 参数选择 department
         */
        String OPTIONS_DEPT = "department";

        /**
         * 参数选择 userGroup
         */
        String OPTIONS_USER_GROUP = "userGroup";

        /**
         * 参数选择 role
         */
        String OPTIONS_ROLE = "role";
    }
}
