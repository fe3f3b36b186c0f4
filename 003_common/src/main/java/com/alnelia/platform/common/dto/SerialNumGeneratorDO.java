/*
 * Stores the settings and counter of one serial number generator: a prefix, a date pattern, a
 * serial length and the current auto-increment value. Bean Validation annotations require each of
 * these, and toString prints every field. Nothing here builds a serial number or advances
 * curAutoNum; the class only stores them.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 类说明：自增序号生成器
 */
public class SerialNumGeneratorDO implements Serializable {
    private static final long serialVersionUID = 199419425798737550L;

    /**
     * id carries no constraint, so an instance passes validation while id is still null.
     */
    private Long id;

    @ApiModelProperty(value = "前缀")
    @NotBlank
    private String prefix;

    @ApiModelProperty(value = "时间格式")
    @NotBlank
    private String datePattern;

    @ApiModelProperty(value = "序列号长度")
    @NotNull
    private Integer serialLength;

    @ApiModelProperty(value = "当前自增序号")
    @NotNull
    private Long curAutoNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getDatePattern() {
        return datePattern;
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }

    public Integer getSerialLength() {
        return serialLength;
    }

    public void setSerialLength(Integer serialLength) {
        this.serialLength = serialLength;
    }

    public Long getCurAutoNum() {
        return curAutoNum;
    }

    public void setCurAutoNum(Long curAutoNum) {
        this.curAutoNum = curAutoNum;
    }

    /**
     * Concatenates all five fields in declaration order, printing null for any that are unset.
     */
    @Override
    public String toString() {
        return "SerialNumGeneratorDO{" +
                "id=" + id +
                ", prefix='" + prefix + '\'' +
                ", datePattern='" + datePattern + '\'' +
                ", serialLength=" + serialLength +
                ", curAutoNum=" + curAutoNum +
                '}';
    }
}
