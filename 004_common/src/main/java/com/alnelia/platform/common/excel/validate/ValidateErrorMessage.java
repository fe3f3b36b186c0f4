/*
 * Pairs one row of import data that failed validation with the reason it failed, both as plain
 * strings.
 */
package com.alnelia.platform.common.excel.validate;

/**
 * 导入数据验证失败消息: 验证失败的数据及失败原因
 */
public class ValidateErrorMessage {
    //验证失败的数据
    private String data;
    //失败原因
    private String message;

    public ValidateErrorMessage() {
    }

    /**
     * Data comes first, then the message; both are Strings, so swapped arguments still compile.
     */
    public ValidateErrorMessage(String data, String message) {
        this.data = data;
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
