/*
 * Maps each organisation type name to a short code suffix and a description, and uses that table
 * to add or strip a "-suffix" tail on organisation codes. appendSuffix and trimSuffix both look
 * the type up through getByType and return the code unchanged when code or type is blank or the
 * type is unknown, so for a known type and non-blank code trimSuffix undoes appendSuffix.
 */
package com.alnelia.platform.common.enumeration;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 组织代码拼接枚举
 */

public enum OrgTypeEnum {

    /**
     * 预算组织
     */
    BUDGETORG("BudgetOrg","YSZZ","预算组织"),

    /**
     * 采购组织
     */
    PURCHASEORG("PurchaseOrg","CGZZ","采购组织"),

    /**
     * 销售组织
     */
    SALEORG("SaleOrg","XSZZ","销售组织"),

    /**
     * 采购组
     */
    PURCHASEGROUP("PurchaseGroup","CGZ","采购组"),

    /**
     * 人事组织
     */
    HRORG("HROrg","RSZZ","人事组织"),

    /**
     * 权限组织
     */
    PERMISSONGROUP("PermissonGroup","QXZZ","权限组织"),

    /**
     * 成本中心
     */
    COSTCENTER("CostCenter","CBZX","成本中心"),

    /**
     * 部门
     */
    DEPARTMENT("Department","BM","部门"),

    /**
     * 分公司
     */
    SUBCOMPANY("SubCompany","FGS","分公司"),

    /**
     * 仓库组织
     */
    WAREHOUSEORG("WarehouseOrg","CKZZ","仓库组织"),

    /**
     * 集团
     */
    GROUP("Group","GT","集团"),

    /**
     * 工厂
     */
    Factory("Factory","GC","工厂"),

    /**
     * 财务组织
     */
    FINANCEGROUP("FinanceGroup","CWZZ","财务组织"),

    /**
     * 库存组织
     */
    INVENTORYGROUP("InventoryGroup","KCZZ","库存组织"),

    /**
     * 审批组织
     */
    APPROVALGROUP("ApprovalGroup","SPZZ","审批组织"),

    /**
     * 法人主体
     */
    LEGALPERSON("LegalPerson","FRZT","法人主体")
    ;

    private String type;

    private String suffix;

    private String desc;

    /**
     * Joiner between code and suffix; appendSuffix and trimSuffix must share it or the round trip
     * no longer matches.
     */
    private static final String APPEND_CHAR = "-";

    OrgTypeEnum(String type, String suffix, String desc){
        this.type = type;
        this.suffix = suffix;
        this.desc = desc;
    }

    /**
     * 拼接type对应的后缀
     *
     * @param code 原code
     * @param type 组织类型
     */
    public static String appendSuffix(String code, String type){
        // Blank input, including null, comes back as given: appendSuffix(null, "Department") is
        // null and appendSuffix("A01", "") is "A01".
        if(StringUtils.isBlank(code) || StringUtils.isBlank(type)){
            return code;
        }
        OrgTypeEnum orgTypeEnum = OrgTypeEnum.getByType(type);
        if(Objects.isNull(orgTypeEnum)){
            return code;
        }
        // Example: appendSuffix("A01", "Department") finds DEPARTMENT and returns "A01-BM";
        // calling it again on that result gives "A01-BM-BM", since nothing checks for an existing
        // suffix.
        return String.join(APPEND_CHAR, code, orgTypeEnum.getSuffix());
    }

    /**
     * 截断type对应的后缀
     *
     * @param code 原code
     * @param type 组织类型
     */
    public static String trimSuffix(String code, String type){
        if(StringUtils.isBlank(code) || StringUtils.isBlank(type)){
            return code;
        }
        OrgTypeEnum orgTypeEnum = OrgTypeEnum.getByType(type);
        if(Objects.isNull(orgTypeEnum)){
            return code;
        }
        // StringUtils.removeEnd removes "-" plus the suffix only when it ends the code. For
        // example, trimSuffix("A01-BM", "Department") gives "A01".
        return StringUtils.removeEnd(code, APPEND_CHAR + orgTypeEnum.getSuffix());
    }

    public static OrgTypeEnum getByType(String type) {
        // Lookup is a linear, case-sensitive match on the type field, not the constant name:
        // "Department" finds DEPARTMENT, but "DEPARTMENT" or "department" give null, as does any
        // blank input.
        if (StringUtils.isBlank(type)) {
            return null;
        }
        for (OrgTypeEnum code : OrgTypeEnum.values()) {
            if (type.equals(code.getType())) {
                return code;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getDesc() {
        return desc;
    }

}
