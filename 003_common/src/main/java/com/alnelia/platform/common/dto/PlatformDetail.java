/*
 * Serializable bean of four independent fields, all null until set; no field is validated or
 * derived.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 平台处理结果中的一条单据明细：id、编码、名称与处理消息
 */
public class PlatformDetail implements Serializable {

    /**
     * Fixed, so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so an unset id stays null rather than 0.
     */
    private Long id;

    private String code;

    private String name;

    private String message;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
