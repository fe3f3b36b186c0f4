/*
 * Generic response envelope carrying a numeric code, a message, a payload of type T and a Boolean
 * success flag. Each is set independently, and nothing ties the flag to the code.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

/**
 * 通用返回结果：code、msg、data、success，按此 JSON 结构在服务之间传递
 */
public class ResultDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 返回码 */
    private Integer code;

    /** 消息内容 */
    private String msg;

    /** 数据 */
    private T data;

    /** 是否成功 */
    private Boolean success;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Unlike isSuccess, this getter can return null when the flag was never set.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * A missing success flag counts as not successful.
     */
    public boolean isSuccess() {
        // Boolean.TRUE.equals avoids unboxing, so a null flag returns false instead of throwing
        // NullPointerException.
        return Boolean.TRUE.equals(success);
    }

    @Override
    public String toString() {
        // The payload is printed through its own toString, so a large payload makes this string
        // large.
        return "ResultDTO{" + "code=" + code + ", msg='" + msg + '\'' + ", data=" + data + ", success=" + success + '}';
    }
}
