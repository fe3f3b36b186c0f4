/*
 * Lists identity document and certificate types, each pairing a numeric string code with a Chinese
 * display name. The codes are not consecutive: 1, 3, 4, 5, 19, 52, 68 and 73. The static getName
 * turns a stored code back into its display name.
 */
package com.alnelia.platform.common.enumeration;

public enum CompanyGlobalTypeEnum {
    /**
     * 身份证
     */
    IDENTITY_CARD("1", "身份证"),
    /**
     * 港澳台居民通行证（即回乡证）
     */
    REENTRY_PERMIT("3", "港澳台居民通行证（即回乡证）"),
    /**
     * 中国护照
     */
    CHINESE_PASSPORT("4", "中国护照"),
    /**
     * 台湾居民来往大陆通行证（即台胞证）
     */
    TAIWAN_COMPATRIOTS_CARD("5", "台湾居民来往大陆通行证（即台胞证）"),
    /**
     * 外国护照
     */
    FOREIGN_PASSPORT("19", "外国护照"),
    /**
     * 组织机构代码证
     */
    ORGANIZATION_CODE_CERTIFICATE("52", "组织机构代码证"),
    /**
     * 营业执照
     */
    BUSINESS_LICENCE("68", "营业执照"),
    /**
     * 统一社会信用代码
     */
    UNIFIED_SOCIAL_CREDIT_CODE("73", "统一社会信用代码");

    /**
     * Each constant has one instance, so setCode or setName changes the value every caller sees,
     * and getName lookups see it too.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    CompanyGlobalTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and matches the code ignoring case. For example
     * "73" yields the unified social credit code name, while "2" or a null code yields null.
     */
    public static String getName(String code) {
        for (CompanyGlobalTypeEnum type : CompanyGlobalTypeEnum.values()) {
            if (type.code.equalsIgnoreCase(code)) {
                return type.name;
            }
        }
        return null;
    }
}
