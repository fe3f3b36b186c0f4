/*
 * Builds ResultDTO responses. The success overloads always set code 200, msg "success" and success
 * true, while every fail overload sets success false with the caller's message, and all of them
 * funnel into one private build method.
 */
package com.alnelia.platform.common.utils;

import com.alnelia.platform.common.dto.ResultDTO;

/**
 * 返回结果构造工具
 */
public class ResultUtil {
    public static final int SUCCESS_CODE = 200;
    public static final int FAIL_CODE = 500;
    public static final String SUCCESS_MSG = "success";

    /**
     * 成功，无数据
     */
    public static <T> ResultDTO<T> success() {
        // Delegates with null data; T is inferred from the call site.
        return success(null);
    }

    /**
     * 成功构造数据
     */
    public static <T> ResultDTO<T> success(T data) {
        return build(SUCCESS_CODE, data, SUCCESS_MSG, true);
    }

    /**
     * 失败，返回码 500
     */
    public static <T> ResultDTO<T> fail(String msg) {
        // A message-only failure gets code 500 and null data.
        return fail(FAIL_CODE, msg);
    }

    /**
     * 失败，指定返回码
     */
    public static <T> ResultDTO<T> fail(int code, String msg) {
        // Passes null data, so the result carries only the code and the message.
        return fail(code, null, msg);
    }

    /**
     * 失败，指定返回码并带数据(如字段错误)
     */
    public static <T> ResultDTO<T> fail(int code, T data, String msg) {
        return build(code, data, msg, false);
    }

    /**
     * This is the one place that sets all four fields, so adding a response field means changing
     * only this method.
     */
    private static <T> ResultDTO<T> build(int code, T data, String msg, boolean success) {
        ResultDTO<T> resultDTO = new ResultDTO<>();
        resultDTO.setCode(code);
        resultDTO.setData(data);
        resultDTO.setMsg(msg);
        resultDTO.setSuccess(success);
        return resultDTO;
    }
}
