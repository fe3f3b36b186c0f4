/*
 * Three source kinds with a lenient parser: getSourceType matches a code against constant names
 * ignoring case, so "usergroup" gives USERGROUP, while null, empty or unmatched codes, including
 * padded ones like " user", give null.
 */
package com.alnelia.platform.common.enumeration;

import org.springframework.util.StringUtils;

/**
 * 来源类型 枚举
 *
 */
public enum SourceTypeEnum {
    /**
     * 用户
     */
    USER,
    /**
     * 用户组
     */
    USERGROUP,
    /**
     * 公司
     */
    COMPANY;

    public static SourceTypeEnum getSourceType(String code) {
        if(StringUtils.isEmpty(code)) {
            return null;
        }
        for(SourceTypeEnum sourceTypeEnum : values()){
            if(sourceTypeEnum.name().equalsIgnoreCase(code)){
                return sourceTypeEnum;
            }
        }
        return null;
    }
}
